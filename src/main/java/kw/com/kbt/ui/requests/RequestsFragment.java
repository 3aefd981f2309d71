/*
 * Screen that lists the user's requests and acts as the view side of a presenter. onCreateView
 * binds the views, sets up the list and pull-to-refresh, then attaches itself to the presenter and
 * starts it; onDestroyView stops the presenter and then unbinds the views. The presenter drives
 * the screen through the RequestsView callbacks, which null-check views because unbind clears
 * them. The presenter field must be set by the injector before onCreateView runs.
 */
package kw.com.kbt.ui.requests;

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

import app.di.component.ComponentTag;

import app.util.Logger;
import app.util.UiHelper;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.requests.Request;
import kw.com.kbt.ui.MainActivity;

public class RequestsFragment extends Fragment implements ComponentTag, RequestsView {

    /**
     * View fields filled by RequestsFragment_ViewBinding and set back to null by unbind.
     */
    ProgressBar loading;
    ConstraintLayout errorLayout;
    AppCompatTextView errorTV;
    SwipeRefreshLayout requestsSwipeRefresh;
    RecyclerView requestsRecycler;

    /**
     * Set by RequestsFragment_MembersInjector and used without a null check.
     */
    RequestsPresenter presenter;

    private Unbinder unbinder;
    /**
     * Last list from the presenter; kept so an adapter built for a recreated view starts with it.
     */
    private List<Request> requests;
    private RequestsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_requests, container, false);
        unbinder = ButterKnife.bind(this, view);
        UiHelper.setProgressColor(getContext(), loading, R.color.blueLight);

        if (requestsSwipeRefresh != null) {
            requestsSwipeRefresh.setColorSchemeResources(R.color.blue, R.color.blueLight);
        }

        if (getContext() != null && requestsRecycler != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            requestsRecycler.setLayoutManager(linearLayoutManager);

            // The adapter shares the fragment's current list; before any load this is null and the
            // list shows no rows.
            adapter = new RequestsAdapter(requests, this);
            requestsRecycler.setAdapter(adapter);
        }

        // A pull runs the presenter's refresh; the spinner keeps turning until hideRefreshing is
        // called.
        requestsSwipeRefresh.setOnRefreshListener(() -> presenter.refresh());

        // Attaching before start lets the presenter call back into this view as soon as it starts.
        presenter.attachView(this);
        presenter.start();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the screen only on a fresh creation, not when restored from saved state.
        if (savedInstanceState == null) Logger.logScreen(RequestsFragment.class.getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped before the views are cleared; unbind throws if it has already
        // run.
        presenter.stop();
        unbinder.unbind();
    }

    /******************
     * RequestsView methods.
     *****************/
    @Override
    public void showContent() {
        if (requestsSwipeRefresh != null) {
            requestsSwipeRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideContent() {
        if (requestsSwipeRefresh != null) {
            requestsSwipeRefresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRequests(List<Request> value) {
        // Stored even when there is no adapter, so the next onCreateView hands it to the new
        // adapter.
        requests = value;
        if (adapter != null) {
            adapter.setRequests(requests);
        }
    }

    @Override
    public void openRequestDetails() {
        // The title push and navigation happen only when the host is MainActivity; otherwise the
        // call does nothing.
        if (getActivity() != null && getContext() != null && getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).pushTitle(getString(R.string.request_details));

            androidx.navigation.Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                    .navigate(R.id.action_dest_requests_fragment_to_dest_request_details_fragment);
        }
    }

    @Override
    public void showErrorResource(int messageRes) {
        if (errorLayout != null && errorTV != null) {
            errorTV.setText(messageRes);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (errorLayout != null && errorTV != null) {
            errorTV.setText(message);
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
    public void hideRefreshing() {
        if (requestsSwipeRefresh != null) {
            requestsSwipeRefresh.setRefreshing(false);
        }
    }

    /**************
     * OnClick.
     *************/
    void reloadClicked() {
        // Reached through the reload button, which RequestsFragment_ViewBinding wires to this
        // method.
        presenter.reload();
    }

    /**
     * Called by the adapter's row click with the row's adapter position.
     */
    void onRequestClicked(int position) {
        // Pass the click to presenter.
        presenter.onRequestClicked(position);
    }
}
