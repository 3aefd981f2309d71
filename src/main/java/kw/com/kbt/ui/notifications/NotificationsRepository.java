/*
 * One type combining the remote fetch with the locally stored notification state.
 */
package kw.com.kbt.ui.notifications;

public interface NotificationsRepository extends NotificationsApi, NotificationsState {
}
