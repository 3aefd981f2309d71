/*
 * Callbacks the presenter uses to drive the services screen: loading and refresh indicators, error
 * text from a resource or a string, content visibility, department list, notifications, and
 * navigation to details or login.
 */
package kw.com.kbt.ui.services;

import java.util.List;

import kw.com.kbt.model.notifications.NotificationsResponse;
import kw.com.kbt.model.services.Department;

public interface ServicesView {

    void hideLoading();

    void showToast(int resourceId);

    void showToast(String message);

    void showLoading();

    void showErrorResource(int resourceId);

    void hideError();

    void openServiceDetails(String name);

    void navigateToLogin();

    void showContent();

    void hideContent();

    void hideRefreshing();

    void registerFcmToken();

    void showError(String error);

    /**
     * The presenter calls this only with a non-empty list, followed by showContent.
     */
    void showDepartments(List<Department> departmentList);

    void showNotifications(NotificationsResponse response);
}
