/*
 * Checks the contact form, which starts filled from the signed-in user and sends a message to the
 * test server. One test expects the send button to stay disabled until a message is typed. It then
 * reads the server's last recorded message to confirm name, email, phone, text and language, and
 * expects the fields to clear after success. The other test feeds bad input to show the email
 * check comes before the phone check, and that going offline keeps the typed message.
 */
package kw.com.kbt.ui.contactUs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.List;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import org.junit.Test;

public class ContactUsTest extends AppTestCase {

    private void openContactUs(String email) throws Exception {
        loggedIn(email);
        launch();
        openDrawerItem(R.id.dest_contact_us_fragment);
    }

    private void send(String message) {
        clickForMessage(R.id.button_send, R.id.progress_loading, message);
    }

    /**
     * Takes the newest of the server's recorded messages; with an empty list, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static JsonObject lastReceived() {
        List<JsonObject> messages = server.messages();
        return messages.get(messages.size() - 1);
    }

    @Test
    public void sendingAMessageGivesItWithTheUsersName() throws Exception {
        openContactUs("contact-send@kbt.example");
        assertEquals(R.id.dest_contact_us_fragment, destination());
        assertEquals("Contact Us", text(R.id.tv_title));
        assertEquals("contact-send@kbt.example", text(R.id.et_email));
        assertEquals("+96596555512", text(R.id.et_phone));
        assertFalse(activity.findViewById(R.id.button_send).isEnabled());
        type(R.id.et_message, "The lift on floor 3 is broken");
        assertTrue(activity.findViewById(R.id.button_send).isEnabled());
        send("Thank you, we received your message");
        JsonObject received = lastReceived();
        // Joining the five fields with "|" lets one assertion compare them all; the name is never
        // typed on this screen, so it comes from the signed-in user.
        assertEquals("Sara Tenant|contact-send@kbt.example|+96596555512|The lift on floor 3 is broken|en",
                received.get("name").getAsString() + "|" + received.get("email").getAsString() + "|"
                        + received.get("phone").getAsString() + "|" + received.get("message").getAsString() + "|"
                        + received.get("lang").getAsString());
        assertEquals("", text(R.id.et_email) + text(R.id.et_phone) + text(R.id.et_message));
    }

    @Test
    public void checksComeInTheirOrderAndAConnectionErrorKeepsTheForm() throws Exception {
        openContactUs("contact-checks@kbt.example");
        type(R.id.et_email, "contact-checks@kbt");
        type(R.id.et_phone, "12");
        type(R.id.et_message, "Hello");
        // Email and phone are both invalid here, yet only the email message is expected, which
        // fixes the order of the checks.
        send("Email is invalid");
        type(R.id.et_email, "contact-checks@kbt.example");
        send("Mobile number is invalid");
        type(R.id.et_phone, "+96596555512");
        server.setOnline(false);
        send("Please check your internet connection");
        assertEquals("Hello", text(R.id.et_message));
    }
}
