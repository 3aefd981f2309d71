package kw.com.kbt.ui.services.details;

import android.net.Uri;

import java.util.ArrayList;

import kw.com.kbt.root.BasePresenter;

public interface ServiceDetailsPresenter extends BasePresenter<ServiceDetailsView> {
	void setUrgent(boolean urgent);

	void setVoiceVisible(boolean visible);

	void sendRequest();

	void setLoading(boolean loading);

	void loadDetails();

	void removeVoice(int i);

	void onVoiceDeleted(int i);

	void addImage(Uri image);

	void setImages(ArrayList<String> images);

	void onRecordingFailed();

	void onUrgentChanged();

	void onNotUrgentChanged();

	void validateForm();

	void checkPermissions();

	void startRecording();

	void stopRecording();

	void pickImageVideo();

	void dropView();

	void onResume();
}
