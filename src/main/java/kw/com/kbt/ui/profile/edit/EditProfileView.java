/*
 * Lists what the presenter may ask of the screen. It can fill and read the name, email and phone
 * fields and set the country codes. It can show messages, loading state and images, toggle the
 * save button, open the image picker and build an upload part from a file path.
 */
package kw.com.kbt.ui.profile.edit;

import okhttp3.MultipartBody;

import java.util.List;

import kw.com.kbt.model.codes.Code;

public interface EditProfileView {
    void setPhone(String phone);

    void setCountryCodes(List<Code> codes);

    void setEmail(String email);

    String getPhone();

    void setCodeName(String countryCode);

    void showMessage(String message);

    String getEmail();

    void showLoading();

    void setName(String name);

    void loadProfileImage(String url);

    void setSaveChangesEnabled(boolean enabled);

    void hideKeyboard();

    String getName();

    void showImageFile(String path);

    void showMessageRes(int stringResource);

    void openImagePicker();

    MultipartBody.Part buildImagePart(String path);

    void hideSaveChangesButton();

    void showSaveButton();

    void hideLoading();
}
