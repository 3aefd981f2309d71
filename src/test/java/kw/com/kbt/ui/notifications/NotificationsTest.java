/*
 * Tests the notifications screen, whose entries the test server writes when a request is sent for
 * a user. The bell on the services screen opens the list, and a badge counts notifications not yet
 * seen. Opening the list stores the newest notification id in preferences, so afterwards only
 * later ones are counted. The tests cover newest-first order and separators, an updated request's
 * task times and duration, and tapping through to the requests screen. They also cover the error,
 * empty and reload states, including the language of the text.
 */
package kw.com.kbt.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.IOException;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import org.junit.Test;

public class NotificationsTest extends AppTestCase {

    /** Sends a request for the user, for which the server writes the user a notification. */
    private static void sendRequest(JsonObject user, String subject) throws IOException {
        // Posts straight to the server's addRequest endpoint with a request built by newRequest,
        // without going through the app's screens.
        postJson("addRequest", newRequest(user, subject));
    }

    private void openNotifications() {
        waitForScreen(R.id.dest_services_fragment);
        ImageView bell = activity.findViewById(R.id.iv_end_action);
        // The bell is the toolbar's end action; asserting a drawable guards that an icon is set
        // before it is tapped.
        assertNotNull(bell.getDrawable());
        bell.performClick();
        waitForScreen(R.id.dest_notifications_fragment);
    }

    private View row(int position) {
        return row(R.id.recycler_notifications, position);
    }

    @Test
    public void notificationsShowNewestFirstAndTheNewestCountsAsSeen() throws Exception {
        JsonObject user = loggedIn("notifications-list@kbt.example");
        sendRequest(user, "Lamp");
        sendRequest(user, "Door");
        launch();
        TextView badge = activity.findViewById(R.id.tv_notification_count);
        waitFor("the badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());

        openNotifications();
        // Waiting for row 1 ensures both notifications are bound before either is read.
        waitFor("the notifications", () -> row(1) != null);
        assertEquals("Your request \"Door\" has been received", text(row(0), R.id.tv_notification_text));
        assertEquals("Your request \"Lamp\" has been received", text(row(1), R.id.tv_notification_text));
        // The separator shows under each row but the last, so with two rows only row 0 has it.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tv_separator).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.tv_separator).getVisibility());
        // Reads the newest id from the server's own list, whose first entry is the newest,
        // matching the order shown on screen.
        int newest = post("notifications", "users_id", user.get("id").getAsString())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        assertEquals(newest, prefs().getInt("kw.com.kbt.LastDeliveredNotificationId", 0));

        sendRequest(user, "Window");
        activity.onBackPressed();
        waitForScreen(R.id.dest_services_fragment);
        waitFor("the badge", () -> badge.getVisibility() == View.VISIBLE);
        // Only "Window" is newer than the id stored when the list was opened, so the badge shows 1
        // rather than 3.
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void anUpdateShowsItsTaskTimesAndTappingItOpensMyRequests() throws Exception {
        JsonObject user = loggedIn("notifications-tap@kbt.example");
        sendRequest(user, "Lamp");
        int request = post("requests", "users_id", user.get("id").getAsString(), "lang", "en")
                .getAsJsonArray("requests").get(0).getAsJsonObject().get("id").getAsInt();
        // The answer runs from 08:00 to 10:30 on the same day, so the duration is 0 days, 2 hours,
        // 30 minutes.
        server.answer(request, 4, "Fixed", "2026-03-01 08:00:00", "2026-03-01 10:30:00");
        launch();
        openNotifications();
        waitFor("the notification", () -> row(0) != null);
        assertEquals("Your request \"Lamp\" has been updated", text(row(0), R.id.tv_notification_text));
        assertEquals("01 Mar 2026 08:00 AM", text(row(0), R.id.tv_response_time));
        assertEquals("01 Mar 2026 10:30 AM", text(row(0), R.id.tv_deadline));
        assertEquals("0 days, 2 hours, 30 minutes", text(row(0), R.id.tv_duration));
        row(0).performClick();
        waitForScreen(R.id.dest_requests_fragment);
    }

    @Test
    public void errorsShowTheirMessageAndReloadBringsTheList() throws Exception {
        JsonObject user = loggedIn("notifications-errors@kbt.example");
        server.setOnline(false);
        launch();
        openNotifications();
        View error = view(R.id.layout_error);
        waitFor("the error", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("Please check your internet connection", text(error, R.id.tv_error));

        server.setOnline(true);
        // With the stored user id set to 0, the reload is expected to show the failure text rather
        // than the empty state.
        prefs().edit().putInt("kw.com.kbt.UserId", 0).commit();
        view(R.id.button_reload).performClick();
        waitFor("the error", () -> text(error, R.id.tv_error).equals("Could not get your notifications."));

        prefs().edit().putInt("kw.com.kbt.UserId", user.get("id").getAsInt()).commit();
        click(R.id.button_reload);
        waitFor("no notifications", () -> text(error, R.id.tv_error).equals("You have no notifications."));
        assertEquals(View.VISIBLE, view(R.id.iv_no_notifications).getVisibility());

        sendRequest(user, "Lamp");
        // Switching the stored language to Arabic just before reloading shows the notification
        // text follows the saved language at each load.
        prefs().edit().putString("kw.com.kbt.Lang", "ar").commit();
        click(R.id.button_reload);
        waitFor("the list", () -> row(0) != null && view(R.id.recycler_notifications).getVisibility() == View.VISIBLE);
        assertEquals("تم استلام طلبك \"Lamp\"", text(row(0), R.id.tv_notification_text));
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.GONE, view(R.id.iv_no_notifications).getVisibility());
    }
}
