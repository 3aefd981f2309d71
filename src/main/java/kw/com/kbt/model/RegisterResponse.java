/*
 * Gson-mapped reply to registration: a numeric result code, a message, and the id given to the new
 * account.
 */
package kw.com.kbt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {
    @Expose
    @SerializedName("code")
    private Integer code;
    /**
     * Null when the JSON carries no id key, so check it before unboxing.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public Integer getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }
}
