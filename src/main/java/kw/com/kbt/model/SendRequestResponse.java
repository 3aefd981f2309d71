/*
 * Gson-mapped reply to submitting a request. The server echoes the stored request record beside a
 * numeric result code and a message. Its fields follow Request, but usersId here is a String, and
 * video, important and the task times are not read.
 */
package kw.com.kbt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class SendRequestResponse {
    /**
     * Declared String, so a numeric users_id in the JSON is read as its text.
     */
    @Expose
    @SerializedName("users_id")
    private String usersId;
    @Expose
    @SerializedName("services_id")
    private Integer servicesId;
    @Expose
    @SerializedName("request")
    private String request;
    /**
     * Stays null rather than empty when the JSON has no voice key; check before iterating.
     */
    @Expose
    @SerializedName("voice")
    private List<String> voice = null;
    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("status")
    private Integer status;
    /**
     * created_at and updated_at go through the Gson instance's date handling; a string it cannot
     * parse makes the whole deserialization fail.
     */
    @Expose
    @SerializedName("created_at")
    private Date createdAt;
    @Expose
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * Like voice, this is null when the key is absent.
     */
    @Expose
    @SerializedName("screenshot")
    private List<String> screenshot = null;
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("msg")
    private String msg;

    public String getUsersId() {
        return usersId;
    }

    public Integer getServicesId() {
        return servicesId;
    }

    public String getRequest() {
        return request;
    }

    public List<String> getVoice() {
        return voice;
    }

    public String getSubject() {
        return subject;
    }

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public List<String> getScreenshot() {
        return screenshot;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
