/*
 * Forwards each repository call to one of three delegates. Companies and sign-up go to the remote
 * source, codes go to the codes source, and language and tower id reads and clearing go to the
 * preferences store. It adds no caching or transformation, so each Observable returned is the one
 * the delegate returns.
 */
package kw.com.kbt.ui.register;

import io.reactivex.Observable;

import kw.com.kbt.model.RegisterResponse;
import kw.com.kbt.model.codes.CodesResponse;
import kw.com.kbt.model.companies.CompaniesResponse;

public class RegisterRepositoryImpl implements RegisterRepository {

    /**
     * Typed by interface; RegisterModule passes RemoteSource, PreferencesStore and CodesRepository
     * here.
     */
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
    public Observable<CompaniesResponse> fetchCompanies(int towerId, String lang) {
        return remoteSource.fetchCompanies(towerId, lang);
    }

    @Override
    public Observable<RegisterResponse> register(int companyId, String fullName, String email, String cellCode, String cellNumber, String password, int towerId, String language) {
        // Arguments pass through in the same order, so cellCode carries the presenter's code name.
        return remoteSource.register(companyId, fullName, email, cellCode, cellNumber, password, towerId, language);
    }

    @Override
    public Observable<CodesResponse> fetchCodes(String language) {
        return codesSource.fetchCodes(language);
    }

    @Override
    public String getLanguage() {
        return prefs.getLanguage();
    }

    @Override
    public int getTowerId() {
        return prefs.getTowerId();
    }

    @Override
    public void clearTowerId() {
        prefs.clearTowerId();
    }
}
