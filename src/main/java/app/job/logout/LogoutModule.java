/*
 * Builds the logout chain. The remote wraps ApiService, the remote and the preferences-backed
 * session form the service, and the service feeds the presenter.
 */
package app.job.logout;

import app.prefs.KeyValueStore;
import app.di.network.ApiService;

public class LogoutModule {

    LogoutRemote createRemote(ApiService apiService) {
        return new LogoutRemote(apiService);
    }

    LogoutService createService(LogoutRemote remote, PrefsLogoutSession session) {
        return new LogoutServiceImpl(remote, session);
    }

    LogoutPresenter createPresenter(LogoutService service) {
        return new LogoutPresenterImpl(service);
    }

    PrefsLogoutSession createSession(KeyValueStore preferences) {
        return new PrefsLogoutSession(preferences);
    }
}
