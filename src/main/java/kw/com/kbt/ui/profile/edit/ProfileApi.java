/*
 * Declares the two profile requests: updating a user's name, email, phone code, phone and
 * language, and uploading a new photo as a multipart part.
 */
package kw.com.kbt.ui.profile.edit;

import io.reactivex.Observable;

import kw.com.kbt.model.EditProfileResponse;
import kw.com.kbt.model.UploadProfilePhotoResponse;

import okhttp3.MultipartBody;

public interface ProfileApi {

     Observable<EditProfileResponse> editProfile(int userId, String userName, String email, String mobileCode, String mobile, String language);

     Observable<UploadProfilePhotoResponse> uploadProfilePhoto(int userId, String language, MultipartBody.Part photo);

}
