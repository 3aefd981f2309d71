/*
 * Shows a two-column grid of towers and forwards user actions to a presenter, which calls back
 * through the view methods here to toggle the loading, error and list states. onCreateView binds
 * the layout fields, builds the grid and adapter, then attaches itself to the presenter and starts
 * it, so the presenter field must be set before the view is created. onDestroyView stops the
 * presenter and unbinds, which sets the bound views to null; the null checks in the display
 * methods keep late callbacks from touching them. Picking a tower saves its id through the
 * presenter and then navigates to registration.
 */
package kw.com.kbt.ui.chooseTower;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.di.component.ComponentTag;

import app.util.Logger;
import app.util.UiHelper;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.towers.Tower;

public class ChooseTowerFragment extends Fragment implements ComponentTag, ChooseTowerView {

    private Unbinder unbinder;
    /**
     * These four view fields are assigned by ButterKnife.bind in onCreateView and set back to null
     * by unbind in onDestroyView.
     */
    ProgressBar loading;
    ConstraintLayout errorLayout;
    AppCompatTextView errorTV;
    RecyclerView towersRecycler;

    /**
     * Set from outside through ChooseTowerFragment_MembersInjector.injectPresenter; onCreateView
     * and every click handler use it, so it must be injected before the view is created.
     */
    ChooseTowerPresenter presenter;
    /**
     * Holds the last list given to showTowers, which is handed to the new adapter if the view is
     * created again, so a rebuilt grid starts with towers already loaded.
     */
    private List<Tower> towers;
    private TowersAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_choose_tower, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        UiHelper.setProgressColor(getActivity(), loading, R.color.blueLight);
        if (getActivity() != null && towersRecycler != null) {
            // Two columns per row.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            towersRecycler.setLayoutManager(layoutManager);
            adapter = new TowersAdapter(towers, this);
            towersRecycler.setAdapter(adapter);
        }
        // The view is attached before start so the fetch result has somewhere to go; it comes back
        // through showTowers and the show and hide calls.
        presenter.attachView(this);
        presenter.start();
        return rootView;
    }

    void backClicked() {
        presenter.goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the screen only on a fresh creation and not on restore from saved state, so one
        // visit is counted once.
        if (savedInstanceState == null) {
            Logger.logScreen(ChooseTowerFragment.class.getSimpleName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping before unbind disposes any pending fetch while the views still exist.
        presenter.stop();
        unbinder.unbind();
    }

    @Override
    public void openRegister() {
        if (requireActivity() != null) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.action_dest_fragment_choose_tower_to_dest_fragment_register);
        }
    }

    @Override
    public void goBack() {
        if (requireActivity() != null) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigateUp();
        }
    }

    @Override
    public void showErrorRes(int message) {
        if (errorLayout != null && errorTV != null) {
            errorTV.setText(message);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String message) {
        if (errorLayout != null && errorTV != null) {
            errorTV.setText(message);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideError() {
        if (errorLayout != null)
            errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        if (loading != null)
            loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (loading != null)
            loading.setVisibility(View.GONE);
    }

    /**
     * The position comes from the adapter's cell click; the presenter ignores positions outside
     * the loaded list, such as -1.
     */
    void onTowerClicked(int position) {
        presenter.selectTower(position);
    }

    void reloadClicked() {
        presenter.loadTowers();
    }

    @Override
    public void showTowersList() {
        if (towersRecycler != null)
            towersRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTowersList() {
        if (towersRecycler != null)
            towersRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showTowers(List<Tower> towers) {
        // The list is kept even without an adapter, so a later onCreateView can still use it.
        this.towers = towers;
        if (adapter != null)
            adapter.setTowers(towers);
    }
}
