package kw.com.kbt.ui.requests.details;

import app.prefs.KeyValueStore;

public class RequestDetailsModule {

    RequestDetailsPresenter providePresenter(RequestJsonSource jsonSource) {
        return new RequestDetailsPresenterImpl(jsonSource);
    }

    RequestJsonSource provideRequestJsonSource(ResourceJsonSource resolver) {
        return new RequestJsonSourceImpl(resolver);
    }

    ResourceJsonSource provideResourceJsonSource(KeyValueStore resolver) {
        return new ResourceJsonSource(resolver);
    }
}
