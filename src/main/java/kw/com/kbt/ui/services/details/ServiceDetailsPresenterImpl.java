/*
 * Drives the service request screen. It holds the attachments the user picks (images, voice notes
 * and one video), checks the form, and on send uploads each attachment one at a time through the
 * repository before posting the request. Uploads chain through RxJava callbacks: images first,
 * then voices, then the video. Each success callback starts the next file or stage, and the chain
 * ends in sendRequest. The sending flag blocks the media choosers while the chain runs, and
 * retryCount is a single counter shared by every stage. Methods that touch the screen do nothing
 * until attachView has supplied a view.
 */
package kw.com.kbt.ui.services.details;

import android.net.Uri;

import com.google.gson.Gson;

import app.util.NetworkUtils;
import app.util.RandomStringGenerator;

import java.io.File;
import java.util.ArrayList;

import kw.com.kbt.R;
import kw.com.kbt.model.SendRequestResponse;
import kw.com.kbt.model.UploadFileResponse;
import kw.com.kbt.model.requests.RequestBody;
import kw.com.kbt.model.services.Service;

import timber.log.Timber;

public class ServiceDetailsPresenterImpl implements ServiceDetailsPresenter {

    private enum UploadType {
        IMAGE, VOICE, VIDEO
    }

    private ServiceDetailsView view;
    private ServiceDetailsRepository repository;
    /**
     * Tracks only the latest upload, because each uploadImage, uploadVoice or uploadVideo call
     * replaces it; stop disposes whichever one is current.
     */
    private io.reactivex.disposables.Disposable uploadDisposable = null;
    private io.reactivex.disposables.Disposable sendDisposable = null;
    private Service service;
    private ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Server file names returned by successful image uploads, in upload order; they are sent as
     * the request's images.
     */
    private ArrayList<String> uploadedImages = new ArrayList<>();
    /**
     * Once uploads start, this becomes the same list object as selectedImages. Removing the head
     * of pendingImages therefore also removes that path from selectedImages.
     */
    private ArrayList<String> pendingImages = new ArrayList<>();

    private ArrayList<String> selectedVoices = new ArrayList<>();
    private ArrayList<String> uploadedVoices = new ArrayList<>();
    /**
     * As with images, pendingVoices becomes the same list object as selectedVoices when voice
     * uploads start.
     */
    private ArrayList<String> pendingVoices = new ArrayList<>();
    /**
     * True from onRecordingStarted until stopRecording; onVoiceClicked uses it to choose between
     * starting and stopping.
     */
    private boolean recording = false;
    /**
     * Set by startUploads and cleared on each path that ends the upload or send chain; while true,
     * the chooser and recording taps are ignored.
     */
    private boolean sending = false;

    /**
     * Held as a Uri string from setVideo and parsed back with Uri.parse, unlike image and voice
     * entries, which are plain file paths.
     */
    private String videoPath = null;
    /**
     * Stays empty until the video upload succeeds, so a request without a video sends an empty
     * string.
     */
    private String uploadedVideo = "";
    private Gson gson = new Gson();
    /**
     * One counter for all upload stages. It is reset to zero by startUploads and by each
     * successful upload, and the chain gives up once it passes 2.
     */
    private int retryCount = 0;

    /**
     * Path of the voice note being recorded; it is null before a recording and after stopRecording
     * has added it to selectedVoices.
     */
    private String recordedVoicePath = null;

    ServiceDetailsPresenterImpl(ServiceDetailsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(ServiceDetailsView view) {
        this.view = view;
    }

    @Override
    public void start() {
        if (view != null) {
            // The service arrives as JSON from the repository. If it parses to null, service stays
            // null and sendRequest later refuses to build a request.
            service = gson.fromJson(repository.getService(), Service.class);
            if (service != null) {
                view.showServiceImage(service.getImg());
            }
        }
    }

    @Override
    public void stop() {
        // Disposing unsubscribes the pending handlers, so no upload or send callback runs after
        // stop; doFinally in sendRequest still runs on disposal.
        if (uploadDisposable != null && !uploadDisposable.isDisposed()) uploadDisposable.dispose();
        if (sendDisposable != null && !sendDisposable.isDisposed()) sendDisposable.dispose();
    }

    @Override
    public void removeVideo() {
        // Only the video slot is cleared; the images stay, and showSelectedMedia redraws both.
        videoPath = null;
        showSelectedMedia();
    }

    @Override
    public void onImageVideoClicked() {
        if (view != null && !sending) {
            view.showImageVideoChooser();
        }
    }

    @Override
    public void onVoiceClicked() {
        if (view != null && !sending) {
            // A tap while recording stops it. Otherwise recording starts only if audio permission
            // is already held; if not, permission is requested and onAudioPermissionResult starts
            // recording when it is granted.
            if (recording) {
                stopRecording();
            } else if (view.hasAudioPermissions()){
                startRecording();
            } else {
                view.requestAudioPermissions();
            }
        }
    }

    @Override
    public void onImageChosen() {
        if (view != null && !sending) {
            view.openImagePicker();
        }
    }

    @Override
    public void onTextChanged() {
        updateSubmitState();
    }

    @Override
    public void onUrgentChanged() {
        if (view != null) {
            // Unchecking urgent also clears the typed reason so it is not sent. The submit state
            // is then re-checked because its rule differs for urgent requests.
            if (view.isUrgent()) {
                view.showWhyUrgent();
            } else {
                view.clearWhyUrgent();
                view.hideWhyUrgent();
            }

            updateSubmitState();
        }
    }

    @Override
    public void onStoragePermissionResult(boolean granted) {
        if (view != null) {
            if (granted) {
                view.openImagePicker();
            } else {
                view.showMessageRes(R.string.storage_permission_needed);
            }
        }
    }

    @Override
    public void onVideoPermissionResult(boolean granted) {
        if (view != null) {
            if (granted) {
                view.openVideoCapture();
            } else {
                view.showMessageRes(R.string.video_permission_needed);
            }
        }
    }

    @Override
    public void onAudioPermissionResult(boolean granted) {
        if (view != null) {
            if (granted) {
                startRecording();
            } else {
                view.showMessageRes(R.string.record_permission_needed);
            }
        }
    }

    @Override
    public void stopRecording() {
        if (view != null) {
            view.stopRecorder();
            view.showMicrophoneIcon();
            // The path is added once and then nulled, so a second stopRecording without a new
            // recording adds nothing.
            if (recordedVoicePath != null && selectedVoices != null) {
                selectedVoices.add(recordedVoicePath);
                Timber.d("Selected Voices: %s", selectedVoices);
                recordedVoicePath = null;
                view.showVoices(selectedVoices);
            }

            recording = false;
        }
    }

    @Override
    public void onVideoNoteAccepted() {
        if (view != null && !sending) {
            if (view.hasVideoPermissions()) {
                view.openVideoCapture();
            } else {
                view.requestVideoPermissions();
            }
        }
    }

    @Override
    public void onRecordingFailed() {
        if (view != null) {
            view.showMessageRes(R.string.record_failed);
        }
    }

    @Override
    public void onRecordingStarted() {
        // recording becomes true only when this callback arrives, not when startRecording asks the
        // view to record.
        recording = true;
        if (view != null) view.showStopIcon();
    }

    @Override
    public void onVideoChosen() {
        if (view != null && !sending) {
            view.showVideoNoteDialog();
        }
    }

    @Override
    public void addImages(ArrayList<String> images) {
        // A null list is ignored. New paths are appended after those already chosen, with no
        // duplicate check.
        if (images != null) {
            selectedImages.addAll(images);
            Timber.d("Selected Images: %s", selectedImages);
            showSelectedMedia();
        }
    }

    @Override
    public void removeImage(int index) {
        Timber.d("Removing image at position: %d", index);
        // Indexes outside 0 to size-1 are ignored; for example, index 3 with three images does
        // nothing.
        if (selectedImages != null && index >= 0 && selectedImages.size() > 0
                && selectedImages.size() > index) {
            selectedImages.remove(index);
            Timber.d("Selected Images: %s", selectedImages);
            showSelectedMedia();
        }
    }

    @Override
    public void removeVoice(int index) {
        Timber.d("Removing voice at position: %d", index);
        // Unlike removeImage, this needs an attached view, because it redraws the voice list
        // itself.
        if (view != null && index >= 0 && selectedVoices != null && selectedVoices.size() > 0
                && selectedVoices.size() > index) {
            selectedVoices.remove(index);
            Timber.d("Selected Voices: %s", selectedVoices);
            view.showVoices(selectedVoices);
        }
    }

    @Override
    public void setVideo(Uri videoUri) {
        // A new video replaces any earlier one, so only one is kept. videoUri is dereferenced
        // without a null check.
        videoPath = videoUri.toString();
        Timber.d("Selected Video: %s", videoPath);
        showSelectedMedia();
    }

    @Override
    public void onSendClicked() {
        if (view != null) {
            view.hideKeyboard();
            // Title and details are required, and the reason too when urgent is checked. If they
            // pass, the attachment uploads start instead of the request being sent straight away.
            if (view.getTitle().isEmpty() || view.getDetails().isEmpty() ||
                    (view.isUrgent() && view.getWhyUrgent().isEmpty()) ) {
                view.showMessageRes(R.string.title_details_required);
            } else {
                startUploads();
            }
        }
    }

    private void onSendResponse(SendRequestResponse response) {
        Timber.i("SendRequestResponse: %s.", gson.toJson(response));
        if (view != null) {
            // There are three outcomes. A missing or empty message shows the generic error. A
            // message with any code other than 1 is shown as the server's own text. Code 1 clears
            // the stored selection, shows the message as a toast and closes the screen.
            if (response.getMsg() == null || response.getMsg().isEmpty()) {
                view.showMessageRes(R.string.error_sending_request);
            } else if (response.getCode() == null || response.getCode() != 1) {
                view.showMessage(response.getMsg());
            } else {
                repository.clearSelection();
                view.showToast(response.getMsg());
                view.finishScreen();
            }
        }
    }

    private void onError(Throwable throwable) {
        Timber.e(throwable);
        if (view != null) {
            // Connection failures get their own message; any other failure shows the generic send
            // error.
            view.showMessageRes(NetworkUtils.isConnectionError(throwable) ? R.string.connection_error
                    : R.string.error_sending_request);
        }
    }

    private void sendRequest() {
        if (view != null) {
            // Without a parsed service there is no service or department id to send. No stream is
            // attached here, so the loading state is undone by hand.
            if (service == null) {
                sending = false;
                view.hideLoading();
                view.showSendButton();
                view.showMessageRes(R.string.error_sending_request);
            } else {
                // Combines the screen fields, the server file names gathered by the uploads, and
                // the stored user, tower and language values; urgent maps to important 1 or 0.
                RequestBody body = new RequestBody();
                body.setUserId(repository.getUserId());
                body.setServiceId(service.getId());
                body.setTitle(view.getTitle());
                body.setDetails(view.getDetails());
                body.setImages(uploadedImages);
                body.setVoices(uploadedVoices);
                body.setImportant(view.isUrgent() ? 1 : 0);
                body.setImportantReason(view.getWhyUrgent());
                body.setVideo(uploadedVideo);
                body.setTowerId(repository.getTowerId());
                body.setDepartmentId(service.getDepartmentId());
                body.setLang(repository.getLanguage());
                sendDisposable = repository.sendRequest(body)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                            sending = false;
                            view.hideLoading();
                            view.showSendButton();
                        })
                        .subscribe(this::onSendResponse, this::onError);
            }
        }
    }

    // Retries the failed upload up to two times unless the connection itself failed
    private void retryUpload(Throwable throwable, UploadType type) {
        // Called from all three upload error handlers. The connection check comes first, so a
        // network failure ends the chain at once without touching retryCount. Otherwise the shared
        // counter decides: for example, after one earlier rejected image it is 1, this error makes
        // it 2 and retries, and the next error makes it 3 and gives up.
        Timber.e(throwable);
        if (view != null) {
            if (NetworkUtils.isConnectionError(throwable)) {
                view.showMessageRes(R.string.connection_error);
                sending = false;
                view.showSendButton();
                view.hideLoading();
            } else {
                retryCount++;
                if (retryCount <= 2) {
                    switch (type) {
                        case IMAGE:
                            uploadImage();
                            break;
                        case VIDEO:
                            uploadVideo();
                            break;
                        case VOICE:
                            uploadVoice();
                            break;
                    }
                }
                else {
                    view.showMessageRes(R.string.error_sending_request);
                    sending = false;
                    view.showSendButton();
                    view.hideLoading();
                }
            }
        }
    }

    private void onImageUploaded(UploadFileResponse response) {
        Timber.i("UploadFileResponse: %s.", gson.toJson(response));
        // Code 1 means the file was stored: its server name is kept, the head path leaves
        // pendingImages (and so selectedImages), and the counter restarts for the next file.
        if (response.getCode() != null && response.getCode() == 1) {
            uploadedImages.add(response.getFile());
            pendingImages.remove(0);
            showSelectedMedia();
            retryCount = 0;
            if (pendingImages.size() <= 0) {
                // With no images left, the chain moves on to voices if any, else to the video,
                // else straight to sendRequest, the same order startUploads uses.
                if (selectedVoices != null && !selectedVoices.isEmpty()) {
                    pendingVoices = selectedVoices;
                    uploadVoice();
                    return;
                }

                if (videoPath != null && !videoPath.isEmpty()) {
                    uploadVideo();
                    return;
                }

                sendRequest();
                return;
            }
        } else {
            // A rejected upload falls through to uploadImage and retries the same head path; three
            // rejections in a row take the count to 3 and end the chain.
            retryCount++;
            if (retryCount > 2) {
                if (view != null) {
                    view.showMessageRes(R.string.error_sending_request);
                    sending = false;
                    view.showSendButton();
                    view.hideLoading();
                }
                return;
            }
        }

        // Reached after a success with images still pending (the next file) or after a retryable
        // rejection (the same file).
        uploadImage();
    }

    private void onImageError(Throwable throwable) {
        retryUpload(throwable, UploadType.IMAGE);
    }

    private void onVoiceUploaded(UploadFileResponse response) {
        Timber.i("UploadFileResponse: %s.", gson.toJson(response));
        if (response.getCode() != null && response.getCode() == 1) {
            uploadedVoices.add(response.getFile());
            pendingVoices.remove(0);
            // selectedVoices is the same list as pendingVoices, so the redrawn list no longer
            // shows the uploaded note.
            if (view != null) view.showVoices(selectedVoices);
            retryCount = 0;

            // Voices follow images, so only the video or the send can remain.
            if (pendingVoices.size() <= 0) {
                if (videoPath != null && !videoPath.isEmpty()) {
                    uploadVideo();
                    return;
                }

                sendRequest();
                return;
            }
        } else {
            retryCount++;

            if (retryCount > 2) {
                if (view != null) {
                    view.showMessageRes(R.string.error_sending_request);
                    sending = false;
                    view.showSendButton();
                    view.hideLoading();
                }
                return;
            }
        }

        uploadVoice();
    }

    private void onVoiceError(Throwable throwable) {
        retryUpload(throwable, UploadType.VOICE);
    }

    private void onVideoUploaded(UploadFileResponse response) {
        Timber.i("UploadFileResponse: %s.", gson.toJson(response));
        // The video is the last stage, so success goes straight to sendRequest; rejections use the
        // same limit of 2 retries as the other stages.
        if (response.getCode() != null && response.getCode() == 1) {
            uploadedVideo = response.getFile();
            retryCount = 0;
            sendRequest();
        } else {
            retryCount++;

            if (retryCount <= 2) {
                uploadVideo();
            }
            else {
                if (view != null) {
                    view.showMessageRes(R.string.error_sending_request);
                    sending = false;
                    view.showSendButton();
                    view.hideLoading();
                }
            }
        }
    }

    private void onVideoError(Throwable throwable) {
        retryUpload(throwable, UploadType.VIDEO);
    }

    // Uploads images first, then voices, then the video, and finally sends the request
    private void startUploads() {
        Timber.d("SelectedImages: %s", selectedImages);
        Timber.d("SelectedVoices: %s", selectedVoices);
        Timber.d("AddedVideo: %s", videoPath);
        // sending is set first so that choosers and recording are ignored for the whole chain; the
        // counter starts at zero for the first upload.
        sending = true;
        retryCount = 0;

        if (view != null) {
            view.hideSendButton();
            view.showLoading();

            // Only the first non-empty stage starts here, and each stage's success callback picks
            // the next. For example, with no images, one voice note and a video, the voice
            // uploads, then the video, then the request is sent.
            if (selectedImages != null && !selectedImages.isEmpty()) {
                pendingImages = selectedImages;
                uploadImage();
            } else if (selectedVoices != null && !selectedVoices.isEmpty()) {
                pendingVoices = selectedVoices;
                uploadVoice();
            } else if (videoPath != null && !videoPath.isEmpty()) {
                uploadVideo();
            } else {
                sendRequest();
            }
        }
    }

    private void showSelectedMedia() {
        // The view receives the video path (possibly null) together with the current image list.
        if (view != null && selectedImages != null) {
            view.showAttachments(videoPath, selectedImages);
        }
    }

    private void uploadImage() {
        if (view != null) {
            // createFilePart is called twice: once to check that a part can be built and once for
            // the upload itself. A null part counts as a failure and retries synchronously, for at
            // most three tries in all before the chain ends. pendingImages must be non-empty here,
            // or get(0) throws.
            if (view.createFilePart(Uri.fromFile(new File(pendingImages.get(0)))) != null) {
                uploadDisposable = repository.uploadFile(repository.getLanguage(),
                        view.createFilePart(Uri.fromFile(new File(pendingImages.get(0)))))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onImageUploaded, this::onImageError);
            } else {
                retryCount++;
                if (retryCount <= 2) {
                    uploadImage();
                } else {
                    view.showMessageRes(R.string.error_sending_request);
                    sending = false;
                    view.showSendButton();
                    view.hideLoading();
                }
            }
        }
    }

    private void uploadVoice() {
        if (view != null) {
            // Same pattern as uploadImage, reading the head of pendingVoices.
            if (view.createFilePart(Uri.fromFile(new File(pendingVoices.get(0)))) != null) {
                uploadDisposable = repository.uploadFile(repository.getLanguage(),
                        view.createFilePart(Uri.fromFile(new File(pendingVoices.get(0)))))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onVoiceUploaded, this::onVoiceError);
            } else {
                retryCount++;
                if (retryCount <= 2) {
                    uploadVoice();
                } else {
                    view.showMessageRes(R.string.error_sending_request);
                    sending = false;
                    view.showSendButton();
                    view.hideLoading();
                }
            }
        }
    }

    private void uploadVideo() {
        if (view != null) {
            // The video entry is a Uri string, so it is parsed rather than wrapped with
            // Uri.fromFile.
            if (view.createFilePart(Uri.parse(videoPath)) != null) {
                uploadDisposable = repository.uploadFile(repository.getLanguage(),
                        view.createFilePart(Uri.parse(videoPath)))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onVideoUploaded, this::onVideoError);
            } else {
                retryCount++;
                if (retryCount <= 2) {
                    uploadVideo();
                } else {
                    view.showMessageRes(R.string.error_sending_request);
                    sending = false;
                    view.showSendButton();
                    view.hideLoading();
                }
            }
        }
    }

    private void updateSubmitState() {
        if (view != null) {
            // Enabled when not urgent with title and details both non-empty, or when urgent with a
            // non-empty reason. For example, urgent with an empty title and reason "leak" enables
            // the button, and onSendClicked then rejects the empty title.
            view.setSendEnabled((!view.isUrgent() && view.getTitle().length() > 0 && view.getDetails().length() > 0)
                    || (view.isUrgent() && view.getWhyUrgent().length() > 0));
        }
    }

    private void startRecording() {
        if (view != null) {
            // The view turns a random name into a file path, and the path is kept so stopRecording
            // can add it to selectedVoices.
            recordedVoicePath = view.getVoiceNotePath(new RandomStringGenerator().generate());
            view.startRecorder(recordedVoicePath);
        }
    }
}
