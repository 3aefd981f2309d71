package kw.com.kbt.model.notifications;

import c.c.b.x.a_2;
import c.c.b.x.c_2;

import java.util.Date;

public class Notification {
    @a_2
    @c_2("msg_en")
    private String msgEn;
    @a_2
    @c_2("msg")
    private String msg;
    @a_2
    @c_2("subject")
    private String subject;
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("users_id")
    private Integer usersId;
    @a_2
    @c_2("requests_id")
    private Integer requestsId;
    @a_2
    @c_2("created_at")
    private Date createdAt;
    @a_2
    @c_2("start_task")
    private Date startTask;
    @a_2
    @c_2("end_task")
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
