package app.di.network;

import e.c.g_2;

import okhttp3.MultipartBody;

import kw.com.kbt.model.ChangePasswordResponse;
import kw.com.kbt.model.ContactUsResponse;
import kw.com.kbt.model.EditProfileResponse;
import kw.com.kbt.model.ForgotPasswordResponse;
import kw.com.kbt.model.LoginResponse;
import kw.com.kbt.model.LogoutResponse;
import kw.com.kbt.model.RegisterResponse;
import kw.com.kbt.model.SendFCMTokenResponse;
import kw.com.kbt.model.SendRequestResponse;
import kw.com.kbt.model.UploadFileResponse;
import kw.com.kbt.model.UploadProfilePhotoResponse;
import kw.com.kbt.model.codes.CodesResponse;
import kw.com.kbt.model.companies.CompaniesResponse;
import kw.com.kbt.model.notifications.NotificationsResponse;
import kw.com.kbt.model.requests.MyRequestsResponse;
import kw.com.kbt.model.requests.RequestBody;
import kw.com.kbt.model.services.AllServicesResponse;
import kw.com.kbt.model.towers.TowersResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    @POST("token")
    @FormUrlEncoded()
    g_2<SendFCMTokenResponse> registerToken(
            @Field("users_id") int user_id,
            @Field("device") String device_type,
            @Field("access_token") String token);


    @POST("logout")
    @FormUrlEncoded()
    g_2<LogoutResponse> logout(
            @Field("user_id") int user_id,
            @Field("device") String device_type);


    @POST("notifications")
    g_2<NotificationsResponse> getNotifications(
            @Query("users_id") int user_id);


    @POST("towers")
    @FormUrlEncoded()
    g_2<TowersResponse> getTowers(@Field("lang") String lang);


    @POST("getCompaniesByTower")
    @FormUrlEncoded()
    g_2<CompaniesResponse> getCompanies(@Field("tower_id") int tower_id,
                                        @Field("lang") String lang);


    @POST("updatePassword")
    @FormUrlEncoded()
    g_2<ChangePasswordResponse> updatePassword(
            @Field("id") int id,
            @Field("oldPass") String oldPass,
            @Field("password") String newPass);


    @POST("updateProfile")
    @FormUrlEncoded()
    g_2<EditProfileResponse> updateProfile(
            @Field("id") int id,
            @Field("name") String name,
            @Field("email") String email,
            @Field("code") String code,
            @Field("phone") String phone,
            @Field("lang") String lang);


    @POST("signUp")
    @FormUrlEncoded()
    g_2<RegisterResponse> signUp(
            @Field("company_id") int company_id,
            @Field("name") String name,
            @Field("email") String email,
            @Field("code") String code,
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("tower_id") int tower_id,
            @Field("lang") String lang);


    @POST("forgotPassword")
    g_2<ForgotPasswordResponse> forgotPassword(
            @Query("email") String email,
            @Query("lang") String lang);


    @POST("uploadProfilePhoto")
    @Multipart
    g_2<UploadProfilePhotoResponse> uploadProfilePhoto(
            @Part("id") kw.com.kbt.model.requests.RequestBody id,
            @Part("lang") kw.com.kbt.model.requests.RequestBody lang,
            @Part MultipartBody.Part file);


    @POST("uploadFile")
    @Multipart
    g_2<UploadFileResponse> uploadFile(
            @Part("lang") kw.com.kbt.model.requests.RequestBody lang,
            @Part MultipartBody.Part file);


    @POST("codes")
    @FormUrlEncoded()
    g_2<CodesResponse> getCodes(@Field("lang") String lang);


    @POST("login")
    @FormUrlEncoded()
    g_2<LoginResponse> login(
            @Field("email") String email,
            @Field("password") String password,
            @Field("lang") String lang);


    @POST("contactus")
    @FormUrlEncoded()
    g_2<ContactUsResponse> contactUs(
            @Field("name") String name,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("message") String message,
            @Field("lang") String lang);


    @POST("addRequest")
    g_2<SendRequestResponse> addRequest(@Body RequestBody body);


    @POST("requests")
    @FormUrlEncoded()
    g_2<MyRequestsResponse> getRequests(
            @Field("users_id") int user_id,
            @Field("lang") String lang);


    @POST("getDepartmentsByTower")
    @FormUrlEncoded()
    g_2<AllServicesResponse> getDepartments(
            @Field("id") int tower_id,
            @Field("lang") String lang);


}
