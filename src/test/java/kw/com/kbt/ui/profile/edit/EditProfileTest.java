/*
 * Drives the edit-profile screen opened from the profile page, judging each save by the toast it
 * shows. Validation runs email then phone, and the server can reject a taken email. A lost
 * connection keeps the old stored values, and a save with no change succeeds even offline. Changes
 * are confirmed by logging in with the new email and on the profile page after going back. A photo
 * is picked through a storage-permission request and the Pix picker, then uploaded on save and
 * stored as the user's image.
 */
package kw.com.kbt.ui.profile.edit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.fxn.pix.Pix;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EditProfileTest extends AppTestCase {

    private void openEditProfile() {
        openDrawerItem(R.id.dest_profile_fragment);
        waitFor("the profile", () -> activity.findViewById(R.id.button_edit_profile).isShown());
        click(R.id.button_edit_profile);
    }

    /** Taps save and waits for the toast it gives. */
    private void save(String toast) {
        // Clearing earlier toasts makes the wait match only the toast this save produces, even
        // when the same text was shown before.
        ShadowToast.reset();
        activity.findViewById(R.id.button_save_changes).performClick();
        waitFor(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // Whatever the result, the save button must be visible again and the spinner hidden, so a
        // failed save leaves the form usable.
        assertTrue(activity.findViewById(R.id.button_save_changes).isShown());
        assertFalse(activity.findViewById(R.id.progress_loading).isShown());
        idle();
    }

    /** Answers the storage permission request on the system's permission screen. */
    private void answerPermission(boolean granted) {
        // peek reads the pending permission request without taking it off the started-activity
        // queue.
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        answerPermissions(granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    }

    @Test
    public void editProfileSavesTheChangesAndTheProfileShowsThem() throws Exception {
        JsonObject user = loggedIn("edit-change@kbt.example");
        launch();
        openEditProfile();
        assertEquals(R.id.dest_edit_profile_fragment, destination());
        assertEquals("Edit Profile", text(R.id.tv_title));
        assertEquals("Sara Tenant", text(R.id.tv_user_name_header));
        assertEquals("Sara Tenant", text(R.id.et_user_name));
        assertEquals("edit-change@kbt.example", text(R.id.tv_user_email));
        assertEquals("edit-change@kbt.example", text(R.id.et_email));
        assertEquals("+965", text(R.id.et_code));
        assertEquals("96555512", text(R.id.et_phone));

        click(R.id.et_code);
        AlertDialog codes = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(4, codes.getListView().getCount());
        // Position 2 is the third code, "+971", whose id in the stored codes list is 3.
        codes.getListView().performItemClick(null, 2, 3);
        idle();
        assertEquals("+971", text(R.id.et_code));
        type(R.id.et_user_name, "Sara Nasser");
        type(R.id.et_email, "edit-changed@kbt.example");
        type(R.id.et_phone, "50123456");
        save("Your profile has been updated");
        assertEquals("Sara Nasser", text(R.id.tv_user_name_header));
        assertEquals("edit-changed@kbt.example", text(R.id.tv_user_email));
        // Logging in with the new email and the unchanged password shows the server kept the
        // change on the same account id.
        JsonObject stored = post("login", "email", "edit-changed@kbt.example", "password", "secret1");
        assertEquals(user.get("id"), stored.get("id"));
        assertEquals("Sara Nasser|edit-changed@kbt.example|+971|50123456",
                stored.get("name").getAsString() + "|" + stored.get("email").getAsString() + "|"
                        + stored.get("code").getAsString() + "|" + stored.get("phone").getAsString());
        assertEquals("+971", prefs().getString("kw.com.kbt.Code", null));

        back();
        assertEquals(R.id.dest_profile_fragment, destination());
        assertEquals("My Profile", text(R.id.tv_title));
        assertEquals("Sara Nasser", text(R.id.tv_user_name));
        assertEquals("edit-changed@kbt.example", text(R.id.tv_email));
        // The profile joins code and number, so "+971" and "50123456" show as "+97150123456".
        assertEquals("+97150123456", text(R.id.tv_phone));
        back();
        assertEquals("Services", text(R.id.tv_title));
    }

    @Test
    public void savingWithoutAChangeSendsNothing() throws Exception {
        loggedIn("edit-same@kbt.example");
        launch();
        openEditProfile();
        // With the server offline, a save of an unchanged form still succeeds.
        server.setOnline(false);
        save("Profile updated");
    }

    @Test
    public void checksComeInTheirOrderThenTheServersAnswer() throws Exception {
        loggedIn("edit-checks@kbt.example");
        newUser("edit-taken@kbt.example", "secret1");
        launch();
        openEditProfile();
        type(R.id.et_user_name, "");
        assertFalse(activity.findViewById(R.id.button_save_changes).isEnabled());
        type(R.id.et_user_name, "Sara");
        assertTrue(activity.findViewById(R.id.button_save_changes).isEnabled());

        type(R.id.et_email, "edit-checks@kbt");
        type(R.id.et_phone, "12");
        // Email and phone are both invalid, yet only the email message appears, so email is
        // checked first.
        save("Email is invalid");
        type(R.id.et_email, "edit-taken@kbt.example");
        save("Mobile number is invalid");
        type(R.id.et_phone, "96555513");
        // Both fields now pass the local checks, so this message is the server's answer to an
        // email owned by the user created above.
        save("This email is already registered");
        server.setOnline(false);
        save("Please check your internet connection");
        // The failed saves leave the stored email as it was.
        assertEquals("edit-checks@kbt.example", prefs().getString("kw.com.kbt.Email", null));
    }

    @Test
    public void aPickedPhotoIsUploadedFirstAndBecomesTheUsersImage() throws Exception {
        loggedIn("edit-photo@kbt.example");
        launch();
        openEditProfile();
        click(R.id.iv_add_image);
        answerPermission(false);
        assertEquals("Storage permission is needed to pick a photo", ShadowToast.getTextOfLatestToast());
        // After denial a toast explains why, and no picker is started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Tapping the shadow around the image also starts the permission request.
        click(R.id.user_image_shadow);
        answerPermission(true);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Pix.class.getName(), picker.getComponent().getClassName());
        // Builds the Pix activity from the picker intent so its own content request can be
        // answered.
        Activity pix = Robolectric.buildActivity(Pix.class, picker).setup().get();
        Intent content = shadowOf(pix).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        // An 8 by 8 PNG written to the cache gives the picker a real file to return.
        File photo = new File(pix.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(pix).receiveResult(content, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Hands Pix's result code and intent back to the edit screen as the picker's result.
        shadowOf(activity).receiveResult(picker, shadowOf(pix).getResultCode(), shadowOf(pix).getResultIntent());
        idle();

        server.setOnline(false);
        // The first save fails offline; the retry then succeeds, so the picked photo survives a
        // failed upload.
        save("Please check your internet connection");
        server.setOnline(true);
        save("Profile updated");
        String image = post("login", "email", "edit-photo@kbt.example", "password", "secret1").get("img").getAsString();
        // The server's stored image path ends in ".png" and must equal the value saved in
        // preferences.
        assertTrue(image.endsWith(".png"));
        assertEquals(image, prefs().getString("kw.com.kbt.UserImage", null));
        back();
        ImageView shown = activity.findViewById(R.id.iv_user_image);
        // Back on the profile, the uploaded photo is expected to load as a bitmap.
        waitFor("the photo", () -> shown.getDrawable() instanceof BitmapDrawable);
    }
}
