package app.job.logout;

import app.di.component.AppInjector;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.google.firebase.iid.FirebaseInstanceId;

import n.a.a_2;

public class LogoutJob extends Job {

    LogoutPresenter presenter;

    public static void scheduleJob(){
        a_2.d("LogoutJob::scheduleJob");

        FirebaseInstanceId.getInstance().getInstanceId()
                .a( task -> {
                    if (! task.e()) {
                        a_2.a(task.a(),
                                "getInstanceId failed");
                        return;
                    }

                    if (task.b() == null) {
                        a_2.e("getInstanceId result is null");
                        return;
                    }

                    String token = task.b().a();

                    PersistableBundleCompat bundle = new PersistableBundleCompat();
                    bundle.putString("id", token);

                    new JobRequest.Builder("logout_job_tag")
                            .startNow()
                            .setExtras(bundle)
                            .build().B();
                });

    }

    @Override
    protected Result onRunJob(Params params) {
        a_2.d("LogoutJob::onRunJob");

        AppInjector.inject(this);

        if (params.getExtras().containsKey("id")) {

            presenter.logout(params.getExtras().getString("id", ""));
        }

        return Result.SUCCESS;
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        presenter.stop();
    }
}
