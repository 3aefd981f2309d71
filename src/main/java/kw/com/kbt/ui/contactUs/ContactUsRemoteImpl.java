package kw.com.kbt.ui.contactUs;

import app.di.network.ApiService;

import kw.com.kbt.model.ContactUsResponse;

public class ContactUsRemoteImpl implements ContactUsRemote {

    private ApiService api;

    ContactUsRemoteImpl(ApiService api) {
        this.api = api;
    }

    @Override
    public e.c.g_2<ContactUsResponse> sendContactUs(String name, String email, String phone, String message, String lang) {
        return api.contactUs(name, email, phone, message, lang);
    }

}
