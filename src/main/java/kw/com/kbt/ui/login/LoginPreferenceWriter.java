/*
 * Persists each login field into the key-value store under a fixed key per field, writing ints for
 * ids and strings for everything else.
 */
package kw.com.kbt.ui.login;

import app.prefs.KeyValueStore;

public class LoginPreferenceWriter implements LoginPreferenceSink {
    private KeyValueStore prefs;

    LoginPreferenceWriter(KeyValueStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public void saveTowerId(int towerId) {
        prefs.putInt("kw.com.kbt.TowerId", towerId);
    }

    @Override
    public void saveEmail(String email) {
        prefs.putString("kw.com.kbt.Email", email);
    }

    @Override
    public void saveTowerName(String towerNameAr, String towerNameEn) {
        // Both names share one entry, Arabic first, joined by a bar: "X" and "Y" are stored as
        // "X|Y".
        prefs.putString("kw.com.kbt.TowerName", towerNameAr + "|" + towerNameEn);
    }

    @Override
    public void saveUserId(int id) {
        // Same key that the notifications local source reads back as the user id.
        prefs.putInt("kw.com.kbt.UserId", id);
    }

    @Override
    public void savePhone(String phone) {
        prefs.putString("kw.com.kbt.Phone", phone);
    }

    @Override
    public void saveCompanyName(String companyNameAr, String companyNameEn) {
        // Stored like the tower name, as Arabic and English joined by "|".
        prefs.putString("kw.com.kbt.CompanyName", companyNameAr + "|" + companyNameEn);
    }

    @Override
    public void saveCode(String code) {
        prefs.putString("kw.com.kbt.Code", code);
    }

    @Override
    public void saveUserImage(String image) {
        prefs.putString("kw.com.kbt.UserImage", image);
    }

    @Override
    public void saveUserName(String userName) {
        prefs.putString("kw.com.kbt.UserName", userName);
    }
}
