package app.job.fcm;

// Empty marker interface implemented by FcmTokenJob
public interface FcmTokenJobMarker {
}
