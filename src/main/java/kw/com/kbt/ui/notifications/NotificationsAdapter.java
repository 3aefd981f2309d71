/*
 * Shows the notifications in a RecyclerView, one row per notification with its message in the
 * current language, start and end times, their duration, and a separator between rows. The list
 * and the language arrive together through updateNotifications, which redraws everything. Row
 * clicks go back to the fragment with the row's adapter position.
 */
package kw.com.kbt.ui.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UiHelper;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.notifications.Notification;
import kw.com.kbt.utils.enums.Languages;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolderNotifications> {

    private List<Notification> notifications;
    private NotificationsFragment fragment;
    /**
     * Null until the first updateNotifications call; while it is null, message text is not set.
     */
    private String language;

    NotificationsAdapter(List<Notification> notifications, NotificationsFragment fragment) {
        this.notifications = notifications;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return notifications != null ? notifications.size() : 0;
    }

    void updateNotifications(List<Notification> notifications, String language) {
        this.notifications = notifications;
        this.language = language;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolderNotifications holder, int position) {
        // Positions beyond the list are ignored rather than thrown on.
        if (notifications != null && notifications.size() > position) {
            Notification notification = notifications.get(position);
            if (holder.notificationText != null) {
                // Arabic is matched against the lower-cased text of Languages.AR; any other
                // non-empty language shows the English message, and an empty or null language
                // leaves the text as it was.
                if (language != null && !language.isEmpty()) {
                    if (language.equals(Languages.AR.toString().toLowerCase())) {
                        holder.notificationText.setText(notification.getMsg());
                    } else {
                        holder.notificationText.setText(notification.getMsgEn());
                    }
                }
            }
            // Each time field is set only when its value exists; the duration needs both start and
            // end.
            if (holder.responseTime != null && notification.getStartTask() != null) {
                holder.responseTime.setText(UiHelper.formatDate(notification.getStartTask()));
            }
            if (holder.deadline != null && notification.getEndTask() != null) {
                holder.deadline.setText(UiHelper.formatDate(notification.getEndTask()));
            }
            if (holder.duration != null &&
                    notification.getStartTask() != null &&
                    notification.getEndTask() != null) {
                holder.duration.setText(UiHelper.formatDuration(
                        notification.getStartTask(),
                        notification.getEndTask(),
                        holder.duration.getContext()
                ));
            }
            if (holder.separator != null) {
                int size = notifications.size();
                // The separator hides only under the last row: with 3 items, position 2 gives 2 +
                // 1 == 3, so it is GONE.
                holder.separator.setVisibility(position + 1 == size ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public ViewHolderNotifications onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_notification,
                parent,
                false);
        return new ViewHolderNotifications(itemView);
    }

    class ViewHolderNotifications extends RecyclerView.ViewHolder {

        AppCompatTextView notificationText;

        AppCompatTextView responseTime;

        AppCompatTextView duration;

        AppCompatTextView deadline;

        AppCompatTextView separator;

        ViewHolderNotifications(View itemView) {
            super(itemView);
            // Binding here fills the fields above and installs the row click listener.
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        void notificationClicked() {
            // The position is read at click time, so it follows later list changes.
            fragment.onNotificationClick(getAdapterPosition());
        }
    }
}
