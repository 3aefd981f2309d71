/*
 * Checks the "my requests" list and the request details screen, using requests created straight on
 * the test server rather than through the app's form. The static helpers upload files and post
 * addRequest the way the app does. The tests then open the list from the drawer and read its rows,
 * status badges, pictures, video, voice notes and error states. The newest request is expected at
 * row 0, so each test counts rows from the order of its own sendRequest calls. sendRequest asserts
 * the server's success code, so a broken setup fails the test before any screen is opened.
 */
package kw.com.kbt.ui.requests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.keenfin.audioview.AudioView2;

import java.io.IOException;
import java.util.stream.IntStream;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

public class RequestsTest extends AppTestCase {

    /**
     * PNG bytes decoded with default Base64 flags, uploaded wherever a picture must actually
     * decode into a BitmapDrawable.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);

    /** Uploads a file as the app does and returns the name the server gave it. */
    private static String uploadFile(String name, byte[] bytes) throws IOException {
        // Requests refer to the server's returned "file" name, never to the local name passed in.
        return upload("uploadFile", name, "application/octet-stream", bytes).get("file").getAsString();
    }

    /** Sends a request for the user: the subject, whether it is urgent and why, then the uploaded files by kind. */
    private static void sendRequest(JsonObject user, String subject, int important, String reason,
                                    JsonArray imgs, JsonArray voices, String video) throws IOException {
        // Images go under imgs, voice note names under the key "file", and the video as one name.
        // An empty string means no video.
        JsonObject body = newRequest(user, subject);
        body.addProperty("important", important);
        body.addProperty("importantReason", reason);
        body.add("imgs", imgs);
        body.add("file", voices);
        body.addProperty("video", video);
        // A code other than 1 means the server did not accept the request, and the test stops
        // here.
        assertEquals(1, postJson("addRequest", body).get("code").getAsInt());
    }

    private static JsonArray files(String... names) {
        // With no names this yields an empty array, which the tests use for a request without
        // attachments.
        JsonArray array = new JsonArray();
        for (String name : names) {
            array.add(name);
        }
        return array;
    }

    private void openMyRequests() {
        launch();
        openDrawerItem(R.id.dest_requests_fragment);
    }

    private View row(int position) {
        return row(R.id.recycler_requests, position);
    }

    /**
     * For an ImageView this reads its drawable, and for any other view its background. It returns
     * the resource id Robolectric recorded for it, so badges can be compared with drawable ids.
     */
    private static int resource(View view) {
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground())
                .getCreatedFromResId();
    }

    @Test
    public void myRequestsShowEachRequestAndRefreshOnPull() throws Exception {
        JsonObject user = loggedIn("requests-list@kbt.example");
        // One urgent request with one picture and no voice notes or video.
        sendRequest(user, "Broken lamp", 1, "It is dark", files(uploadFile("lamp.png", PNG)), files(), "");
        openMyRequests();
        // Waits for the picture to finish loading as a bitmap, not merely for the row to exist.
        waitFor("the picture", () -> row(0) != null
                && ((ImageView) row(0).findViewById(R.id.iv_image)).getDrawable() instanceof BitmapDrawable);
        assertEquals("Broken lamp", text(row(0), R.id.tv_title));
        assertEquals("Urgent", text(row(0), R.id.tv_urgent));
        assertEquals("Waiting", text(row(0), R.id.tv_status));
        assertEquals(R.drawable.report_waiting_bg, resource(row(0).findViewById(R.id.tv_status)));

        sendRequest(user, "Door", 0, "", files(), files(), "");
        // Pull-to-refresh loads again, and the newer "Door" request moves to row 0, pushing the
        // first one to row 1.
        pull(view(R.id.swipe_refresh_requests));
        waitFor("the new request on top", () -> row(1) != null && text(row(0), R.id.tv_title).equals("Door"));
        assertEquals("Not urgent", text(row(0), R.id.tv_urgent));
        // A request without pictures shows the contact_form placeholder instead of an image.
        assertEquals(R.drawable.contact_form, resource(row(0).findViewById(R.id.iv_image)));
        waitFor("the picture", () -> ((ImageView) row(1).findViewById(R.id.iv_image)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void openingARequestShowsItsDetailsPicturesAndVoiceNotes() throws Exception {
        JsonObject user = loggedIn("requests-details@kbt.example");
        // The voice and video bytes are arbitrary, since playback is shadowed and only the server
        // names matter.
        String voice = uploadFile("note.3gp", new byte[] {1, 2, 3});
        String video = uploadFile("clip.mp4", new byte[] {4, 5, 6});
        sendRequest(user, "Leak", 1, "Water on the floor",
                files(uploadFile("one.png", PNG), uploadFile("two.png", PNG)), files(voice), video);
        sendRequest(user, "Paint", 0, "", files(), files(), "");
        // The kbt.media property is the base the app puts before a file name. Registering that
        // voice URL with a 1000 ms duration and no preparation delay lets the shadowed player
        // prepare it.
        String media = System.getProperty("kbt.media");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media + voice), new ShadowMediaPlayer.MediaInfo(1000, 0));
        openMyRequests();
        waitFor("the requests", () -> row(1) != null);
        // Row 1 is "Leak", because "Paint" was sent later and sits on top.
        row(1).performClick();
        waitForScreen(R.id.dest_request_details_fragment);
        assertEquals("Request Details", text(activity.findViewById(R.id.toolbar), R.id.tv_title));
        View details = activity.findViewById(R.id.nav_host_fragment);
        assertEquals("Leak", text(details, R.id.tv_title));
        assertEquals("Waiting", text(details, R.id.tv_status));
        // The details screen uses the reverse variant of the waiting badge, unlike the list row.
        assertEquals(R.drawable.report_waiting_reverse_bg, resource(details.findViewById(R.id.tv_status)));
        assertEquals("Urgent", text(details, R.id.tv_urgent));
        assertEquals("Details of Leak", text(details, R.id.tv_details));
        assertEquals("Water on the floor", text(details, R.id.tv_why_urgent));

        ViewPager pager = view(R.id.pager_images);
        // Three pages: the two pictures plus the video.
        assertEquals(3, pager.getAdapter().getCount());
        VideoView videoView = view(R.id.video_view);
        ShadowVideoView shadowVideo = Shadow.extract(videoView);
        assertEquals(media + video, shadowVideo.getVideoURIString());
        // Robolectric does not prepare video by itself. Calling the prepared listener stands in
        // for that, after which the play button appears.
        shadowVideo.getOnPreparedListener().onPrepared(null);
        View play = view(R.id.iv_play);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        assertEquals(ShadowVideoView.START, shadowVideo.getCurrentVideoState());
        // Jumping to the last page without animation makes the pager build the pages around it.
        // The wait then counts pages holding a decoded bitmap and expects both pictures.
        pager.setCurrentItem(2, false);
        waitFor("both pictures", () -> IntStream.range(0, pager.getChildCount()).mapToObj(pager::getChildAt)
                .filter(page -> page instanceof ImageView && ((ImageView) page).getDrawable() instanceof BitmapDrawable)
                .count() == 2);

        RecyclerView voices = view(R.id.recycler_voice_notes);
        waitFor("the voice note", () -> voices.getChildCount() == 1);
        assertEquals("Voice note 1", text(voices.getChildAt(0), R.id.tv_voice_note));
        AudioView2 audio = voices.getChildAt(0).findViewById(R.id.audio_view);
        // The first child of AudioView2 is clicked as its play control.
        audio.getChildAt(0).performClick();
        waitFor("the voice note playing", audio::isPlaying);

        activity.onBackPressed();
        // Back returns to the list, where row 0 is now the later "Paint" request.
        waitFor("the requests", () -> destination() == R.id.dest_requests_fragment && row(0) != null);
        row(0).performClick();
        waitForScreen(R.id.dest_request_details_fragment);
        assertEquals("Paint", text(details, R.id.tv_title));
        assertEquals("Not urgent", text(details, R.id.tv_urgent));
        // With no pictures, no voice notes and no urgency, each of these groups is hidden.
        assertEquals(View.GONE, view(R.id.group_pager).getVisibility());
        assertEquals(View.GONE, view(R.id.group_voice).getVisibility());
        assertEquals(View.GONE, view(R.id.group_urgent).getVisibility());
    }

    @Test
    public void anAnsweredRequestShowsItsStatusReplyAndTaskTimes() throws Exception {
        JsonObject user = loggedIn("requests-answered@kbt.example");
        sendRequest(user, "Heating", 0, "", files(), files(), "");
        // Reads the new request's id from the requests endpoint, taking the first entry in the
        // list.
        int id = post("requests", "users_id", user.get("id").getAsString(), "lang", "en")
                .getAsJsonArray("requests").get(0).getAsJsonObject().get("id").getAsInt();
        // Sets a status that the next lines expect to read as Underway, together with a reply, a
        // response time and a deadline.
        server.answer(id, 3, "A technician is on the way", "2026-01-05 09:30:00", "2026-01-07 14:45:00");
        openMyRequests();
        waitFor("the request", () -> row(0) != null);
        assertEquals("Underway", text(row(0), R.id.tv_status));
        assertEquals(R.drawable.report_underway_bg, resource(row(0).findViewById(R.id.tv_status)));
        row(0).performClick();
        waitForScreen(R.id.dest_request_details_fragment);
        View details = activity.findViewById(R.id.nav_host_fragment);
        assertEquals("Underway", text(details, R.id.tv_status));
        assertEquals("A technician is on the way", text(details, R.id.tv_reply));
        // Times show as day, short month, year and 12-hour clock, so 14:45 becomes 02:45 PM.
        assertEquals("05 Jan 2026 09:30 AM", text(details, R.id.tv_response_time));
        assertEquals("07 Jan 2026 02:45 PM", text(details, R.id.tv_deadline));
        // The duration is the deadline minus the response time: two days later and 14:45 minus
        // 09:30 gives 2 days, 5 hours, 15 minutes.
        assertEquals("2 days, 5 hours, 15 minutes", text(details, R.id.tv_duration));
    }

    @Test
    public void errorsShowTheirMessageAndReloadBringsTheList() throws Exception {
        JsonObject user = loggedIn("requests-errors@kbt.example");
        // Offline before opening, so the very first load fails.
        server.setOnline(false);
        openMyRequests();
        View error = view(R.id.layout_error);
        waitFor("the error", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("Please check your internet connection", text(error, R.id.tv_error));
        // The list is hidden while the error layout shows.
        assertEquals(View.GONE, view(R.id.swipe_refresh_requests).getVisibility());

        server.setOnline(true);
        // User id 0 makes the server answer "Unknown user", and the screen shows that server
        // message as it is.
        prefs().edit().putInt("kw.com.kbt.UserId", 0).commit();
        view(R.id.button_reload).performClick();
        waitFor("the server's message", () -> text(error, R.id.tv_error).equals("Unknown user"));

        prefs().edit().putInt("kw.com.kbt.UserId", user.get("id").getAsInt()).commit();
        click(R.id.button_reload);
        // An empty list is shown through the error layout, with its own message.
        waitFor("no requests", () -> text(error, R.id.tv_error).equals("You have no requests yet."));

        sendRequest(user, "Lift", 0, "", files(), files(), "");
        click(R.id.button_reload);
        // Reload brings the list back only after a request exists, and the error layout goes away.
        waitFor("the list", () -> row(0) != null && view(R.id.swipe_refresh_requests).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, error.getVisibility());

        // A picture name inside a list: the server keeps it, the app cannot read the answer.
        JsonArray unreadable = new JsonArray();
        unreadable.add(files(uploadFile("bad.png", PNG)));
        sendRequest(user, "Unreadable", 0, "", unreadable, files(), "");
        pull(view(R.id.swipe_refresh_requests));
        waitFor("the requests error", () -> error.getVisibility() == View.VISIBLE);
        // A response the app cannot read gets a generic message, and the list is hidden again.
        assertEquals("Could not get your requests.", text(error, R.id.tv_error));
        assertEquals(View.GONE, view(R.id.swipe_refresh_requests).getVisibility());
    }
}
