package kw.com.kbt.ui.notifications;

/**
 * Used for getting the language
 * and the badge count
 */
public interface NotificationsState {
    String getLanguage();

    /**
     * Returns the current user's id as an int.
     */
    int getUserId();
    /**
     * Stores the given id as the last delivered one.
     */
    void saveLastDeliveredId(int id);
}
