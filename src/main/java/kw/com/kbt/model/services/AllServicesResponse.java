/*
 * Gson model of the services reply: a numeric code, a message and the "data" array, where each
 * entry is a Department with its own services.
 */
package kw.com.kbt.model.services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllServicesResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Read from the JSON key "data"; stays null when the reply has no such key.
     */
    @SerializedName("data")
    @Expose
    private List<Department> departments = null;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Department> getDepartments() {
        return departments;
    }

}
