/*
 * Adapts the profile calls to the network service. A photo upload wraps the numeric user id and
 * the language as multipart text parts beside the image part. A profile edit passes its six values
 * straight through. Each call returns the service's Observable unchanged, so subscribing and
 * threading are left to the caller.
 */
package kw.com.kbt.ui.profile.edit;

import app.di.network.ApiService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kw.com.kbt.model.EditProfileResponse;
import kw.com.kbt.model.UploadProfilePhotoResponse;

public class EditProfileApi implements ProfileApi {
    private ApiService api;

    EditProfileApi(ApiService api) {
        this.api = api;
    }

    @Override
    public Observable<UploadProfilePhotoResponse> uploadProfilePhoto(int userId,
                                                                  String language,
                                                                  MultipartBody.Part imagePart) {
        // The user id is turned into its decimal text first, so 42 is sent as the part body "42".
        // Both text parts are labelled multipart/form-data.
        return api.uploadProfilePhoto(
                RequestBody.create(MediaType.get("multipart/form-data"), String.valueOf(userId)),
                RequestBody.create(MediaType.get("multipart/form-data"), language),
                imagePart);
    }

    @Override
    public Observable<EditProfileResponse> editProfile(int userId,
                                                    String name,
                                                    String email,
                                                    String code,
                                                    String phone,
                                                    String language) {
        return api.updateProfile(userId, name, email, code, phone, language);
    }
}
