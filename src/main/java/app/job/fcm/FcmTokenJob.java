/*
 * Runs a one-off background job that sends an id and a token. scheduleJob stores both values in
 * the job extras under fixed keys. onRunJob reads them back, fills the presenter through
 * AppInjector and passes them on. Cancelling the job stops the presenter.
 */
package app.job.fcm;

import app.di.component.AppInjector;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import timber.log.Timber;

public class FcmTokenJob extends Job implements FcmTokenJobMarker {

    FcmTokenPresenter presenter;

    public static void scheduleJob(String id, String token){
        Timber.d("FcmTokenJob::scheduleJob");
        PersistableBundleCompat bundle = new PersistableBundleCompat();
        bundle.putString("id", id);
        bundle.putString("token", token);

        new JobRequest.Builder("fcm_token_job_tag")
                .startNow()
                .setExtras(bundle)
                .build().schedule();

    }

    @Override
    protected Result onRunJob(Params params) {
        Timber.d("FcmTokenJob::onRunJob");

        // Injection has to happen before the presenter is used, because the field stays null until
        // it is filled.
        AppInjector.inject(this);

        // Only send when both values were stored in the job extras
        if (params.getExtras().containsKey("id") &&
                params.getExtras().containsKey("token")) {

            presenter.sendFcmToken(params.getExtras().getString("id", ""),
                    params.getExtras().getString("token", ""));
        }

        // Success is returned once the send has started, since the presenter subscribes
        // asynchronously; the result does not reflect the server reply.
        return Result.SUCCESS;
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        presenter.stop();
    }
}
