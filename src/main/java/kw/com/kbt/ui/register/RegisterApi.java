package kw.com.kbt.ui.register;

import e.c.g_2;

import kw.com.kbt.model.RegisterResponse;
import kw.com.kbt.model.companies.CompaniesResponse;

public interface RegisterApi {

    g_2<RegisterResponse> register(int companyId, String userName, String email, String mobileCode, String phone, String password, int codeId, String country);

    g_2<CompaniesResponse> fetchCompanies(int codeId, String language);

}
