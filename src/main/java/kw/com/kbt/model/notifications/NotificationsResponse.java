package kw.com.kbt.model.notifications;

import c.c.b.x.a_2;
import c.c.b.x.c_2;

import java.util.List;

public class NotificationsResponse {
    @a_2
    @c_2("data")
    private List<Notification> notifications = null;
    @a_2
    @c_2("code")
    private Integer code;

    public List<Notification> getNotifications() {
        return notifications;
    }

    public Integer getCode() {
        return code;
    }
}
