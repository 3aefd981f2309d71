/*
 * Runs logout as a background job in two stages. scheduleJob first asks Firebase for this app
 * instance's id asynchronously, and once the id arrives it schedules a job carrying it in the
 * extras. onRunJob injects the presenter and passes the stored id to its logout call. Cancelling
 * the job stops the presenter.
 */
package app.job.logout;

import app.di.component.AppInjector;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.google.firebase.iid.FirebaseInstanceId;

import timber.log.Timber;

public class LogoutJob extends Job {

    LogoutPresenter presenter;

    public static void scheduleJob(){
        Timber.d("LogoutJob::scheduleJob");

        // Scheduling happens inside the completion listener, so it occurs later and not before
        // scheduleJob returns.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener( task -> {
                    // If the lookup fails or the result is null, no job is scheduled, so this call
                    // never sends a logout request.
                    if (! task.isSuccessful()) {
                        Timber.d(task.getException(),
                                "getInstanceId failed");
                        return;
                    }

                    if (task.getResult() == null) {
                        Timber.e("getInstanceId result is null");
                        return;
                    }

                    String fcmId = task.getResult().getId();

                    PersistableBundleCompat bundle = new PersistableBundleCompat();
                    bundle.putString("id", fcmId);

                    new JobRequest.Builder("logout_job_tag")
                            .startNow()
                            .setExtras(bundle)
                            .build().schedule();
                });

    }

    @Override
    protected Result onRunJob(Params params) {
        Timber.d("LogoutJob::onRunJob");

        // Injection has to come first, because the presenter field is null until it is filled.
        AppInjector.inject(this);

        if (params.getExtras().containsKey("id")) {

            presenter.logout(params.getExtras().getString("id", ""));
        }

        // Success is reported once the request has started; the presenter handles the server's
        // answer.
        return Result.SUCCESS;
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        presenter.stop();
    }
}
