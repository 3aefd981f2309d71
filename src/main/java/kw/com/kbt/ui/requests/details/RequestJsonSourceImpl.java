/*
 * Returns whatever the wrapped source returns, with no parsing or caching of its own.
 */
package kw.com.kbt.ui.requests.details;

public class RequestJsonSourceImpl implements RequestJsonSource {
    private JsonSource jsonSource;

    RequestJsonSourceImpl(JsonSource jsonSource) {
        this.jsonSource = jsonSource;
    }

    @Override
    public String getJson() {
        return jsonSource.getJson();
    }
}
