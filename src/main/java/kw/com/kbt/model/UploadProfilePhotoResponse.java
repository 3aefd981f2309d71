/*
 * Gson-mapped reply to a profile photo upload: the server's string for the stored photo, plus a
 * numeric result code and a message.
 */
package kw.com.kbt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadProfilePhotoResponse {
    /**
     * Null when the reply omits the photo key.
     */
    @Expose
    @SerializedName("photo")
    private String photo;
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("msg")
    private String msg;

    public String getPhoto() {
        return photo;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
