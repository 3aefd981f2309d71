/*
 * Gives the request's JSON source its own type for the presenter's dependency.
 */
package kw.com.kbt.ui.requests.details;

public interface RequestJsonSource extends JsonSource {
}
