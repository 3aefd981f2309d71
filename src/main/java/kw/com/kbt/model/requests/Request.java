/*
 * Gson-mapped record of one submitted request, read from the requests array of MyRequestsResponse.
 * Besides its text and subject it carries screenshot and voice lists, video and url strings, an
 * importance value with a reason, task start and end times, a deleted_at time and a reply string.
 * All fields are read-only, and each stays null when its key is absent.
 */
package kw.com.kbt.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Request {
    @Expose
    @SerializedName("users_id")
    private Integer usersId;
    @Expose
    @SerializedName("services_id")
    private Integer servicesId;
    @Expose
    @SerializedName("request")
    private String request;
    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("created_at")
    private Date createdAt;
    @Expose
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * screenshot and voice are lists that stay null, not empty, when their keys are absent.
     */
    @Expose
    @SerializedName("screenshot")
    private List<String> screenshot = null;
    @Expose
    @SerializedName("voice")
    private List<String> voice = null;
    @Expose
    @SerializedName("video")
    private String video;
    /**
     * Boxed Integer: a missing important key yields null, so unboxing to int throws.
     */
    @Expose
    @SerializedName("important")
    private Integer important;
    /**
     * The JSON key is camelCase importantReason, unlike the snake_case keys around it; changing
     * the annotation breaks the mapping.
     */
    @Expose
    @SerializedName("importantReason")
    private String importantReason;
    /**
     * The four Date fields rely on the Gson instance's date handling; a string it cannot parse
     * fails the whole response.
     */
    @Expose
    @SerializedName("start_task")
    private Date startTask;
    @Expose
    @SerializedName("end_task")
    private Date endTask;
    @Expose
    @SerializedName("deleted_at")
    private Date deletedAt;
    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("reply")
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
