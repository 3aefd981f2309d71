/*
 * Screen for composing a service request. It reads the title, details and urgency text, collects
 * images, one video and recorded voice notes, and turns files into multipart upload parts. A
 * presenter holds the logic and drives the screen through the ServiceDetailsView calls.
 * onCreateView binds the widgets, builds both adapters from the attachment lists already cached,
 * starts the audio service, and then attaches and starts the presenter. onDestroyView stops the
 * service, stops the presenter and unbinds. Activity results 1 and 2 bring back images and a
 * video, and permission results 0, 1 and 9921 go to the audio, video and storage handlers.
 */
package kw.com.kbt.ui.services.details;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fxn.pix.Pix;
import com.keenfin.audioview.AudioService;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.di.component.ComponentTag;

import app.di.util.FileUtils;
import app.util.Logger;
import app.util.RandomStringGenerator;
import app.util.UiHelper;

import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kw.com.kbt.R;

public class ServiceDetailsFragment extends Fragment implements ComponentTag, ServiceDetailsView {

    /**
     * onCreateView uses this before anything else on it, so it must be set before the view is
     * created.
     */
    ServiceDetailsPresenter presenter;
    AppCompatRadioButton urgentRB;
    AppCompatEditText detailsET;
    AppCompatEditText titleET;
    AppCompatEditText whyUrgentET;
    AppCompatButton sendButton;
    AppCompatImageView serviceImageIV;
    RecyclerView imageVideoRecycler;
    RecyclerView voiceRecycler;
    ProgressBar loading;
    AppCompatImageView voiceIV;
    private Unbinder unbinder;
    /**
     * Non-null only from a successful startRecorder until stopRecorder or onStop, and cleared
     * again if prepare fails.
     */
    private MediaRecorder recorder = null;
    private ImagesVideoAdapter imageVideoAdapter;
    private VoicesAdapter voicesAdapter;
    /**
     * hasAudioPermissions checks this set as a whole, and requestAudioPermissions asks for it with
     * request code 0.
     */
    private static final String[] audioPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * hasVideoPermissions checks this set, and requestVideoPermissions asks for it with request
     * code 1.
     */
    private static final String[] videoPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * These fields live on the fragment rather than the view, so adapters rebuilt in onCreateView
     * start from the last lists that were shown.
     */
    private String videoUrl;
    private List<String> imageUrls;
    private List<String> voiceUrls;
    @Override
    public boolean isUrgent() {
        return urgentRB != null && urgentRB.isChecked();
    }

    @Override
    public void showImageVideoChooser() {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final CharSequence[] items = new CharSequence[]{getString(R.string.image), getString(R.string.video)};

            // which is the index of the tapped item: 0 is image and 1 is video. Any other value
            // only closes the dialog.
            builder.setItems(items, (dialog, which) -> {
                switch (which) {
                    case 0:
                        presenter.onImageChosen();
                        break;
                    case 1:
                        presenter.onVideoChosen();
                        break;
                }
                dialog.dismiss();
            });

            AlertDialog dialog = builder.create();

            dialog.show();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        UiHelper.setProgressColor(getActivity(), loading, R.color.blueLight);
        // Adapters are created only when both recyclers are bound. Without them, showAttachments
        // and showVoices still cache the data but skip the view update.
        if (getActivity() != null && imageVideoRecycler != null && voiceRecycler != null) {
            imageVideoAdapter = new ImagesVideoAdapter(videoUrl, imageUrls, this);
            voicesAdapter = new VoicesAdapter(voiceUrls, this);
            imageVideoRecycler.setAdapter(imageVideoAdapter);
            voiceRecycler.setAdapter(voicesAdapter);
        }
        if (getActivity() != null) {
            // Started here and stopped in onDestroyView, so the service runs only while this view
            // exists.
            Intent audioService = new Intent(getActivity(), AudioService.class);
            audioService.setAction("AudioService.START");
            getActivity().startService(audioService);
        }
        // The presenter is attached only after binding, so the calls it makes while starting find
        // the widgets already set.
        presenter.attachView(this);
        presenter.start();
        return view;
    }

    @Override
    public void showMessageRes(int messageRes) {
        UiHelper.showMessage(getActivity(), messageRes);
    }

    @Override
    public boolean hasAudioPermissions() {
        // Returns true only if every permission in the set is granted. With no activity it reports
        // false.
        if (getActivity() != null && audioPermissions != null) {
            for (String permission : audioPermissions) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public okhttp3.MultipartBody.Part createFilePart(Uri uri) {
        if (getActivity() != null) {
            // Resolves the uri to a local file and builds a form part named "file". The part's
            // file name is a random string plus the original extension. Any failure is logged and
            // null is returned, so callers must handle null.
            File file = FileUtils.getFile(getActivity(), uri);
            try {
                RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/x-www-form-urlencoded"), file);
                String filename = new RandomStringGenerator().generate() + FileUtils
                        .getExtension(file.getPath());

                return okhttp3.MultipartBody.Part
                        .createFormData("file", filename, requestBody);
            } catch (Exception e) {
                timber.log.Timber.e(e);
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Code 1 carries the list of image paths picked
        // through Pix, and code 2 carries the captured video's uri.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    ArrayList<String> list = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
                    presenter.addImages(list);
                    break;
                case 2:
                    presenter.setVideo(data.getData());
                    break;
            }
        }
    }

    void textChanged(Editable editable) {
        // Every non-null edit is passed to the presenter.
        if (editable != null) {
            presenter.onTextChanged();
        }
    }

    void urgentCheckChanged() {
        presenter.onUrgentChanged();
    }

    void sendClicked() {
        presenter.onSendClicked();
    }

    void voiceClicked() {
        presenter.onVoiceClicked();
    }


    @Override
    public void openVideoCapture() {
        if (getActivity() != null) {
            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

            // Limits capture to 120 seconds.
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
            takeVideoIntent.putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true);

            // Ensure that there's a camera activity to handle the intent
            if (takeVideoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Request code 2 matches the video branch of onActivityResult. If no app can
                // handle the capture intent, nothing happens.
                startActivityForResult(takeVideoIntent, 2);
            }
        }
    }

    @Override
    public void openImagePicker() {
        // Request code 1 matches the image branch of onActivityResult, and 6 is the number of
        // images that can be picked.
        Pix.start(this, 1, 6);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Only grantResults[0] decides the outcome. An empty array, such as from an interrupted
        // request, counts as denied.
        if (requestCode == 9921) {
            presenter.onStoragePermissionResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        } else if (requestCode == 0) {
            presenter.onAudioPermissionResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        } else if (requestCode == 1) {
            presenter.onVideoPermissionResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        if (sendButton != null) {
            sendButton.setEnabled(enabled);
            // A disabled button stays visible at half opacity.
            sendButton.setAlpha(enabled ? 1 : 0.5f);
        }
    }

    @Override
    public void clearWhyUrgent() {
        if (whyUrgentET != null && whyUrgentET.getText() != null) {
            whyUrgentET.setText("");
        }
    }

    @Override
    public void requestAudioPermissions() {
        requestPermissions(audioPermissions, 0);
    }

    @Override
    public void finishScreen() {
        if (getActivity() != null) {
            // Pops back to the services destination and keeps that destination on the stack.
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                    .popBackStack(R.id.dest_services_fragment, false);
        }
    }

    @Override
    public void requestVideoPermissions() {
        requestPermissions(videoPermissions, 1);
    }

    @Override
    public boolean hasVideoPermissions() {
        if (getActivity() != null && videoPermissions != null) {
            for (String permission : videoPermissions) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the screen only on first creation, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            Logger.logScreen(ServiceDetailsFragment.class.getSimpleName());
        }
    }

    void imageVideoClicked() {
        presenter.onImageVideoClicked();
    }

    @Override
    public void hideSendButton() {
        if (sendButton != null) {
            sendButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSendButton() {
        if (sendButton != null) {
            sendButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getDetails() {
        if (detailsET != null && detailsET.getText() != null)
            return detailsET.getText().toString();
        return "";
    }

    @Override
    public String getTitle() {
        if (titleET != null && titleET.getText() != null)
            return titleET.getText().toString();
        return "";
    }

    @Override
    public void hideWhyUrgent() {
        if (whyUrgentET != null) whyUrgentET.setVisibility(View.GONE);
    }

    @Override
    public void showStopIcon() {
        if (voiceIV != null) voiceIV.setImageResource(R.drawable.ic_stop_grey_40dp);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases a recorder that is still active when the screen stops, without calling stop(),
        // and clears the field so a later stopRecorder returns early.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public void showMessage(String message) {
        UiHelper.showMessage(getActivity(), message);
    }

    @Override
    public void hideKeyboard() {
        UiHelper.hideKeyboard(getActivity());
    }

    @Override
    public void showVoices(ArrayList<String> voices) {
        // The list is cached before the adapter checks, so it is kept even when the view is gone.
        voiceUrls = voices;
        if (voicesAdapter != null && voiceRecycler != null) {
            voicesAdapter.setVoices(voiceUrls);
            if (voiceUrls != null && voiceUrls.size() > 0) {
                voiceRecycler.smoothScrollToPosition(voiceUrls.size() - 1);
            }
            voiceRecycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showAttachments(String video, ArrayList<String> images) {
        videoUrl = video;
        imageUrls = images;

        if (imageVideoAdapter != null && imageVideoRecycler != null) {
            imageVideoAdapter.updateItems(videoUrl, imageUrls);
            if (imageUrls != null && imageUrls.size() > 0) {
                imageVideoRecycler.smoothScrollToPosition(imageUrls.size() - 1);
            }
            imageVideoRecycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void stopRecorder() {
        if (recorder == null) return;
        // stop() must come before release() so the recording is finalised. Clearing the field
        // makes a repeated call return early.
        recorder.stop();
        recorder.release();
        recorder = null;
    }

    @Override
    public String getVoiceNotePath(String name) {
        // Builds the folder path, creating the folders if they are missing. For example, the name
        // "abc" gives the folder path followed by "/abc.mp4". Returns an empty string if the
        // folders cannot be created.
        if (Environment.getExternalStorageDirectory() != null) {
            File file = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "ReamItServices" + File.separator + "VoiceNotes");
            if (file.exists()) {
                return Environment.getExternalStorageDirectory().getAbsolutePath() + "/ReamItServices/VoiceNotes/" + name + ".mp4";
            } else if (file.mkdirs()) {
                return Environment.getExternalStorageDirectory().getAbsolutePath() + "/ReamItServices/VoiceNotes/" + name + ".mp4";
            }
        }
        return "";
    }

    @Override
    public void showMicrophoneIcon() {
        if (voiceIV != null) voiceIV.setImageResource(R.drawable.ic_microphone_grey_40dp);
    }

    @Override
    public void onDestroyView() {
        // The presenter stops before unbind runs, so the widgets are still set while it stops.
        super.onDestroyView();
        if (getActivity() != null) {
            Intent audioService = new Intent(getActivity(), AudioService.class);
            getActivity().stopService(audioService);
        }
        presenter.stop();
        unbinder.unbind();
    }

    @Override
    public String getWhyUrgent() {
        return this.whyUrgentET != null && this.whyUrgentET.getText() != null
                ? this.whyUrgentET.getText().toString() : "";
    }

    @Override
    public void showWhyUrgent() {
        if (whyUrgentET != null) whyUrgentET.setVisibility(View.VISIBLE);
    }

    @Override
    public void startRecorder(String outputPath) {
        // The setup order follows MediaRecorder's state rules: audio source, then output format,
        // then output file and encoder, then prepare and start.
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(outputPath);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // 60000 ms is one minute. When that limit is reached, the info listener asks the presenter
        // to stop recording.
        recorder.setMaxDuration(60000);
        recorder.setOnInfoListener((mr, what, extra) -> {
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                presenter.stopRecording();
            }
        });
        try {
            recorder.prepare();
            recorder.start();
            presenter.onRecordingStarted();
        } catch (IOException e) {
            timber.log.Timber.e(e);
            recorder.release();
            recorder = null;
            presenter.onRecordingFailed();
        }
    }

    @Override
    public void showVideoNoteDialog() {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Inflated without a parent because the dialog supplies its own window for the layout.
            View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_custom, null);
            AppCompatImageView image = dialogView.findViewById(R.id.iv_image);
            AppCompatTextView title = dialogView.findViewById(R.id.tv_title);
            AppCompatTextView message = dialogView.findViewById(R.id.tv_message);
            AppCompatButton accept = dialogView.findViewById(R.id.button_positive);
            AppCompatButton cancel = dialogView.findViewById(R.id.button_negative);

            // The shared dialog layout is reused with only the message and the two buttons
            // showing.
            image.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            message.setText(R.string.video_note);
            accept.setText(R.string.ok);
            cancel.setText(R.string.cancel);

            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            accept.setOnClickListener(view -> {
                dialog.dismiss();
                presenter.onVideoNoteAccepted();

            });
            cancel.setOnClickListener(view -> {
                dialog.dismiss();
            });

            // The transparent window background leaves only the custom layout's own background
            // visible.
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.show();
        }
    }

    @Override
    public void showLoading() {
        if (loading != null) loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String message) {
        UiHelper.showToast(getActivity(), message);
    }

    @Override
    public void hideLoading() {
        if (loading != null) loading.setVisibility(View.GONE);
    }

    void deleteVoiceAt(int pos) {
        presenter.removeVoice(pos);
    }

    /**
     * pos is already an index into the image list, because the adapter removes the video offset
     * before calling this.
     */
    void deleteImageVideo(int pos) {
        presenter.removeImage(pos);
    }

    void onVideoDeleteClicked() {
        presenter.removeVideo();
    }

    @Override
    public void showServiceImage(String imageUrl) {
        // A null or empty url leaves the current image unchanged. The same drawable is shown while
        // loading and on error.
        if (serviceImageIV != null && imageUrl != null && !imageUrl.isEmpty()) {
            RequestCreator request = Picasso.get().load(imageUrl);
            request.placeholder(R.drawable.contact_form);
            request.error(R.drawable.contact_form);
            request.into(serviceImageIV);
        }
    }

}
