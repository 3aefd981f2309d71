/*
 * Services screen that shows departments and their services and acts as the ServicesView for an
 * injected ServicesPresenter. onCreateView binds views, builds the adapter from the cached
 * department list, attaches itself to the presenter and starts it, so a load begins each time the
 * view is created. onDestroyView stops the presenter before unbinding. Presenter callbacks switch
 * the progress bar, error panel and swipe-refresh content on and off. Row clicks come back through
 * selectService and reload clicks through reloadClicked. Moving to details or login goes through
 * the activity's nav host.
 */
package kw.com.kbt.ui.services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.iid.FirebaseInstanceId;

import app.di.component.ComponentTag;
import app.util.Logger;
import app.util.UiHelper;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.notifications.NotificationsResponse;
import kw.com.kbt.model.services.Department;
import kw.com.kbt.ui.MainActivity;

import timber.log.Timber;

public class ServicesFragment extends Fragment implements ServicesView, ComponentTag {

    private Unbinder unbinder;
    private DepartmentsAdapter departmentsAdapter;
    /**
     * Last list received, so an adapter built for a recreated view starts with the loaded data
     * rather than empty.
     */
    private List<Department> departments;

    /**
     * Package-private so ServicesFragment_ViewBinding can fill them; they are null between unbind
     * and the next bind.
     */
    ProgressBar loading;
    ConstraintLayout errorLayout;
    AppCompatTextView errorTV;
    SwipeRefreshLayout servicesSwipeRefresh;
    RecyclerView servicesRecycler;

    /**
     * Assigned by ServicesFragment_MembersInjector, and it must be set before onCreateView, which
     * calls it without a null check.
     */
    ServicesPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services, container, false);
        // Views must be bound before any of the calls below use them. The unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        UiHelper.setProgressColor(getActivity(), loading, R.color.blueLight);
        if (servicesSwipeRefresh != null) {
            servicesSwipeRefresh.setColorSchemeResources(R.color.blue, R.color.blueLight);
        }
        // If no adapter is created here, departmentsAdapter stays null and showDepartments only
        // caches the list.
        if (getActivity() != null && servicesRecycler != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            servicesRecycler.setLayoutManager(layoutManager);
            departmentsAdapter = new DepartmentsAdapter(departments, this);
            servicesRecycler.setAdapter(departmentsAdapter);
        }
        // A swipe calls onRefresh, which reloads without showing the progress bar because the
        // swipe spinner is already visible.
        servicesSwipeRefresh.setOnRefreshListener(() -> presenter.onRefresh());
        // attachView must come before start, because start does nothing while the presenter has no
        // view.
        presenter.attachView(this);
        presenter.start();
        return view;
    }

    @Override
    public void showDepartments(List<Department> departments) {
        // The list is cached even when there is no adapter, so the next onCreateView can use it.
        this.departments = departments;
        if (departmentsAdapter != null) {
            departmentsAdapter.setDepartments(departments);
        }
    }

    @Override
    public void showNotifications(NotificationsResponse response) {
        // Notifications are passed to the host only when it is a MainActivity; otherwise they are
        // dropped.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showNotifications(response);
        }
    }

    /**
     * Entry point for adapter row clicks, with pos holding {group, child}.
     */
    void selectService(int[] pos) {
        presenter.selectService(pos);
    }

    @Override
    public void hideLoading() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(int resourceId) {
        UiHelper.showToast(getActivity(), resourceId);
    }

    @Override
    public void showErrorResource(int resourceId) {
        if (errorLayout != null && errorTV != null) {
            errorTV.setText(resourceId);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is logged once per fresh creation and not again after a restore from saved
        // state.
        if (savedInstanceState == null) {
            Logger.logScreen(ServicesFragment.class.getSimpleName());
        }
    }

    @Override
    public void showLoading() {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToast(String message) {
        UiHelper.showToast(getActivity(), message);
    }

    @Override
    public void hideError() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping before unbind disposes the pending requests while the views are still bound.
        // The presenter's finally step, which hides the progress bar and spinner, runs at that
        // point.
        presenter.stop();
        unbinder.unbind();
    }

    @Override
    public void openServiceDetails(String name) {
        if (getActivity() != null && getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).pushTitle(name);
            androidx.navigation.Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                    .navigate(R.id.action_services_fragment_to_service_details_fragment);
        }
    }

    @Override
    public void navigateToLogin() {
        if (getActivity() != null) {
            // popUpTo with inclusive set to true removes the services destination from the back
            // stack, so Back from login does not return to this screen.
            androidx.navigation.Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                    .navigate(R.id.dest_login_fragment, null, new androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.dest_services_fragment, true).build());
        }
    }

    @Override
    public void showContent() {
        if (servicesSwipeRefresh != null) {
            servicesSwipeRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideContent() {
        if (servicesSwipeRefresh != null) {
            servicesSwipeRefresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideRefreshing() {
        if (servicesSwipeRefresh != null) {
            servicesSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Wired to the reload button by ServicesFragment_ViewBinding; unlike a swipe, it shows the
     * progress bar first.
     */
    void reloadClicked() {
        presenter.reload();
    }

    @Override
    public void registerFcmToken() {
        // Runs asynchronously. A failed task or a null result is only logged, and only a
        // successful result reaches presenter.saveFcmToken.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Timber.d(task.getException(), "getInstanceId failed");
                        return;
                    }
                    if (task.getResult() == null) {
                        Timber.e("getInstanceId result is null");
                        return;
                    }
                    String id = task.getResult().getId();
                    String fcmToken = task.getResult().getToken();
                    presenter.saveFcmToken(id, fcmToken);
                });
    }

    @Override
    public void showError(String error) {
        if (errorLayout != null && errorTV != null) {
            errorTV.setText(error);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }
}
