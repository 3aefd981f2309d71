package kw.com.kbt.model.requests;

import c.c.b.x.a_2;
import c.c.b.x.c_2;

import java.util.Date;
import java.util.List;

public class Request {
    @a_2
    @c_2("users_id")
    private Integer usersId;
    @a_2
    @c_2("services_id")
    private Integer servicesId;
    @a_2
    @c_2("request")
    private String request;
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
    @c_2("voice")
    private List<String> voice = null;
    @a_2
    @c_2("video")
    private String video;
    @a_2
    @c_2("important")
    private Integer important;
    @a_2
    @c_2("importantReason")
    private String importantReason;
    @a_2
    @c_2("start_task")
    private Date startTask;
    @a_2
    @c_2("end_task")
    private Date endTask;
    @a_2
    @c_2("deleted_at")
    private Date deletedAt;
    @a_2
    @c_2("url")
    private String url;

    @a_2
    @c_2("reply")
    private String reply;

    public Integer getUsersId() {
        return usersId;
    }

    public Integer getServicesId() {
        return servicesId;
    }

    public String getRequest() {
        return request;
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

    public List<String> getVoice() {
        return voice;
    }

    public String getVideo() {
        return video;
    }

    public Integer getImportant() {
        return important;
    }

    public String getImportantReason() {
        return importantReason;
    }

    public Date getStartTask() {
        return startTask;
    }

    public Date getEndTask() {
        return endTask;
    }

    public Date getDeletedAt() {
        return deletedAt;
    }

    public String getUrl() {
        return url;
    }

    public String getReply() {
        return reply;
    }
}
