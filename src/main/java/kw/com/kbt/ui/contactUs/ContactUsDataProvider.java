/*
 * Merges remote sending, language lookup and profile getters into one dependency for the
 * presenter.
 */
package kw.com.kbt.ui.contactUs;

import kw.com.kbt.ui.profile.ProfileDataSource;

public interface ContactUsDataProvider extends ContactUsRemote, LanguageSource, ProfileDataSource {
}
