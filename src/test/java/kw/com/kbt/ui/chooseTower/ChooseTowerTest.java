package kw.com.kbt.ui.chooseTower;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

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
        assertEquals(2, ((GridLayoutManager) towers.getLayoutManager()).getSpanCount());
        assertEquals("Al Hamra Tower", towerName(towers, 0));
        assertEquals("Arraya Tower", towerName(towers, 1));
        assertEquals("Sahab Tower", towerName(towers, 2));

        idle();
        towers.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("the register screen", () -> destination() == R.id.dest_fragment_register);
        assertEquals(2, prefs().getInt("kw.com.kbt.TowerId", 0));
        waitFor("the register form", () -> view(R.id.group_data).getVisibility() == View.VISIBLE);
        idle();
        view(R.id.et_company).performClick();
        ListAdapter companies = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        assertEquals(3, companies.getCount());
        assertEquals("Desert Consulting", ((Company) companies.getItem(0)).getName());
    }

    @Test
    public void theTowersReloadAfterAnErrorAndBackReturnsToLogin() throws Exception {
        server.setOnline(false);
        openChooseTower();
        waitFor("the error", () -> view(R.id.layout_error).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.connection_error), ((TextView) view(R.id.tv_error)).getText().toString());
        assertEquals(View.GONE, view(R.id.recycler_towers).getVisibility());

        server.setOnline(true);
        idle();
        view(R.id.button_reload).performClick();
        waitForTowers();
        assertEquals(View.GONE, view(R.id.layout_error).getVisibility());
        assertEquals(View.GONE, view(R.id.progress_loading).getVisibility());

        idle();
        view(R.id.iv_start_action).performClick();
        waitFor("the login screen", () -> destination() == R.id.dest_login_fragment);
    }

    private void openChooseTower() {
        prefs().edit().putString("kw.com.kbt.Lang", "en").commit();
        launch();
        waitFor("the login screen", () -> destination() == R.id.dest_login_fragment);
        view(R.id.tv_register).performClick();
        waitFor("the towers screen", () -> destination() == R.id.dest_fragment_choose_tower);
    }

    private RecyclerView waitForTowers() {
        RecyclerView towers = (RecyclerView) view(R.id.recycler_towers);
        waitFor("the towers", () -> towers.getVisibility() == View.VISIBLE && towers.getChildCount() == 3);
        return towers;
    }

    private static String towerName(RecyclerView towers, int position) {
        return ((TextView) towers.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_tower)).getText().toString();
    }

    private View view(int id) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
    }
}
