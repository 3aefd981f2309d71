package kw.com.kbt.ui.chooseTower;

import e.c.n.b_2;

import app.util.NetworkUtils;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.towers.Tower;
import kw.com.kbt.model.towers.TowersResponse;

import n.a.a_2;

public class ChooseTowerPresenterImpl implements ChooseTowerPresenter {

    private ChooseTowerModel model;
    private b_2 subscription = null;
    private ChooseTowerView view;
    private List<Tower> towers;

    ChooseTowerPresenterImpl(ChooseTowerModel model) {
        this.model = model;
    }

    private void onError(Throwable e) {
        a_2.a(e);
        if (view != null) {
            view.hideTowersList();
            if (NetworkUtils.isConnectionError(e))
                view.showErrorRes(R.string.connection_error);
            else
                view.showErrorRes(R.string.error_get_towers);
        }
    }

    private void onTowersLoaded(final TowersResponse towersResponse) {
        a_2.c("TowersResponse: %s.", new c.c.b.f_2().a(towersResponse));
        if (view != null) {
            if (towersResponse.getCode() != null && towersResponse.getCode() == 1 && towersResponse.getTowers() != null) {
                if (towersResponse.getTowers().size() > 0) {
                    towers = towersResponse.getTowers();
                    view.showTowers(towers);
                    view.showTowersList();
                } else
                    view.showErrorRes(R.string.no_towers);
            } else {
                if (towersResponse.getMsg() != null && !towersResponse.getMsg().isEmpty()) {
                    view.showError(towersResponse.getMsg());
                } else
                    view.showErrorRes(R.string.error_get_towers);
            }
        }
    }

    private void subscribeTowers() {
        subscription = model.fetchTowers(model.getLang())
                .b(e.c.t.b_2.b()).a(e.c.m.b.a_2.a())
                .a(() -> {
                    if (view != null)
                        view.hideLoading();
                })
                .a(towerResponse -> onTowersLoaded(towerResponse), throwable -> onError(throwable));
    }

    @Override
    public void loadTowers() {
        if (view != null) {
            view.hideError();
            view.showLoading();
            subscribeTowers();
        }
    }

    @Override
    public void attachView(ChooseTowerView view) {
        this.view = view;
    }

    @Override
    public void selectTower(int position) {
        if (view != null && towers != null && position >= 0 && position < towers.size()) {
            model.saveTowerId(towers.get(position).getId());
            view.openRegister();
        }
    }

    @Override
    public void goBack() {
        if (view != null)
            view.goBack();
    }

    @Override
    public void start() {
        subscribeTowers();
    }

    @Override
    public void stop() {
        if (subscription != null && !subscription.b())
            subscription.a();
    }
}
