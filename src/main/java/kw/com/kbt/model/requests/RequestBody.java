/*
 * Payload the app fills through setters and Gson turns into the JSON for a new request; it has no
 * getters. Several fields go out under keys that differ from their names: details as msg, title as
 * subject, images as imgs and voices as file.
 */
package kw.com.kbt.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RequestBody {
    /**
     * int fields default to 0, so an id left unset is sent as 0 rather than omitted.
     */
    @Expose
    @SerializedName("users_id")
    private int userId;
    @Expose
    @SerializedName("services_id")
    private int serviceId;
    /**
     * String and list fields left null are dropped from the JSON unless the Gson instance
     * serializes nulls.
     */
    @Expose
    @SerializedName("msg")
    private String details;
    @Expose
    @SerializedName("imgs")
    private ArrayList<String> images;
    @Expose
    @SerializedName("video")
    private String video;
    @Expose
    @SerializedName("subject")
    private String title;
    @Expose
    @SerializedName("important")
    private int important;
    @Expose
    @SerializedName("importantReason")
    private String importantReason;
    @Expose
    @SerializedName("lang")
    private String lang;
    /**
     * Voice entries are sent under the key file, not voice.
     */
    @Expose
    @SerializedName("file")
    private ArrayList<String> voices;
    @Expose
    @SerializedName("tower_id")
    private int towerId;
    @Expose
    @SerializedName("department_id")
    private int departmentId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Stores the given list itself, not a copy, so changes the caller makes before serialization
     * are sent.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImportant(int important) {
        this.important = important;
    }

    public void setImportantReason(String importantReason) {
        this.importantReason = importantReason;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setVoices(ArrayList<String> voices) {
        this.voices = voices;
    }

    public void setTowerId(int towerId) {
        this.towerId = towerId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }
}
