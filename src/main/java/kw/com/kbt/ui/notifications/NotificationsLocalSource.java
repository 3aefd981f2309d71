/*
 * Reads and writes notification state in the key-value store; the user id key is the one written
 * at login.
 */
package kw.com.kbt.ui.notifications;

import app.prefs.KeyValueStore;

public class NotificationsLocalSource implements NotificationsState {

    private KeyValueStore prefs;

    NotificationsLocalSource(KeyValueStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public void saveLastDeliveredId(int id) {
        // Stores the id the presenter takes from the first item of each non-empty response.
        prefs.putInt("kw.com.kbt.LastDeliveredNotificationId", id);
    }

    @Override
    public int getUserId() {
        return prefs.getInt("kw.com.kbt.UserId");
    }

    @Override
    public String getLanguage() {
        return prefs.getString("kw.com.kbt.Lang");
    }
}
