/*
 * Maps the register API onto ApiService calls, passing each argument through unchanged. Companies
 * are fetched by tower id and language. Sign-up takes the company, name, email, cell code and
 * number, password, tower id and language.
 */
package kw.com.kbt.ui.register;

import io.reactivex.Observable;

import app.di.network.ApiService;

import kw.com.kbt.model.RegisterResponse;
import kw.com.kbt.model.companies.CompaniesResponse;

public class RemoteSource implements RegisterApi {

    private ApiService api;

    RemoteSource(ApiService apiService) {
        this.api = apiService;
    }

    @Override
    public Observable<CompaniesResponse> fetchCompanies(int towerId, String language) {
        return api.getCompanies(towerId, language);
    }

    @Override
    public Observable<RegisterResponse> register(int companyId, String fullName, String email, String cellCode, String cellNumber, String password, int towerId, String language) {
        return api.signUp(companyId, fullName, email, cellCode, cellNumber, password, towerId, language);
    }
}
