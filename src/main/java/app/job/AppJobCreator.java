/*
 * Turns a job tag into a new job instance for the job library. The two tags match the ones the
 * jobs use when they schedule themselves.
 */
package app.job;

import app.job.fcm.FcmTokenJob;
import app.job.logout.LogoutJob;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class AppJobCreator  implements JobCreator {
    @Override
    public Job create(String tag) {
        switch (tag) {
            case "fcm_token_job_tag":
                return new FcmTokenJob();

            case "logout_job_tag":
                return new LogoutJob();

            // Any tag not listed yields null.
            default:
                return null;
        }
    }
}
