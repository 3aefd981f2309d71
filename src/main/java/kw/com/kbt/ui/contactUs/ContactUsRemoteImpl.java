/*
 * Passes the five arguments in the same order to the API service's contactUs call and returns its
 * Observable unchanged, leaving scheduling and error handling to the subscriber.
 */
package kw.com.kbt.ui.contactUs;

import app.di.network.ApiService;

import io.reactivex.Observable;

import kw.com.kbt.model.ContactUsResponse;

public class ContactUsRemoteImpl implements ContactUsRemote {

    private ApiService api;

    ContactUsRemoteImpl(ApiService api) {
        this.api = api;
    }

    @Override
    public Observable<ContactUsResponse> sendContactUs(String name, String email, String phone, String message, String lang) {
        return api.contactUs(name, email, phone, message, lang);
    }

}
