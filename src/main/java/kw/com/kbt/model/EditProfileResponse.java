/*
 * Gson-mapped reply to a profile edit: a numeric result code, a message, and a user profile nested
 * in the JSON.
 */
package kw.com.kbt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileResponse {
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("msg")
    private String msg;
    /**
     * The JSON key is data, not user; it is read into a nested User object and stays null when
     * absent.
     */
    @Expose
    @SerializedName("data")
    private User user;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public User getUser() {
        return user;
    }
}
