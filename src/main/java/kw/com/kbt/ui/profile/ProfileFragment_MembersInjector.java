/*
 * Dagger injector that fills the fragment's presenter field. Each injectMembers call asks the
 * provider for a presenter, so whether the instance is new or shared depends on how that provider
 * is set up.
 */
package kw.com.kbt.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector
    implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProfileFragment instance,
      ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
