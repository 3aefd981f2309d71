/*
 * Presenter actions for a swipe refresh, a reload after an error, and a row click at an adapter
 * position.
 */
package kw.com.kbt.ui.requests;

import kw.com.kbt.root.BasePresenter;

public interface RequestsPresenter extends BasePresenter<RequestsView> {

    void refresh();

    void reload();

    void onRequestClicked(int positon);
}
