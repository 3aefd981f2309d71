/*
 * Supplies a request as a raw JSON string for the details screen to parse.
 */
package kw.com.kbt.ui.requests.details;

public interface JsonSource {
    String getJson();
}
