/*
 * Gson-mapped reply listing Notification entries under the data key, with a numeric result code
 * and no message.
 */
package kw.com.kbt.model.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsResponse {
    /**
     * Null, not empty, when data is absent.
     */
    @Expose
    @SerializedName("data")
    private List<Notification> notifications = null;
    @Expose
    @SerializedName("code")
    private Integer code;

    public List<Notification> getNotifications() {
        return notifications;
    }

    public Integer getCode() {
        return code;
    }
}
