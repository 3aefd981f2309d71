/*
 * Hosts the notifications screen: it inflates the layout, binds its views and sets up the list,
 * then attaches itself to the presenter and starts it, which triggers the first load. The
 * presenter calls back through the NotificationsView methods to toggle the loader, error panel,
 * empty image and list. Each of those checks its view, since the fields are null after unbind.
 * Reload and row clicks are forwarded to the presenter, and any row opens the requests screen. The
 * presenter must be injected before onCreateView runs.
 */
package kw.com.kbt.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.component.ComponentTag;
import app.util.Logger;
import app.util.UiHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.notifications.Notification;

public class NotificationsFragment extends Fragment
        implements ComponentTag, NotificationsView {

    NotificationsPresenter presenter;

    private Unbinder unbinder;

    ProgressBar loading;

    ConstraintLayout errorLayout;

    AppCompatTextView errorTV;

    AppCompatImageView noNotificationsIV;

    RecyclerView notificationsRecycler;

    private NotificationsAdapter adapter;
    private List<Notification> notifications;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is logged only on a fresh creation, not when restored from saved state.
        if (savedInstanceState == null) {
            Logger.logScreen(NotificationsFragment.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_notifications,
                container,
                false);

        // Fields are bound before the adapter and presenter use them.
        unbinder = ButterKnife.bind(this, view);

        UiHelper.setProgressColor(getContext(), loading, R.color.blueLight);

        // Without a context or a list view no adapter is set up, and showNotifications then only
        // keeps the list.
        if (getContext() != null && notificationsRecycler != null) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            notificationsRecycler.setLayoutManager(manager);
            // The adapter starts from the last list this fragment kept, null on first creation,
            // and without a language.
            adapter = new NotificationsAdapter(notifications, this);
            notificationsRecycler.setAdapter(adapter);
        }

        // Attach must come before start, since start loads at once and reports to the view.
        presenter.attachView(this);
        presenter.start();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping first cancels a pending load before the bound views are cleared.
        presenter.stop();
        unbinder.unbind();
    }

    void reloadClicked() {
        presenter.reload();
    }


    @Override
    public void showList() {
        if (notificationsRecycler != null) {
            notificationsRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyState() {
        if (noNotificationsIV != null) {
            noNotificationsIV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideEmptyState() {
        if (noNotificationsIV != null) {
            noNotificationsIV.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNotifications(List<Notification> notifications, String language) {
        // The list is kept so that a recreated view starts its adapter with it.
        this.notifications = notifications;
        if (adapter != null) {
            adapter.updateNotifications(notifications, language);
        }
    }

    @Override
    public void showLoading() {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(int errorStringRes) {
        if (errorLayout != null && errorTV != null) {
            errorTV.setText(errorStringRes);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideError() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateToRequests() {
        if (getActivity() != null) {
            // Popping back to the services screen, which is kept because inclusive is false, makes
            // it current, so the services-to-requests action can be taken from there.
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).popBackStack(R.id.dest_services_fragment, false);
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_dest_services_fragment_to_dest_requests_fragment);
        }
    }

    void onNotificationClick(int position) {
        presenter.openNotification(position);
    }
}
