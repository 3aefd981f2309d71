package kw.com.kbt.ui.services.details;

import android.net.Uri;

import java.util.ArrayList;

public interface ServiceDetailsView {
	void showVoiceCount(int id);

	void showImages(ArrayList<String> paths);

	void setUrgentState(boolean isUrgent);

	void showEmptyState();

	void enableSend();

	boolean isVoiceEnabled();

	void requestPermissions();

	void openVoiceRecorder();

	void openImagePicker();

	void showVoices();

	void showAttachments(String standard, ArrayList<String> attachments);

	void refreshList();

	void dismissDialog();

	okhttp3.MultipartBody.Part createFilePart(Uri image);

	void showToast(String message);

	void clearAttachments();

	void hideKeyboard();

	void showSuccessDialog();

	String resolveText(String error);

	void finishScreen();

	void hideLoading();

	void showError();

	void showMessage(String id);

	boolean isValid();

	String getTitle();

	String getDetails();

	boolean isUrgent();

	String getWhyUrgent();

	void showDetailsError(String s);

	void showTitleError(String s);

	void showSuccess();

	void clearForm();

	void navigateBack();

	void showKeyboard();
}
