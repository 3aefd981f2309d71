/*
 * Exercises the services home screen after login: departments shown as expandable rows, a service
 * opening its details screen, a failed refresh followed by reload, and a stored tower the server
 * does not know. rows() reads the visible titles in order, and row(title) takes the recycler child
 * at that title's index. It therefore assumes the titles and the children share one order.
 */
package kw.com.kbt.ui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Arrays;
import java.util.List;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ServicesTest extends AppTestCase {

    private List<String> rows() {
        return titles(R.id.recycler_services);
    }

    private View row(String title) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_services)).getChildAt(rows().indexOf(title));
    }

    private void showServices(String email) throws Exception {
        loggedIn(email);
        launch();
        // Both departments start collapsed, so only their two titles are listed.
        waitFor("the departments", () -> rows().equals(Arrays.asList("Maintenance", "Cleaning")));
    }

    @Test
    public void departmentsExpandAndCollapseAndAServiceOpensItsDetails() throws Exception {
        showServices("services-list@kbt.example");
        // Tapping a department inserts its services right below it. Tapping it again removes them,
        // so only Cleaning's services show afterwards.
        row("Maintenance").performClick();
        idle();
        assertEquals(Arrays.asList("Maintenance", "Air conditioning", "Electricity", "Plumbing", "Cleaning"), rows());
        row("Maintenance").performClick();
        idle();
        row("Cleaning").performClick();
        idle();
        assertEquals(Arrays.asList("Maintenance", "Cleaning", "Office cleaning", "Waste removal"), rows());

        // The tap goes to the service's title view, which is what opens the details screen.
        row("Waste removal").findViewById(R.id.tv_title).performClick();
        waitForScreen(R.id.dest_service_details_fragment);
        assertEquals("Waste removal", activity.getCurrentTitle());
        // The chosen service is kept in preferences as JSON. In the test data, 1005 is the id of
        // Waste removal.
        assertTrue(prefs().getString("kw.com.kbt.Service", "").contains("\"id\":1005"));
        ImageView image = activity.findViewById(R.id.iv_service_image);
        waitFor("the service's image", () -> image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aFailedRefreshShowsTheErrorAndReloadLoadsAgain() throws Exception {
        showServices("services-reload@kbt.example");
        server.setOnline(false);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh_services);
        // pull returns whether a refresh was started, which must happen for the failure below to
        // be tested.
        assertTrue(pull(refresh));
        TextView error = activity.findViewById(R.id.tv_error);
        waitFor("the connection error", () -> error.isShown());
        assertEquals(activity.getString(R.string.connection_error), error.getText().toString());
        // On failure the spinner stops and the whole list is hidden behind the error.
        assertFalse(refresh.isRefreshing());
        assertEquals(View.GONE, refresh.getVisibility());

        server.setOnline(true);
        activity.findViewById(R.id.button_reload).performClick();
        // Reload has to both show the list again and fill it with the two departments.
        waitFor("the departments again", () -> refresh.isShown() && rows().size() == 2);
        assertFalse(error.isShown());
    }

    @Test
    public void anUnknownTowerLogsTheUserOutToLogin() throws Exception {
        loggedIn("services-no-tower@kbt.example");
        // Tower 99 is not one the server knows, so the services load fails for this user.
        prefs().edit().putInt("kw.com.kbt.TowerId", 99).commit();
        launch();
        waitForScreen(R.id.dest_login_fragment);
        assertEquals("You are no longer a user of this tower", ShadowToast.getTextOfLatestToast());
        // The default is true, so this only passes if the app stored false explicitly.
        assertFalse(prefs().getBoolean("kw.com.kbt.LoggedIn", true));
    }
}
