/*
 * Retrofit declaration of the backend calls. Every method is a POST to a path relative to the base
 * URL and returns an RxJava Observable of the parsed response. Twelve send form-encoded fields,
 * two use URL query parameters, two send multipart uploads and one sends a converter-serialized
 * body.
 */
package app.di.network;

import io.reactivex.Observable;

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

    /**
     * Sends the user id, device identifier and token as the users_id, device and access_token form
     * fields.
     */
    @POST("token")
    @FormUrlEncoded()
    Observable<SendFCMTokenResponse> registerToken(
            @Field("users_id") int user_id,
            @Field("device") String device_id,
            @Field("access_token") String token);


    @POST("logout")
    @FormUrlEncoded()
    Observable<LogoutResponse> logout(
            @Field("user_id") int user_id,
            @Field("device") String device_id);


    /**
     * There is no form body here: the user id goes on the URL as the users_id query parameter.
     */
    @POST("notifications")
    Observable<NotificationsResponse> getNotifications(
            @Query("users_id") int user_id);


    @POST("towers")
    @FormUrlEncoded()
    Observable<TowersResponse> getTowers(@Field("lang") String lang);


    @POST("getCompaniesByTower")
    @FormUrlEncoded()
    Observable<CompaniesResponse> getCompanies(@Field("tower_id") int tower_id,
                                        @Field("lang") String lang);


    /**
     * Both the current and the new password are sent, and the new one goes under the field name
     * password.
     */
    @POST("updatePassword")
    @FormUrlEncoded()
    Observable<ChangePasswordResponse> updatePassword(
            @Field("id") int id,
            @Field("oldPass") String oldPass,
            @Field("password") String newPass);


    /**
     * Every profile field is sent on each call, keyed by the user id in the field id.
     */
    @POST("updateProfile")
    @FormUrlEncoded()
    Observable<EditProfileResponse> updateProfile(
            @Field("id") int id,
            @Field("name") String name,
            @Field("email") String email,
            @Field("code") String code,
            @Field("phone") String phone,
            @Field("lang") String lang);


    /**
     * The signup form carries both the company id and the tower id along with the user's details
     * and password.
     */
    @POST("signUp")
    @FormUrlEncoded()
    Observable<RegisterResponse> signUp(
            @Field("company_id") int company_id,
            @Field("name") String name,
            @Field("email") String email,
            @Field("code") String code,
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("tower_id") int tower_id,
            @Field("lang") String lang);


    /**
     * Email and language go as URL query parameters, not as a form body.
     */
    @POST("forgotPassword")
    Observable<ForgotPasswordResponse> forgotPassword(
            @Query("email") String email,
            @Query("lang") String lang);


    /**
     * id and lang are sent as okhttp3 RequestBody parts named by their annotations. The file part
     * has no name here because a MultipartBody.Part carries its own.
     */
    @POST("uploadProfilePhoto")
    @Multipart
    Observable<UploadProfilePhotoResponse> uploadProfilePhoto(
            @Part("id") okhttp3.RequestBody id,
            @Part("lang") okhttp3.RequestBody lang,
            @Part MultipartBody.Part file);


    /**
     * Same multipart shape as the photo upload, but without a user id.
     */
    @POST("uploadFile")
    @Multipart
    Observable<UploadFileResponse> uploadFile(
            @Part("lang") okhttp3.RequestBody lang,
            @Part MultipartBody.Part file);


    @POST("codes")
    @FormUrlEncoded()
    Observable<CodesResponse> getCodes(@Field("lang") String lang);


    @POST("login")
    @FormUrlEncoded()
    Observable<LoginResponse> login(
            @Field("email") String email,
            @Field("password") String password,
            @Field("lang") String lang);


    @POST("contactus")
    @FormUrlEncoded()
    Observable<ContactUsResponse> contactUs(
            @Field("name") String name,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("message") String message,
            @Field("lang") String lang);


    /**
     * RequestBody here is the app's model class, not okhttp3's. The Gson converter serializes it
     * as the request body.
     */
    @POST("addRequest")
    Observable<SendRequestResponse> addRequest(@Body RequestBody body);


    @POST("requests")
    @FormUrlEncoded()
    Observable<MyRequestsResponse> getRequests(
            @Field("users_id") int user_id,
            @Field("lang") String lang);


    /**
     * The tower id is sent under the field name id, not tower_id.
     */
    @POST("getDepartmentsByTower")
    @FormUrlEncoded()
    Observable<AllServicesResponse> getDepartments(
            @Field("id") int tower_id,
            @Field("lang") String lang);


}
