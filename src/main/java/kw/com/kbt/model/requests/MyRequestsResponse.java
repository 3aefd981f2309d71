/*
 * Gson-mapped reply listing the Request records found under the requests key, with a numeric
 * result code and a message.
 */
package kw.com.kbt.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyRequestsResponse {
    /**
     * Stays null when the requests key is missing; check before iterating.
     */
    @Expose
    @SerializedName("requests")
    private List<Request> requests = null;
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("msg")
    private String msg;

    public List<Request> getRequests() {
        return requests;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
