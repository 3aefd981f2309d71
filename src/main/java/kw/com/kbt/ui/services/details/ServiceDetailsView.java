/*
 * Lists the screen operations a presenter bound to this view can use. These include toggling the
 * loading state, the send button and the why-urgent field, showing attachments and messages,
 * starting and stopping voice recording, checking and requesting permissions, and reading the
 * title, the details and the urgency.
 */
package kw.com.kbt.ui.services.details;

import android.net.Uri;

import java.util.ArrayList;

public interface ServiceDetailsView {
	void showMessageRes(int messageRes);

	void showVoices(ArrayList<String> voices);

	void setSendEnabled(boolean enabled);

	void showLoading();

	void showWhyUrgent();

	boolean isUrgent();

	void showSendButton();

	void hideWhyUrgent();

	void showVideoNoteDialog();

	void stopRecorder();

	void showAttachments(String video, ArrayList<String> images);

	void requestAudioPermissions();

	void openImagePicker();

	/**
	 * Turns a Uri into an OkHttp multipart part, which is the type the repository's uploadFile
	 * accepts.
	 */
	okhttp3.MultipartBody.Part createFilePart(Uri uri);

	void showToast(String message);

	void hideKeyboard();

	void showMicrophoneIcon();

	void showStopIcon();

	String getVoiceNotePath(String name);

	void finishScreen();

	void clearWhyUrgent();

	void hideLoading();

	void startRecorder(String outputPath);

	boolean hasVideoPermissions();

	String getTitle();

	String getWhyUrgent();

	boolean hasAudioPermissions();

	String getDetails();

	void showMessage(String message);

	void showServiceImage(String imageUrl);

	void openVideoCapture();

	void showImageVideoChooser();

	void hideSendButton();

	void requestVideoPermissions();
}
