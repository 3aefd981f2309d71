/*
 * Declares the screen's presenter. It receives view events such as text edits, urgency changes,
 * send, and voice or image/video clicks, together with permission results, recording state, and
 * attachments added or removed by index.
 */
package kw.com.kbt.ui.services.details;

import android.net.Uri;

import java.util.ArrayList;

import kw.com.kbt.root.BasePresenter;

public interface ServiceDetailsPresenter extends BasePresenter<ServiceDetailsView> {
	void onStoragePermissionResult(boolean granted);

	void onAudioPermissionResult(boolean granted);

	void onTextChanged();

	void onVideoPermissionResult(boolean granted);

	void onSendClicked();

	void removeVoice(int index);

	void removeImage(int index);

	void setVideo(Uri videoUri);

	void addImages(ArrayList<String> images);

	void onRecordingFailed();

	void onUrgentChanged();

	void onImageChosen();

	void onVoiceClicked();

	void onImageVideoClicked();

	void onRecordingStarted();

	void stopRecording();

	void onVideoNoteAccepted();

	void removeVideo();

	void onVideoChosen();
}
