package app.job.logout;

import e.c.n.b_2;

import kw.com.kbt.model.LogoutResponse;

import n.a.a_2;

public class LogoutPresenterImpl implements LogoutPresenter {
    private LogoutService service;
    private b_2 disposable = null;

    LogoutPresenterImpl(LogoutService service) {
        this.service = service;
    }

    @Override
    public void logout(String id) {
        service.markLogoutStarted();

        disposable =
                service.logout(service.getUserId(), id)
                        .b(e.c.t.b_2.b())
                        .a(e.c.t.b_2.b())
                        .a(this::onLogoutResponse, this::onError);

    }

    @Override
    public void stop() {
        if (disposable != null && ! disposable.b())
            disposable.a();
    }

    private void onLogoutResponse(LogoutResponse response) {

        a_2.c("LogoutResponse: %s.", new c.c.b.f_2().a(response));

        if (response.getCode() != null &&
            response.getCode() == 1) {
            a_2.a("Logout success.");

            service.clearLogoutStarted();

        } else {
            a_2.b( "Response error.");

        }
    }

    private void onError(Throwable error) {
        a_2.a(error);
    }
}
