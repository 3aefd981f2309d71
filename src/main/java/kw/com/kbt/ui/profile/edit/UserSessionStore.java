package kw.com.kbt.ui.profile.edit;

import app.prefs.KeyValueStore;

public class UserSessionStore implements ProfileEditSource {

    private KeyValueStore store;

    UserSessionStore(KeyValueStore store) {
        this.store = store;
    }

    @Override
    public String getTowerName() {
        return store.getString("kw.com.kbt.Lang");
    }

    @Override
    public int getTowerId() {
        return store.getInt("kw.com.kbt.UserId");
    }

    @Override
    public String getPhoneNumber() {
        return store.getString("kw.com.kbt.Codes");
    }
}
