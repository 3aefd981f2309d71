/*
 * Declares the events the edit-profile screen reports to its presenter: clicks, text edits, picked
 * images, a chosen country code and permission answers.
 */
package kw.com.kbt.ui.profile.edit;

import java.util.ArrayList;

import kw.com.kbt.model.codes.Code;
import kw.com.kbt.root.BasePresenter;

public interface EditProfilePresenter extends BasePresenter<EditProfileView> {

    void onSaveChanges();

    void onImagesSelected(ArrayList<String> images);

    void onCountryCodeSelected(Code code);

    void onPermissionResult(boolean granted);

    void onTextChanged();

    void onPhotoClicked();
}
