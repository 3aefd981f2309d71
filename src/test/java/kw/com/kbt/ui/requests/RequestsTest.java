package kw.com.kbt.ui.requests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.keenfin.audioview.AudioView2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.stream.IntStream;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

public class RequestsTest extends AppTestCase {

    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);

    /** Uploads a file as the app does and returns the name the server gave it. */
    private static String upload(String name, byte[] bytes) throws IOException {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", name,
                RequestBody.create(MediaType.get("application/octet-stream"), bytes)).build();
        return call("uploadFile", body).get("file").getAsString();
    }

    /** Sends a request for the user: the subject, whether it is urgent and why, then the uploaded files by kind. */
    private static void sendRequest(JsonObject user, String subject, int important, String reason,
                                    JsonArray imgs, JsonArray voices, String video) throws IOException {
        JsonObject body = new JsonObject();
        body.add("users_id", user.get("id"));
        body.addProperty("services_id", 1001);
        body.addProperty("subject", subject);
        body.addProperty("msg", "Details of " + subject);
        body.addProperty("important", important);
        body.addProperty("importantReason", reason);
        body.add("imgs", imgs);
        body.add("file", voices);
        body.addProperty("video", video);
        assertEquals(1, call("addRequest", RequestBody.create(MediaType.get("application/json"), body.toString()))
                .get("code").getAsInt());
    }

    private static JsonObject call(String endpoint, RequestBody body) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + "api/" + endpoint).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static JsonArray files(String... names) {
        JsonArray array = new JsonArray();
        for (String name : names) {
            array.add(name);
        }
        return array;
    }

    private void openMyRequests() {
        launch();
        waitFor("the services", () -> destination() == R.id.dest_services_fragment);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.dest_requests_fragment, 0);
        waitFor("my requests", () -> destination() == R.id.dest_requests_fragment);
    }

    private <T extends View> T screen(int id) {
        return activity.findViewById(R.id.nav_host_fragment).findViewById(id);
    }

    private View row(int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) screen(R.id.recycler_requests))
                .findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int resource(View view) {
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground())
                .getCreatedFromResId();
    }

    /** Pulls the list down; Robolectric does not run the spinner's animation, whose end starts the refresh. */
    private void pullToRefresh() throws Exception {
        ViewGroup swipe = screen(R.id.swipe_refresh_requests);
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 0, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 100, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 900, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(swipe.getChildAt(1)); // the spinner, after the list
    }

    @Test
    public void myRequestsShowEachRequestAndRefreshOnPull() throws Exception {
        JsonObject user = loggedIn("requests-list@kbt.example");
        sendRequest(user, "Broken lamp", 1, "It is dark", files(upload("lamp.png", PNG)), files(), "");
        openMyRequests();
        waitFor("the picture", () -> row(0) != null
                && ((ImageView) row(0).findViewById(R.id.iv_image)).getDrawable() instanceof BitmapDrawable);
        assertEquals("Broken lamp", text(row(0), R.id.tv_title));
        assertEquals("Urgent", text(row(0), R.id.tv_urgent));
        assertEquals("Waiting", text(row(0), R.id.tv_status));
        assertEquals(R.drawable.report_waiting_bg, resource(row(0).findViewById(R.id.tv_status)));

        sendRequest(user, "Door", 0, "", files(), files(), "");
        pullToRefresh();
        waitFor("the new request on top", () -> row(1) != null && text(row(0), R.id.tv_title).equals("Door"));
        assertEquals("Not urgent", text(row(0), R.id.tv_urgent));
        assertEquals(R.drawable.contact_form, resource(row(0).findViewById(R.id.iv_image)));
        waitFor("the picture", () -> ((ImageView) row(1).findViewById(R.id.iv_image)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void openingARequestShowsItsDetailsPicturesAndVoiceNotes() throws Exception {
        JsonObject user = loggedIn("requests-details@kbt.example");
        String voice = upload("note.3gp", new byte[] {1, 2, 3});
        String video = upload("clip.mp4", new byte[] {4, 5, 6});
        sendRequest(user, "Leak", 1, "Water on the floor",
                files(upload("one.png", PNG), upload("two.png", PNG)), files(voice), video);
        sendRequest(user, "Paint", 0, "", files(), files(), "");
        String media = System.getProperty("kbt.media");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media + voice), new ShadowMediaPlayer.MediaInfo(1000, 0));
        openMyRequests();
        waitFor("the requests", () -> row(1) != null);
        row(1).performClick();
        waitFor("the details", () -> destination() == R.id.dest_request_details_fragment);
        assertEquals("Request Details", text(activity.findViewById(R.id.toolbar), R.id.tv_title));
        View details = activity.findViewById(R.id.nav_host_fragment);
        assertEquals("Leak", text(details, R.id.tv_title));
        assertEquals("Waiting", text(details, R.id.tv_status));
        assertEquals(R.drawable.report_waiting_reverse_bg, resource(details.findViewById(R.id.tv_status)));
        assertEquals("Urgent", text(details, R.id.tv_urgent));
        assertEquals("Details of Leak", text(details, R.id.tv_details));
        assertEquals("Water on the floor", text(details, R.id.tv_why_urgent));

        ViewPager pager = screen(R.id.pager_images);
        assertEquals(3, pager.getAdapter().getCount());
        VideoView videoView = screen(R.id.video_view);
        ShadowVideoView shadowVideo = Shadow.extract(videoView);
        assertEquals(media + video, shadowVideo.getVideoURIString());
        shadowVideo.getOnPreparedListener().onPrepared(null);
        View play = screen(R.id.iv_play);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        assertEquals(ShadowVideoView.START, shadowVideo.getCurrentVideoState());
        pager.setCurrentItem(2, false);
        waitFor("both pictures", () -> IntStream.range(0, pager.getChildCount()).mapToObj(pager::getChildAt)
                .filter(page -> page instanceof ImageView && ((ImageView) page).getDrawable() instanceof BitmapDrawable)
                .count() == 2);

        RecyclerView voices = screen(R.id.recycler_voice_notes);
        waitFor("the voice note", () -> voices.getChildCount() == 1);
        assertEquals("Voice note 1", text(voices.getChildAt(0), R.id.tv_voice_note));
        AudioView2 audio = voices.getChildAt(0).findViewById(R.id.audio_view);
        audio.getChildAt(0).performClick();
        waitFor("the voice note playing", audio::isPlaying);

        activity.onBackPressed();
        waitFor("the requests", () -> destination() == R.id.dest_requests_fragment && row(0) != null);
        row(0).performClick();
        waitFor("the details", () -> destination() == R.id.dest_request_details_fragment);
        assertEquals("Paint", text(details, R.id.tv_title));
        assertEquals("Not urgent", text(details, R.id.tv_urgent));
        assertEquals(View.GONE, screen(R.id.group_pager).getVisibility());
        assertEquals(View.GONE, screen(R.id.group_voice).getVisibility());
        assertEquals(View.GONE, screen(R.id.group_urgent).getVisibility());
    }

    @Test
    public void anAnsweredRequestShowsItsStatusReplyAndTaskTimes() throws Exception {
        JsonObject user = loggedIn("requests-answered@kbt.example");
        sendRequest(user, "Heating", 0, "", files(), files(), "");
        int id = post("requests", "users_id", user.get("id").getAsString(), "lang", "en")
                .getAsJsonArray("requests").get(0).getAsJsonObject().get("id").getAsInt();
        server.answer(id, 3, "A technician is on the way", "2026-01-05 09:30:00", "2026-01-07 14:45:00");
        openMyRequests();
        waitFor("the request", () -> row(0) != null);
        assertEquals("Underway", text(row(0), R.id.tv_status));
        assertEquals(R.drawable.report_underway_bg, resource(row(0).findViewById(R.id.tv_status)));
        row(0).performClick();
        waitFor("the details", () -> destination() == R.id.dest_request_details_fragment);
        View details = activity.findViewById(R.id.nav_host_fragment);
        assertEquals("Underway", text(details, R.id.tv_status));
        assertEquals("A technician is on the way", text(details, R.id.tv_reply));
        assertEquals("05 Jan 2026 09:30 AM", text(details, R.id.tv_response_time));
        assertEquals("07 Jan 2026 02:45 PM", text(details, R.id.tv_deadline));
        assertEquals("2 days, 5 hours, 15 minutes", text(details, R.id.tv_duration));
    }

    @Test
    public void errorsShowTheirMessageAndReloadBringsTheList() throws Exception {
        JsonObject user = loggedIn("requests-errors@kbt.example");
        server.setOnline(false);
        openMyRequests();
        View error = screen(R.id.layout_error);
        waitFor("the error", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("Please check your internet connection", text(error, R.id.tv_error));
        assertEquals(View.GONE, screen(R.id.swipe_refresh_requests).getVisibility());

        server.setOnline(true);
        prefs().edit().putInt("kw.com.kbt.UserId", 0).commit();
        screen(R.id.button_reload).performClick();
        waitFor("the server's message", () -> text(error, R.id.tv_error).equals("Unknown user"));

        prefs().edit().putInt("kw.com.kbt.UserId", user.get("id").getAsInt()).commit();
        idle();
        screen(R.id.button_reload).performClick();
        waitFor("no requests", () -> text(error, R.id.tv_error).equals("You have no requests yet."));

        sendRequest(user, "Lift", 0, "", files(), files(), "");
        idle();
        screen(R.id.button_reload).performClick();
        waitFor("the list", () -> row(0) != null && screen(R.id.swipe_refresh_requests).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, error.getVisibility());

        // A picture name inside a list: the server keeps it, the app cannot read the answer.
        JsonArray unreadable = new JsonArray();
        unreadable.add(files(upload("bad.png", PNG)));
        sendRequest(user, "Unreadable", 0, "", unreadable, files(), "");
        pullToRefresh();
        waitFor("the requests error", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("Could not get your requests.", text(error, R.id.tv_error));
        assertEquals(View.GONE, screen(R.id.swipe_refresh_requests).getVisibility());
    }
}
