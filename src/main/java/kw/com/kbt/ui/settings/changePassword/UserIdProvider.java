/*
 * Supplies the current user's id as an int.
 */
package kw.com.kbt.ui.settings.changePassword;

public interface UserIdProvider {

    int getUserId();
}
