package kw.com.kbt.ui.requests.details;

import shared.app.core.data.local.KeyValueStore;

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
