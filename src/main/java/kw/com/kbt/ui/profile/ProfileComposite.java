/*
 * Single interface joining stored profile fields, language settings and code fetching.
 */
package kw.com.kbt.ui.profile;

import kw.com.kbt.ui.register.CodesApi;

public interface ProfileComposite extends ProfileLangSource, ProfileDataSource, CodesApi {
}
