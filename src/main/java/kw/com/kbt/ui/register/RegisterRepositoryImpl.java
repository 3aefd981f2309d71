package kw.com.kbt.ui.register;

import e.c.g_2;

import kw.com.kbt.model.RegisterResponse;
import kw.com.kbt.model.codes.CodesResponse;
import kw.com.kbt.model.companies.CompaniesResponse;

public class RegisterRepositoryImpl implements RegisterRepository {

    private RegisterApi remoteSource;
    private RegisterPresenter prefs;
    private CodesApi codesSource;

    RegisterRepositoryImpl(final RegisterApi remoteSource,
                           final RegisterPresenter prefs,
                           final CodesApi codesSource) {
        this.remoteSource = remoteSource;
        this.prefs = prefs;
        this.codesSource = codesSource;
    }

    @Override
    public g_2<CompaniesResponse> fetchCompanies(int towerId, String lang) {
        return remoteSource.fetchCompanies(towerId, lang);
    }

    @Override
    public g_2<RegisterResponse> register(int companyId, String fullName, String email, String cellCode, String cellNumber, String password, int towerId, String language) {
        return remoteSource.register(companyId, fullName, email, cellCode, cellNumber, password, towerId, language);
    }

    @Override
    public g_2<CodesResponse> fetchCodes(String language) {
        return codesSource.fetchCodes(language);
    }

    @Override
    public String getSelectedCode() {
        return prefs.getSelectedCode();
    }

    @Override
    public int getSelectedCodeId() {
        return prefs.getSelectedCodeId();
    }

    @Override
    public void resetForm() {
        prefs.resetForm();
    }
}
