/*
 * Supplies stored user, tower, service and language values, and clears the selection.
 */
package kw.com.kbt.ui.services.details;

public interface ServiceDetailsConfig {
    int getUserId();
    int getTowerId();
    String getService();
    String getLanguage();
    void clearSelection();
}
