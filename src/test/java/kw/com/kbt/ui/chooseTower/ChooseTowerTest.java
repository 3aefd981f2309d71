/*
 * Drives the tower-choosing screen through the shared app test base, waiting each time until the
 * grid of towers has loaded. The first test taps a tower and expects its id in shared preferences,
 * then the register screen offering that tower's companies. The second starts with the server
 * offline and expects the error layout. It then reloads once the server is back, and leaves by the
 * start action to the login screen.
 */
package kw.com.kbt.ui.chooseTower;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kw.com.kbt.AppTestCase;
import kw.com.kbt.R;
import kw.com.kbt.model.companies.Company;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ChooseTowerTest extends AppTestCase {

    @Test
    public void choosingATowerSavesItAndOpensRegisterWithItsCompanies() {
        openChooseTower();
        RecyclerView towers = waitForTowers();
        // A span count of 2 lays the three towers out in two columns, so position 2 starts a
        // second line.
        assertEquals(2, ((GridLayoutManager) towers.getLayoutManager()).getSpanCount());
        assertEquals("Al Hamra Tower", towerName(0));
        assertEquals("Arraya Tower", towerName(1));
        assertEquals("Sahab Tower", towerName(2));

        idle();
        row(R.id.recycler_towers, 1).performClick();
        waitForScreen(R.id.dest_fragment_register);
        // Row 1 shows "Arraya Tower", so a stored id of 2 ties the tap to that tower; 0 is the
        // default when nothing was stored.
        assertEquals(2, prefs().getInt("kw.com.kbt.TowerId", 0));
        waitFor("the register form", () -> view(R.id.group_data).getVisibility() == View.VISIBLE);
        click(R.id.et_company);
        ListAdapter companies = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        assertEquals(3, companies.getCount());
        assertEquals("Desert Consulting", ((Company) companies.getItem(0)).getName());
    }

    @Test
    public void theTowersReloadAfterAnErrorAndBackReturnsToLogin() throws Exception {
        server.setOnline(false);
        openChooseTower();
        waitFor("the error", () -> view(R.id.layout_error).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.connection_error), text(R.id.tv_error));
        assertEquals(View.GONE, view(R.id.recycler_towers).getVisibility());

        server.setOnline(true);
        click(R.id.button_reload);
        waitForTowers();
        assertEquals(View.GONE, view(R.id.layout_error).getVisibility());
        assertEquals(View.GONE, view(R.id.progress_loading).getVisibility());

        click(R.id.iv_start_action);
        waitForScreen(R.id.dest_login_fragment);
    }

    private RecyclerView waitForTowers() {
        RecyclerView towers = (RecyclerView) view(R.id.recycler_towers);
        // Waits for visibility and for exactly three child rows, so the checks on positions 0 to 2
        // do not read a partly bound list.
        waitFor("the towers", () -> towers.getVisibility() == View.VISIBLE && towers.getChildCount() == 3);
        return towers;
    }

    private String towerName(int position) {
        return text(row(R.id.recycler_towers, position), R.id.tv_tower);
    }
}
