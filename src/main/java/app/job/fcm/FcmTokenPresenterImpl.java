package app.job.fcm;

import e.c.n.b_2;

import kw.com.kbt.model.SendFCMTokenResponse;

import n.a.a_2;

public class FcmTokenPresenterImpl implements FcmTokenPresenter {
    private FcmTokenService service;
    private b_2 disposable = null;

    FcmTokenPresenterImpl(FcmTokenService service) {
        this.service = service;
    }

    @Override
    public void sendFcmToken(String id, String token) {
        disposable =
                service.sendToken(service.getUserId(), id, token)
                    .b(e.c.t.b_2.b())
                    .a(e.c.t.b_2.b())
                    .a(this::onSendResponse, this::onError);

    }

    @Override
    public void stop() {
        if (disposable != null && ! disposable.b())
            disposable.a();
    }

    private void onSendResponse(SendFCMTokenResponse response) {

        a_2.c("SendFCMTokenResponse: %s.", new c.c.b.f_2().a(response));

        if (response.getCode() != null &&
            response.getCode() == 1) {
            a_2.a("FCM token sent.");

        } else {
            a_2.b( "Response error.");

        }
    }

    private void onError(Throwable error) {
        a_2.a(error);
    }
}
