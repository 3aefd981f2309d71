/*
 * Assigns the presenter to the fragment's package-private field, which onCreateView needs.
 */
package kw.com.kbt.ui.contactUs;

import dagger.MembersInjector;

public final class ContactUsFragment_MembersInjector {

  public static void injectPresenter(ContactUsFragment instance, ContactUsPresenter presenter) {
    instance.presenter = presenter;
  }
}
