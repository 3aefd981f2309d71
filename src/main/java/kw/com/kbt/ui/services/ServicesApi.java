package kw.com.kbt.ui.services;

import e.c.g_2;

import kw.com.kbt.model.services.AllServicesResponse;

public interface ServicesApi {

    g_2<AllServicesResponse> fetchServices(int tower, String lang);
}
