package kw.com.kbt.ui.requests;

/**
 * Reads the stored language and user id and stores a request value, all from local storage.
 */
public interface RequestsLocalSource {
    String getLanguage();

    int getUserId();

    void saveRequest(String value);
}
