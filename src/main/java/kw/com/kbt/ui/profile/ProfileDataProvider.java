/*
 * Reads profile fields from a key-value store. Most are returned as stored, while the tower and
 * company names are split and chosen by the stored language.
 */
package kw.com.kbt.ui.profile;

import app.prefs.KeyValueStore;

public class ProfileDataProvider implements ProfileDataSource {
    private KeyValueStore settings;

    ProfileDataProvider(KeyValueStore settings) {
        this.settings = settings;
    }

    // Values are stored as "arabic|english"; picks the part for the current language
    private String extractLocalized(String combined) {
        // A value without a separator yields an empty string rather than the whole value.
        if (combined.isEmpty() || !combined.contains("|")) {
            return "";
        }
        String parts [] = combined.split("\\|");
        // split drops trailing empty strings, so "name|" gives one part and lands here, while
        // "|name" keeps two parts.
        if (parts.length <= 1) {
            return "";
        }
        String lang = settings.getString("kw.com.kbt.Lang");
        // Any language other than "ar" takes the second part, e.g. "x|y" gives "y".
        if (lang.equals("ar")) {
            return parts[0];
        }
        return parts[1];
    }

    @Override public String getEmail() {
        return settings.getString("kw.com.kbt.Email");
    }

    @Override public String getPhone() {
        return settings.getString("kw.com.kbt.Phone");
    }

    @Override public String getTowerName() {
        return extractLocalized(settings.getString("kw.com.kbt.TowerName"));

    }

    @Override public String getCompanyName() {
        return extractLocalized(settings.getString("kw.com.kbt.CompanyName"));
    }

    @Override public String getUserImage() {
        return settings.getString("kw.com.kbt.UserImage");
    }

    @Override public String getName() {
        return settings.getString("kw.com.kbt.UserName");
    }

    @Override public String getCode() {
        return settings.getString("kw.com.kbt.Code");
    }
}
