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

import n.a.a_2;

public class ServicesFragment extends Fragment implements ServicesView, ComponentTag {

    private Unbinder unbinder;
    private DepartmentsAdapter departmentsAdapter;
    private List<Department> departments;

    ProgressBar loading;
    ConstraintLayout errorLayout;
    AppCompatTextView errorTV;
    SwipeRefreshLayout servicesSwipeRefresh;
    RecyclerView servicesRecycler;

    ServicesPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services, container, false);
        unbinder = ButterKnife.a(this, view);
        UiHelper.setProgressColor(a(), loading, R.color.blueLight);
        if (servicesSwipeRefresh != null) {
            servicesSwipeRefresh.setColorSchemeResources(R.color.blue, R.color.blueLight);
        }
        if (a() != null && servicesRecycler != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(a(), LinearLayoutManager.VERTICAL, false);
            servicesRecycler.setLayoutManager(layoutManager);
            departmentsAdapter = new DepartmentsAdapter(departments, this);
            servicesRecycler.setAdapter(departmentsAdapter);
        }
        servicesSwipeRefresh.setOnRefreshListener(() -> presenter.onRefresh());
        presenter.attachView(this);
        presenter.start();
        return view;
    }

    @Override
    public void showDepartments(List<Department> departments) {
        this.departments = departments;
        if (departmentsAdapter != null) {
            departmentsAdapter.setDepartments(departments);
        }
    }

    @Override
    public void showNotifications(NotificationsResponse response) {
        if (a() != null && a() instanceof MainActivity) {
            ((MainActivity) a()).showNotifications(response);
        }
    }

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
        UiHelper.showToast(y0(), resourceId);
    }

    @Override
    public void showErrorResource(int resourceId) {
        if (errorLayout != null && errorTV != null) {
            errorTV.setText(resourceId);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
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
        UiHelper.showToast(y0(), message);
    }

    @Override
    public void hideError() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void h1() {
        super.h1();
        presenter.stop();
        unbinder.a();
    }

    @Override
    public void openServiceDetails(String name) {
        if (y0() != null && a() != null && a() instanceof MainActivity) {
            ((MainActivity) a()).showMessage(name);
            b.p.o.a(y0(), R.id.nav_host_fragment)
                    .b(R.id.action_services_fragment_to_service_details_fragment);
        }
    }

    @Override
    public void navigateToLogin() {
        if (y0() != null) {
            b.p.o.a(y0(), R.id.nav_host_fragment)
                    .a(R.id.dest_login_fragment, false);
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

    void reloadClicked() {
        presenter.reload();
    }

    @Override
    public void registerFcmToken() {
        FirebaseInstanceId.j().b()
                .a(task -> {
                    if (!task.e()) {
                        a_2.a(task.a(), "getInstanceId failed");
                        return;
                    }
                    if (task.b() == null) {
                        a_2.e("getInstanceId result is null");
                        return;
                    }
                    String id = task.b().a();
                    String fcmToken = task.b().b();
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
