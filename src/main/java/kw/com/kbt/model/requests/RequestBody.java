package kw.com.kbt.model.requests;

import c.c.b.x.a_2;
import c.c.b.x.c_2;

import java.util.ArrayList;

public class RequestBody {
    @a_2
    @c_2("users_id")
    private int userId;
    @a_2
    @c_2("services_id")
    private int serviceId;
    @a_2
    @c_2("msg")
    private String details;
    @a_2
    @c_2("imgs")
    private ArrayList<String> images;
    @a_2
    @c_2("video")
    private String video;
    @a_2
    @c_2("subject")
    private String title;
    @a_2
    @c_2("important")
    private int important;
    @a_2
    @c_2("importantReason")
    private String importantReason;
    @a_2
    @c_2("lang")
    private String lang;
    @a_2
    @c_2("file")
    private ArrayList<String> voices;
    @a_2
    @c_2("tower_id")
    private int towerId;
    @a_2
    @c_2("department_id")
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
