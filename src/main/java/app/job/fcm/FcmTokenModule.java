/*
 * Builds the token-sending chain. The remote wraps ApiService, the remote and the
 * preferences-backed user id source form the service, and the service feeds the presenter.
 */
package app.job.fcm;

import app.prefs.KeyValueStore;
import app.di.network.ApiService;

public class FcmTokenModule {

    FcmTokenRemote createRemote(ApiService apiService) {
        return new FcmTokenRemote(apiService);
    }

    FcmTokenService createService(FcmTokenRemote remote, PrefsUserIdSource session) {
        return new FcmTokenServiceImpl(remote, session);
    }

    FcmTokenPresenter createPresenter(FcmTokenService service) {
        return new FcmTokenPresenterImpl(service);
    }

    PrefsUserIdSource createSession(KeyValueStore preferences) {
        return new PrefsUserIdSource(preferences);
    }
}
