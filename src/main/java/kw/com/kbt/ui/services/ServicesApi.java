package kw.com.kbt.ui.services;

import io.reactivex.Observable;

import kw.com.kbt.model.services.AllServicesResponse;

public interface ServicesApi {

    /**
     * Emits the departments and their services for one tower, in the given language.
     */
    Observable<AllServicesResponse> fetchServices(int tower, String lang);
}
