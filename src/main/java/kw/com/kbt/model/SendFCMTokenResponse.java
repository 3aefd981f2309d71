/*
 * Gson-mapped reply to sending the device's FCM token, with only a numeric result code.
 */
package kw.com.kbt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendFCMTokenResponse {
    @Expose
    @SerializedName("code")
    private Integer code;

    public Integer getCode() {
        return code;
    }
}
