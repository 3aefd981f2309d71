/*
 * Display callbacks the presenter uses: one setter per profile field, plus calls that toggle
 * loading and errors, reveal the data and navigate to editing.
 */
package kw.com.kbt.ui.profile;

/**
 * View determines how data is shown
 */
public interface ProfileView {
    void showUserName(String userName);
    void showUserImage(String imageUrl);
    void showEmail(String email);
    void showTowerName(String towerName);
    void showCompanyName(String companyName);
    void showPhone(String phone);

    void showData();

    void showLoading();
    void hideLoading();

    void showError(int errorRes);
    void hideError();

    void navigateToEdit();
}
