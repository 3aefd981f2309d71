/*
 * Gson-mapped notification entry read from the data array of NotificationsResponse. It holds two
 * message texts, a subject, the ids of the user and request it refers to, and creation and task
 * start and end times.
 */
package kw.com.kbt.model.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Notification {
    /**
     * msg_en and msg are separate keys; the class keeps both and does not choose between them.
     */
    @Expose
    @SerializedName("msg_en")
    private String msgEn;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("users_id")
    private Integer usersId;
    @Expose
    @SerializedName("requests_id")
    private Integer requestsId;
    /**
     * The three Date fields use the Gson instance's date handling; an unparseable string fails
     * deserialization, while a missing key leaves null.
     */
    @Expose
    @SerializedName("created_at")
    private Date createdAt;
    @Expose
    @SerializedName("start_task")
    private Date startTask;
    @Expose
    @SerializedName("end_task")
    private Date endTask;

    public String getMsgEn() {
        return msgEn;
    }

    public String getMsg() {
        return msg;
    }

    public String getSubject() {
        return subject;
    }

    public Integer getId() {
        return id;
    }

    public Integer getUsersId() {
        return usersId;
    }

    public Integer getRequestsId() {
        return requestsId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getStartTask() {
        return startTask;
    }

    public Date getEndTask() {
        return endTask;
    }
}
