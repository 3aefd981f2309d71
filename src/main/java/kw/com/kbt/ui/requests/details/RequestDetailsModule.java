/*
 * Builds the details screen's object chain: a key-value store feeds a ResourceJsonSource, which is
 * wrapped as the RequestJsonSource that the presenter reads. Each method makes a new instance.
 */
package kw.com.kbt.ui.requests.details;

import app.prefs.KeyValueStore;

public class RequestDetailsModule {

    RequestDetailsPresenter providePresenter(RequestJsonSource jsonSource) {
        return new RequestDetailsPresenterImpl(jsonSource);
    }

    RequestJsonSource provideRequestJsonSource(ResourceJsonSource resourceJsonSource) {
        return new RequestJsonSourceImpl(resourceJsonSource);
    }

    ResourceJsonSource provideResourceJsonSource(KeyValueStore preferences) {
        return new ResourceJsonSource(preferences);
    }
}
