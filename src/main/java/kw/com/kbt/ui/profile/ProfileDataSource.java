/*
 * Read access to the stored profile fields shown on the profile screen.
 */
package kw.com.kbt.ui.profile;

public interface ProfileDataSource {
    String getEmail();
    String getPhone();
    String getTowerName();
    String getCompanyName();
    String getUserImage();
    String getName();
    String getCode();
}
