package kw.com.kbt.ui.register;

import e.c.g_2;

import kw.com.kbt.model.codes.CodesResponse;

public interface CodesApi {

    g_2<CodesResponse> fetchCodes(String language);

}
