package kw.com.kbt.ui.chooseTower;

import java.util.List;

import kw.com.kbt.model.towers.Tower;

/**
 * Screen operations the presenter calls. showErrorRes takes a string resource id and showError
 * takes ready message text.
 */
public interface ChooseTowerView {
    void openRegister();

    void showErrorRes(int resourceId);

    void showError(String error);

    void hideError();

    void showLoading();

    void hideLoading();

    void goBack();

    void showTowersList();

    void hideTowersList();

    void showTowers(List<Tower> towers);
}
