/*
 * Drives the edit-profile screen: it fills the view from saved profile data, checks input on save
 * and sends changes to the server. A save with a newly picked photo uploads the photo first and
 * sends the text update only after that upload succeeds, so the two requests never overlap.
 * Replies that carry a user are written back through the dependencies object, and the view is
 * redrawn from them. attachView must be called before start.
 */
package kw.com.kbt.ui.profile.edit;

import app.util.NetworkUtils;
import app.util.InputValidator;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.EditProfileResponse;
import kw.com.kbt.model.UploadProfilePhotoResponse;
import kw.com.kbt.model.User;
import kw.com.kbt.model.codes.Code;

import timber.log.Timber;

public class ProfileEditPresenter implements EditProfilePresenter {

    /**
     * Kept so stop can cancel an in-flight photo upload.
     */
    private Disposable uploadDisposable = null;
    /**
     * Kept so stop can cancel an in-flight profile update; disposing it still runs that request's
     * doFinally block.
     */
    private Disposable updateDisposable = null;
    /**
     * Path of a newly picked photo; empty means no upload on save. It is cleared after a
     * successful upload so the next save does not send the photo again.
     */
    private String photoPath = "";
    private EditProfileView view;
    private EditProfileDependencies model;
    private Gson gson = new Gson();
    /**
     * Phone code sent on save. populateView sets it from the saved code or the first listed code,
     * and the user's pick changes it. It stays empty when no codes JSON is saved.
     */
    private String selectedCode = "";

    ProfileEditPresenter(EditProfileDependencies model) {
        this.model = model;
    }

    private void showMessage(int resId) {
        if (view != null) {
            view.showMessageRes(resId);
        }
    }

    /**
     * Handles update-request failures, and connection errors get their own message. The loading
     * state is restored by the request's doFinally, not here.
     */
    private void onError(Throwable throwable) {
        Timber.e(throwable);
        if (view != null) {
            if (NetworkUtils.isConnectionError(throwable)) {
                view.showMessageRes(R.string.connection_error);
            } else {
                showMessage(R.string.error_update_profile);
            }
        }
    }

    /**
     * A code of 1 means success. In both outcomes a non-empty server message is shown instead of
     * the local string. On success a returned user is saved and redrawn, so later change checks
     * compare against the new values.
     */
    private void onEditProfileResponse(EditProfileResponse response) {
        Timber.i("EditProfileResponse: %s.", gson.toJson(response));
        if (view != null) {

            if (response.getCode() != null && response.getCode() == 1) {

                if (response.getMsg() != null && !response.getMsg().isEmpty()) {
                    view.showMessage(response.getMsg());
                } else {
                    showMessage(R.string.profile_updated);
                }

                if (response.getUser() != null) {
                    applyUser(response.getUser());
                }

            } else {
                if (response.getMsg() != null && !response.getMsg().isEmpty()) {
                    view.showMessage(response.getMsg());
                } else {
                    showMessage(R.string.error_update_profile);
                }
            }

        }
    }

    /**
     * On success the returned photo is saved, the pending path is cleared and the text update is
     * chained. The early return leaves hiding the loader to updateProfile, which restores the save
     * button in both of its branches.
     */
    private void onUploadPhotoResponse(UploadProfilePhotoResponse response) {
        Timber.i("UploadProfilePhotoResponse: %s.", gson.toJson(response));

        if (view != null) {

            if (response.getCode() != null && response.getCode() == 1) {

                model.saveUserImage(response.getPhoto());
                photoPath = "";
                updateProfile();
                return;

            }
            if (response.getMsg() == null || response.getMsg().isEmpty()) {
                showMessage(R.string.error_upload_profile_image);
            } else {
                view.showMessage(response.getMsg());
            }

        } else {
            showMessage(R.string.error_upload_profile_image);
        }
        view.hideLoading();
        view.showSaveButton();
    }

    /**
     * Persists every profile field from the server's user, including tower and company names in
     * both languages, then refreshes the view from the stored values.
     */
    private void applyUser(User user) {
        model.saveUserName(user.getName());
        model.saveUserImage(user.getImg());
        model.saveEmail(user.getEmail());
        model.saveCode(user.getCode());
        model.savePhone(user.getPhone());
        model.saveTowerId(user.getTowerId());
        model.saveTowerName(user.getTowerNameAr(), user.getTowerNameEn());
        model.saveCompanyName(user.getCompanyNameAr(), user.getCompanyNameEn());
        populateView();
    }

    /**
     * Mirrors onError for the upload request. The upload has no doFinally, so this handler also
     * hides the loader and restores the save button itself.
     */
    private void onUploadError(Throwable throwable) {
        Timber.e(throwable);
        if (view != null) {
            if (NetworkUtils.isConnectionError(throwable)) {
                view.showMessageRes(R.string.connection_error);
            } else {
                showMessage(R.string.error_upload_profile_image);
            }
            view.hideLoading();
            view.showSaveButton();
        }
    }

    private void submitProfile() {
        if (photoPath.isEmpty()) {
            updateProfile();
        } else {
            uploadPhoto();
        }
    }

    /**
     * Codes arrive as a JSON string, so they are parsed with a TypeToken that keeps the List<Code>
     * element type. Example: with no saved code and codes [A, B], selectedCode and the shown code
     * both become A's name. With an empty or missing JSON, the code list and selectedCode stay
     * untouched.
     */
    private void populateView() {
        if (view != null) {
            view.loadProfileImage(model.getUserImage());
            view.setName(model.getName());
            view.setEmail(model.getEmail());
            view.setPhone(model.getPhone());

            if (model.getCodesJson() != null && !model.getCodesJson().isEmpty()) {
                TypeToken<List<Code>> token = new TypeToken<List<Code>>(){};
                List<Code> codes = gson.fromJson(model.getCodesJson(), token.getType());
                if (codes != null && !codes.isEmpty()) {
                    view.setCountryCodes(codes);
                    if (model.getCode() != null && !model.getCode().isEmpty()) {
                        selectedCode = model.getCode();
                        view.setCodeName(model.getCode());
                    } else {
                        selectedCode = codes.get(0).getName();
                        view.setCodeName(codes.get(0).getName());
                    }
                }
            }

        }
    }

    /**
     * The comparison below uses case-sensitive string equality, so changing only the letter case
     * of the name or email still sends a request. The user id and language for the request come
     * from the saved data, not from the view.
     */
    private void updateProfile() {
        if (view != null) {
            // Nothing changed: no request is sent
            if (view.getName().equals(model.getName()) && view.getEmail().equals(model.getEmail()) && selectedCode.equals(model.getCode()) && view.getPhone().equals(model.getPhone())) {

                showMessage(R.string.profile_updated);

                view.hideLoading();
                view.showSaveButton();

            } else {
                updateDisposable = model.editProfile(model.getUserId(), view.getName(), view.getEmail(), selectedCode, view.getPhone(), model.getLanguage())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                            if (view != null) {
                                view.hideLoading();
                                view.showSaveButton();
                            }
                        })
                        .subscribe(this::onEditProfileResponse, this::onError);
            }
        }
    }

    /**
     * The view packs the photo at photoPath into a multipart part, and the text update follows
     * only from the success handler.
     */
    private void uploadPhoto() {
        if (view != null) {
            uploadDisposable = model.uploadProfilePhoto(model.getUserId(), model.getLanguage(), view.buildImagePart(photoPath))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUploadPhotoResponse, this::onUploadError);
        }
    }

    /**
     * Checks run in a fixed order, empty fields first and format last, and only the first failure
     * is shown. When all checks pass, the save button is hidden and the loader shown before the
     * request chain starts.
     */
    @Override
    public void onSaveChanges() {

        if (view != null) {
            view.hideKeyboard();
            if (view.getName().isEmpty()) {
                view.showMessageRes(R.string.user_name_required);
            } else if (view.getEmail().isEmpty()) {
                view.showMessageRes(R.string.email_required);
            } else if (view.getPhone().isEmpty()) {
                view.showMessageRes(R.string.mobile_number_required);
            } else if (!InputValidator.isValidEmail(view.getEmail())) {
                view.showMessageRes(R.string.email_invalid);
            } else if (!InputValidator.isValidMobile(view.getPhone())) {
                view.showMessageRes(R.string.mobile_number_invalid);
            } else {
                view.hideSaveChangesButton();
                view.showLoading();
                submitProfile();
            }
        }

    }

    /**
     * Only the first picked path is used; a null or empty list leaves any earlier pick in place.
     */
    @Override
    public void onImagesSelected(ArrayList<String> images) {
        if (images != null && !images.isEmpty()) {
            photoPath = images.get(0);
            if (view != null) {
                view.showImageFile(photoPath);
            }
        }
    }

    @Override
    public void onCountryCodeSelected(Code code) {
        selectedCode = code.getName();
        if (view != null) {
            view.setCodeName(code.getName());
        }
    }

    @Override
    public void attachView(EditProfileView view) {
        this.view = view;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (view != null) {
            if (granted) {
                view.openImagePicker();
            } else {
                view.showMessageRes(R.string.storage_permission_needed);
            }
        }
    }

    /**
     * Enables save as soon as name, email and phone are all non-empty; their format is checked
     * only in onSaveChanges.
     */
    @Override
    public void onTextChanged() {
        if (view != null) {
            if (view.getName().length() > 0 && view.getEmail().length() > 0 && view.getPhone().length() > 0) {
                view.setSaveChangesEnabled(true);
            } else {
                view.setSaveChangesEnabled(false);
            }
        }
    }

    @Override
    public void start() {
        populateView();
    }

    /**
     * Cancels any running upload or update so their response handlers no longer run; the view
     * reference is kept.
     */
    @Override
    public void stop() {
        if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
            uploadDisposable.dispose();
        }
        if (updateDisposable != null && !updateDisposable.isDisposed()) {
            updateDisposable.dispose();
        }
    }

    @Override
    public void onPhotoClicked() {
        if (view != null) {
            view.openImagePicker();
        }
    }
}
