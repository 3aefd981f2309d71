package kw.com.kbt.model;

import c.c.b.x.a_2;
import c.c.b.x.c_2;

import java.util.Date;
import java.util.List;

public class SendRequestResponse {
    @a_2
    @c_2("users_id")
    private String usersId;
    @a_2
    @c_2("services_id")
    private Integer servicesId;
    @a_2
    @c_2("request")
    private String request;
    @a_2
    @c_2("voice")
    private List<String> voice = null;
    @a_2
    @c_2("subject")
    private String subject;
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("status")
    private Integer status;
    @a_2
    @c_2("created_at")
    private Date createdAt;
    @a_2
    @c_2("updated_at")
    private Date updatedAt;
    @a_2
    @c_2("screenshot")
    private List<String> screenshot = null;
    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("msg")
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
