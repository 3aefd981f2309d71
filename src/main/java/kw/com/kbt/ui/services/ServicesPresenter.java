/*
 * Presenter contract for the services screen. It adds reloading, pull-to-refresh, selecting a row
 * by {group, child} index and saving the push token to the BasePresenter lifecycle.
 */
package kw.com.kbt.ui.services;

import kw.com.kbt.root.BasePresenter;

public interface ServicesPresenter extends BasePresenter<ServicesView> {

    void reload();

    void saveFcmToken(String id, String token);

    void selectService(int[] pos);

    void onRefresh();
}
