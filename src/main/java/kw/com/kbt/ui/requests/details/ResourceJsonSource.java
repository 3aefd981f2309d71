package kw.com.kbt.ui.requests.details;

import app.prefs.KeyValueStore;

public class ResourceJsonSource implements JsonSource {
    private KeyValueStore resolver;

    ResourceJsonSource(KeyValueStore resolver) {
        this.resolver = resolver;
    }

    @Override
    public String getJson() {
        return resolver.getString("kw.com.kbt.Request");
    }
}
