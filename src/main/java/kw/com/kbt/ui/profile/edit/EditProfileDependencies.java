/*
 * Combines four interfaces into one type so a single object can serve the edit-profile presenter.
 */
package kw.com.kbt.ui.profile.edit;

import kw.com.kbt.ui.login.LoginPreferenceSink;
import kw.com.kbt.ui.profile.ProfileDataSource;

public interface EditProfileDependencies
        extends ProfileApi, ProfileEditSource, ProfileDataSource, LoginPreferenceSink {
}
