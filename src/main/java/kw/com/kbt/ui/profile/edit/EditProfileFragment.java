/*
 * Shows the editable profile screen and serves as the view half of a presenter pair. It reports
 * clicks, text edits, picker results and permission answers to the presenter, and it renders
 * whatever the presenter pushes back. Widget fields are filled by view binding in onCreateView and
 * cleared in onDestroyView. For that reason every setter checks its widget for null, and the
 * getters return an empty string once a field is gone. The presenter is attached and started only
 * after binding, and it is stopped before the bindings are cleared.
 */
package kw.com.kbt.ui.profile.edit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fxn.pix.Pix;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import app.di.component.ComponentTag;
import app.di.util.FileUtils;
import app.util.Logger;
import app.util.UiHelper;
import app.util.RandomStringGenerator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.codes.Code;
import kw.com.kbt.ui.customViews.ClickToSelectEditText;
import kw.com.kbt.ui.register.CodeSpinnerAdapter;

import timber.log.Timber;

public class EditProfileFragment extends Fragment implements ComponentTag, EditProfileView {

    /**
     * Assigned through the members injector; it must be set before onCreateView, which calls it at
     * once.
     */
    EditProfilePresenter presenter;
    private Unbinder unbinder;
    CircularImageView userImageIv;
    AppCompatTextView userNameTv;
    AppCompatTextView userEmailTv;
    AppCompatEditText userNameEt;
    AppCompatEditText emailEt;
    ClickToSelectEditText<Code> codeET;
    AppCompatEditText phoneEt;
    AppCompatButton saveChangesButton;
    ProgressBar loading;

    @Override
    public void showSaveButton() {
        if (saveChangesButton != null) {
            saveChangesButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // Binding fills the widget fields and wires the click and text listeners. It must come
        // before the progress colour and before the presenter starts, because both touch these
        // fields.
        unbinder = ButterKnife.bind(EditProfileFragment.this, view);
        UiHelper.setProgressColor(getActivity(), loading, R.color.blueLight);
        presenter.attachView(this);
        presenter.start();
        return view;
    }

    @Override
    public void showMessageRes(int messageId) {
        UiHelper.showToast(getActivity(), messageId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the launch in openImagePicker, so only that picker's results
        // reach the presenter; results that are not RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            ArrayList<String> images = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
            presenter.onImagesSelected(images);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only answers to request code 9921 are forwarded. The permission counts as granted only
        // when at least one result exists and the first one is granted, so an empty array reads as
        // denied.
        if (requestCode == 9921) {
            presenter.onPermissionResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public void setEmail(String email) {
        if (userEmailTv != null && emailEt != null) {
            userEmailTv.setText(email);
            emailEt.setText(email);
        }
    }

    @Override
    public void hideLoading() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPhone(String phone) {
        if (phoneEt != null) {
            phoneEt.setText(phone);
        }
    }

    @Override
    public void setCountryCodes(List<Code> codes) {
        // An empty list leaves any previous adapter and listener in place. Picking an entry hands
        // the chosen Code object to the presenter.
        if (getActivity() != null && codeET != null && !codes.isEmpty()) {
            CodeSpinnerAdapter adapter = new CodeSpinnerAdapter(getActivity(),
                    R.layout.item_spinner, codes);
            codeET.setAdapter(adapter);
            codeET.setOnItemSelectedListener((value, pos) -> presenter.onCountryCodeSelected(value));
        }
    }

    @Override
    public String getEmail() {
        // Returns "" rather than null when the view is unbound or the text is null, so callers
        // always get a non-null string.
        return emailEt != null && emailEt.getText() != null ?
                emailEt.getText().toString() : "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Logger.logScreen(EditProfileFragment.class.getSimpleName());
        }
    }

    @Override
    public void setCodeName(String countryCode) {
        if (codeET != null) {
            codeET.setText(countryCode);
        }
    }

    @Override
    public String getPhone() {
        return phoneEt != null && phoneEt.getText() != null ?
                phoneEt.getText().toString() : "";
    }

    @Override
    public void showMessage(String message) {
        UiHelper.showToast(getActivity(), message);
    }

    @Override
    public void showLoading() {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadProfileImage(String url) {
        if (userImageIv != null) {
            // A null or empty URL leaves the current image showing. Otherwise Picasso fits the
            // image to the view and shows the app icon while loading and on failure.
            if (url != null && !url.isEmpty()) {
                Picasso.get()
                        .load(url)
                        .fit()
                        .placeholder(R.drawable.kbt_icon_lg)
                        .error(R.drawable.kbt_icon_lg)
                        .into(userImageIv);
            }
        }
    }

    @Override
    public void setSaveChangesEnabled(boolean enable) {
        if (saveChangesButton != null) {
            saveChangesButton.setEnabled(enable);
            // A disabled button is also drawn at 0.5 opacity and is restored to full opacity when
            // enabled again.
            saveChangesButton.setAlpha(enable ? 1.0f : 0.5f);
        }
    }

    @Override
    public void hideKeyboard() {
        UiHelper.hideKeyboard(getActivity());
    }

    @Override
    public void setName(String name) {
        if (userNameTv != null && userNameEt != null) {
            userNameTv.setText(name);
            userNameEt.setText(name);
        }
    }

    @Override
    public String getName() {
        return userNameEt != null && userNameEt.getText() != null ?
                userNameEt.getText().toString() : "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped while the widget fields are still set; unbinding then nulls
        // them.
        presenter.stop();
        unbinder.unbind();
    }

    @Override
    public void showImageFile(String imagePath) {
        if (userImageIv != null) {
            // decodeFile returns null for a path it cannot decode, which leaves the view with no
            // image.
            Bitmap myBitmap = BitmapFactory.decodeFile(imagePath);
            userImageIv.setImageBitmap(myBitmap);
        }
    }

    /**
     * Reached from the debounced click listeners on the user image, its shadow and the add-image
     * icon.
     */
    void photoClicked() {
        presenter.onPhotoClicked();
    }

    @Override
    public void hideSaveChangesButton() {
        if (saveChangesButton != null) {
            saveChangesButton.setVisibility(View.GONE);
        }
    }

    void saveChangesClicked() {
        presenter.onSaveChanges();
    }

    /**
     * Runs after every change to the name, email or phone field, including text set in code by
     * setName, setEmail and setPhone.
     */
    void textChanged() {
        presenter.onTextChanged();
    }

    @Override
    public void openImagePicker() {
        // The request code 1 passed here is the one onActivityResult checks for.
        Pix.start(this, 1, 1);
    }

    @Override
    public MultipartBody.Part buildImagePart(String imagePath) {
        // Returns null when the fragment is detached, when the path resolves to no file, or when
        // building the part throws, so callers must handle null.
        if (getActivity() != null) {
            File file = FileUtils.getFile(imagePath);
            if (file != null) {
                try {
                    RequestBody reqFile = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file);
                    // The part is named img, and its file name is a random string followed by the
                    // extension FileUtils reads from the path.
                    return MultipartBody.Part.createFormData("img", new RandomStringGenerator().generate() + FileUtils.getExtension(file.getPath()),
                            reqFile);
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }
        }
        return null;
    }
}
