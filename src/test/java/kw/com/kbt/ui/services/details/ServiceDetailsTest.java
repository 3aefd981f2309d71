/*
 * Drives the service request form for Maintenance / Plumbing, covering field and urgency checks,
 * image picking through Pix, video capture, voice recording, playback, removal and sending. The
 * device's parts are played by the test. Picker and camera results are fed back through
 * Robolectric's shadow activities, and the test itself writes the recorder's output file.
 * openPlumbing sets userId, and myRequests then asks the server what was stored for that user.
 * uploaded reads back each stored file, so attachments can be compared by content.
 */
package kw.com.kbt.ui.services.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fxn.pix.Pix;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.keenfin.audioview.AudioView2;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class ServiceDetailsTest extends AppTestCase {

    /**
     * Set by openPlumbing; myRequests needs it to ask for the right user's requests.
     */
    private int userId;

    /** Logs a new user in and opens Maintenance / Plumbing from the services list. */
    private void openPlumbing(String email) throws Exception {
        userId = loggedIn(email).get("id").getAsInt();
        launch();
        waitFor("the departments", () -> titles(R.id.recycler_services).size() == 2);
        RecyclerView departments = activity.findViewById(R.id.recycler_services);
        // Expanding Maintenance puts its services at rows 1 to 3, so row 3 is Plumbing after Air
        // conditioning and Electricity.
        departments.getChildAt(0).performClick();
        idle();
        departments.getChildAt(3).findViewById(R.id.tv_title).performClick();
        waitForScreen(R.id.dest_service_details_fragment);
    }

    private void grantAll() {
        // The three permissions asked for by the voice, video and image paths, granted up front so
        // no permission prompt interrupts.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private boolean sendEnabled() {
        return activity.findViewById(R.id.button_send).isEnabled();
    }

    /** Checks the message of the dialog on screen, and closes it. */
    private void assertMessage(int message) {
        assertEquals(activity.getString(message), message());
        closeDialog();
    }

    private File file(String name, String content) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Picks the files in Pix; the system picker is the device's part. */
    private void pickImages(File... files) {
        // In the attachment chooser, item 0 picks images and item 1 records a video.
        click(R.id.card_image_video);
        chooseItem(0);
        IntentForResult pixStart = shadowOf(activity).getNextStartedActivityForResult();
        // Robolectric does not start the requested activity, so Pix is built by hand from the
        // intent the app sent.
        Pix pix = Robolectric.buildActivity(Pix.class, pixStart.intent).setup().get();
        IntentForResult picker = shadowOf(pix).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The first file starts the ClipData and the rest are added as items, so at least one file
        // must be passed.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The picker's answer goes to Pix first, and Pix's own result is then relayed to the app
        // as if Pix had finished.
        shadowOf(pix).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        shadowOf(activity).receiveResult(pixStart.intent, shadowOf(pix).getResultCode(), shadowOf(pix).getResultIntent());
        idle();
    }

    /** Records a video; the camera app is the device's part: it answers with the Uri of the file it wrote. */
    private void recordVideo(File file) throws Exception {
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Registers a camera activity for ACTION_VIDEO_CAPTURE with the default category, so the
        // capture intent resolves to an activity.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, filter);
        click(R.id.card_image_video);
        chooseItem(1);
        // Confirms the dialog shown before video recording starts.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        idle();
        IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        // The camera's answer carries only the Uri of the file it wrote.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /** Starts a voice note; the microphone is the device's part: it writes the content at the recorder's path. */
    private MediaRecorder startVoice(String content) throws Exception {
        click(R.id.card_voice);
        // The fragment's recorder is read by reflection from the screen, to learn the output path
        // it was given.
        Field field = ServiceDetailsFragment.class.getDeclaredField("recorder");
        field.setAccessible(true);
        MediaRecorder recorder = (MediaRecorder) field.get(screen());
        String path = shadowOf(recorder).getOutputPath();
        // Writes the recorded content at that path and registers it with ShadowMediaPlayer as 1000
        // ms long, so the note can be uploaded and played.
        Files.write(new File(path).toPath(), content.getBytes(StandardCharsets.UTF_8));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        return recorder;
    }

    private String recordVoice(String content) throws Exception {
        String path = shadowOf(startVoice(content)).getOutputPath();
        // A second tap on the voice card stops the recording started by startVoice.
        click(R.id.card_voice);
        return path;
    }

    private View child(int list, int index) {
        return ((RecyclerView) activity.findViewById(list)).getChildAt(index);
    }

    private JsonArray myRequests() throws Exception {
        return post("requests", "users_id", String.valueOf(userId)).getAsJsonArray("requests");
    }

    private static String uploaded(String name) throws Exception {
        // Fetches the stored file from the server's uploaded/requests path and returns its body as
        // text.
        Request request = new Request.Builder().url(server.baseUrl() + "uploaded/requests/" + name).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    @Test
    public void urgencyShowsTheReasonAndSendFollowsTheRule() throws Exception {
        openPlumbing("details-urgent@kbt.example");
        assertEquals("Plumbing", activity.getCurrentTitle());
        View why = activity.findViewById(R.id.et_why_urgent);
        // Send stays disabled until both title and details have text.
        assertFalse(sendEnabled());
        type(R.id.et_title, "Leak");
        assertFalse(sendEnabled());
        type(R.id.et_details, "Under the sink");
        assertTrue(sendEnabled());

        // Choosing urgent shows the reason field and disables send until a reason is typed.
        click(R.id.rb_urgent);
        assertEquals(View.VISIBLE, why.getVisibility());
        assertFalse(sendEnabled());
        type(R.id.et_why_urgent, "Water everywhere");
        assertTrue(sendEnabled());
        // Clearing the title leaves send enabled, and the click itself then reports the missing
        // title or details.
        type(R.id.et_title, "");
        assertTrue(sendEnabled());
        click(R.id.button_send);
        assertMessage(R.string.title_details_required);

        click(R.id.rb_not_urgent);
        assertEquals(View.GONE, why.getVisibility());
        // Choosing not urgent hides the reason and empties it. Send is disabled again because the
        // title is empty at this point.
        assertEquals("", ((TextView) why).getText().toString());
        assertFalse(sendEnabled());
        type(R.id.et_title, "Leak");
        type(R.id.et_details, "");
        click(R.id.button_send);
        assertMessage(R.string.title_details_required);
        // None of these attempts reached the server.
        assertEquals(0, myRequests().size());
    }

    @Test
    public void attachmentsAreListedPlayedAndRemoved() throws Exception {
        openPlumbing("details-attachments@kbt.example");
        grantAll();
        pickImages(file("a.jpg", "image A"), file("b.jpg", "image B"));
        assertEquals(List.of("Image 1", "Image 2"), titles(R.id.recycler_image_video));
        // The second image row must actually be on screen, not just in the adapter.
        assertTrue(child(R.id.recycler_image_video, 1).getGlobalVisibleRect(new Rect()));
        recordVideo(file("1.mp4", "video 1"));
        recordVideo(file("2.mp4", "video 2"));
        // The second recorded video replaces the first, and the video is listed ahead of the
        // images.
        assertEquals(List.of("Video 1", "Image 1", "Image 2"), titles(R.id.recycler_image_video));
        recordVoice("voice 1");
        MediaRecorder recorder = startVoice("voice 2");
        // Reaching the maximum duration stops and releases the recorder, adding the second note
        // without another card tap.
        shadowOf(recorder).getInfoListener().onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
        idle();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertEquals(List.of("Voice note 1", "Voice note 2"), titles(R.id.recycler_voice));

        AudioView2 player = child(R.id.recycler_voice, 1).findViewById(R.id.audio_view);
        ((ViewGroup) player).getChildAt(0).performClick();
        idle();
        assertTrue(player.isPlaying());
        ((ViewGroup) player).getChildAt(0).performClick();
        idle();
        assertFalse(player.isPlaying());

        // Deleting row 1 (Image 1, file a) and then row 0 (the video) leaves file b, renumbered as
        // Image 1.
        child(R.id.recycler_image_video, 1).findViewById(R.id.iv_delete).performClick();
        idle();
        child(R.id.recycler_image_video, 0).findViewById(R.id.iv_delete).performClick();
        idle();
        assertEquals(List.of("Image 1"), titles(R.id.recycler_image_video));
        // Removing the first voice note leaves the "voice 2" recording, renumbered as Voice note
        // 1.
        child(R.id.recycler_voice, 0).findViewById(R.id.iv_delete).performClick();
        idle();
        assertEquals(List.of("Voice note 1"), titles(R.id.recycler_voice));

        type(R.id.et_title, "Leak");
        type(R.id.et_details, "Under the sink");
        click(R.id.button_send);
        waitForScreen(R.id.dest_services_fragment);
        JsonObject request = myRequests().get(0).getAsJsonObject();
        assertEquals(1, request.getAsJsonArray("screenshot").size());
        assertEquals("image B", uploaded(request.getAsJsonArray("screenshot").get(0).getAsString()));
        assertEquals(1, request.getAsJsonArray("voice").size());
        assertEquals("voice 2", uploaded(request.getAsJsonArray("voice").get(0).getAsString()));
        // With the video deleted, the stored request has no video key at all.
        assertFalse(request.has("video"));
    }

    @Test
    public void anUrgentRequestIsSentWithItsUploadedAttachments() throws Exception {
        openPlumbing("details-send@kbt.example");
        grantAll();
        pickImages(file("photo.jpg", "a photo"));
        startVoice("a voice note");
        // The activity is paused, stopped and resumed during recording. The next card tap still
        // stops it, and its content is uploaded below.
        controller.pause().stop().restart().resume();
        click(R.id.card_voice);
        recordVideo(file("video.mp4", "a video"));
        type(R.id.et_title, "Leak");
        type(R.id.et_details, "Under the sink");
        click(R.id.rb_urgent);
        type(R.id.et_why_urgent, "Water everywhere");
        activity.findViewById(R.id.button_send).performClick();
        // While sending, the button is hidden and the progress indicator is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.button_send).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_loading).getVisibility());

        waitForScreen(R.id.dest_services_fragment);
        assertEquals("Your request has been sent", ShadowToast.getTextOfLatestToast());
        // The chosen service is removed from preferences after a successful send.
        assertNull(prefs().getString("kw.com.kbt.Service", null));
        JsonObject request = myRequests().get(0).getAsJsonObject();
        assertEquals("Leak", request.get("subject").getAsString());
        assertEquals("Under the sink", request.get("request").getAsString());
        assertEquals(1, request.get("important").getAsInt());
        assertEquals("Water everywhere", request.get("importantReason").getAsString());
        assertEquals("a photo", uploaded(request.getAsJsonArray("screenshot").get(0).getAsString()));
        assertEquals("a voice note", uploaded(request.getAsJsonArray("voice").get(0).getAsString()));
        assertEquals("a video", uploaded(request.get("video").getAsString()));
    }

    @Test
    public void failedUploadsLeaveTheUnsentNotesAndAnotherTrySendsEachOnce() throws Exception {
        openPlumbing("details-failed-upload@kbt.example");
        grantAll();
        recordVoice("voice 1");
        File second = new File(recordVoice("voice 2"));
        // Deleting the second note's file makes its upload fail, while the first note's upload can
        // still succeed.
        second.delete();
        type(R.id.et_title, "Leak");
        type(R.id.et_details, "Under the sink");
        click(R.id.button_send);
        waitFor("the send button back", () -> activity.findViewById(R.id.button_send).isShown());
        assertMessage(R.string.error_sending_request);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_loading).getVisibility());
        // After the failed send one note is still listed.
        assertEquals(List.of("Voice note 1"), titles(R.id.recycler_voice));

        // The file is written back at the same path, so the next try can upload it.
        Files.write(second.toPath(), "voice 2".getBytes(StandardCharsets.UTF_8));
        server.setOnline(false);
        click(R.id.button_send);
        waitFor("the send button back", () -> activity.findViewById(R.id.button_send).isShown());
        assertMessage(R.string.connection_error);
        server.setOnline(true);
        click(R.id.button_send);
        waitForScreen(R.id.dest_services_fragment);
        JsonArray voices = myRequests().get(0).getAsJsonObject().getAsJsonArray("voice");
        // Exactly two voice names are stored, in recording order, so no note was uploaded twice
        // across the three tries.
        assertEquals(2, voices.size());
        assertEquals("voice 1", uploaded(voices.get(0).getAsString()));
        assertEquals("voice 2", uploaded(voices.get(1).getAsString()));
    }

    @Test
    public void deniedPermissionsSayWhyTheyAreNeeded() throws Exception {
        openPlumbing("details-permissions@kbt.example");
        click(R.id.card_voice);
        // Denying the microphone permission leads to a dialog that explains why it is needed.
        answerPermissions(PackageManager.PERMISSION_DENIED);
        assertMessage(R.string.record_permission_needed);
        click(R.id.card_image_video);
        chooseItem(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        idle();
        // The video path asks only after its confirmation dialog, and a denial gives its own
        // message.
        answerPermissions(PackageManager.PERMISSION_DENIED);
        assertMessage(R.string.video_permission_needed);
        click(R.id.card_image_video);
        chooseItem(0);
        answerPermissions(PackageManager.PERMISSION_DENIED);
        // Picking images needs the storage permission.
        assertMessage(R.string.storage_permission_needed);

        click(R.id.card_image_video);
        chooseItem(0);
        grantAll();
        // Once the permissions are granted and the grant answer is given, the image path goes on
        // to start Pix.
        answerPermissions(PackageManager.PERMISSION_GRANTED);
        assertEquals(Pix.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

}
