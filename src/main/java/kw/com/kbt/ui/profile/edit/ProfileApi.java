package kw.com.kbt.ui.profile.edit;

import e.c.g_2;

import kw.com.kbt.model.EditProfileResponse;
import kw.com.kbt.model.UploadProfilePhotoResponse;

import okhttp3.MultipartBody;

public interface ProfileApi {

     g_2<EditProfileResponse> editProfile(int userId, String userName, String email, String mobileCode, String mobile, String language);

     g_2<UploadProfilePhotoResponse> uploadProfilePhoto(int userId, String language, MultipartBody.Part photo);

}
