/*
 * Loads the tower list for the stored language and drives the view's loading, error and list
 * states from the result. start and loadTowers both subscribe to fetchTowers on an IO thread and
 * deliver on the main thread. loadTowers also clears the error and shows the spinner first, and
 * both paths hide the spinner when the stream ends. A successful load keeps the list so that
 * selectTower can map a grid position to a tower id, save it and open registration. stop disposes
 * the current subscription, and each callback checks for a null view.
 */
package kw.com.kbt.ui.chooseTower;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.util.NetworkUtils;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.towers.Tower;
import kw.com.kbt.model.towers.TowersResponse;

import timber.log.Timber;

public class ChooseTowerPresenterImpl implements ChooseTowerPresenter {

    private ChooseTowerModel model;
    /**
     * Only the latest subscription is held, and stop disposes just that one.
     */
    private Disposable subscription = null;
    private ChooseTowerView view;
    /**
     * Set only by a successful non-empty load, so selectTower does nothing before then.
     */
    private List<Tower> towers;

    ChooseTowerPresenterImpl(ChooseTowerModel model) {
        this.model = model;
    }

    private void onError(Throwable e) {
        Timber.e(e);
        if (view != null) {
            view.hideTowersList();
            // A connection failure gets its own message; any other throwable shows the generic
            // tower-loading error.
            if (NetworkUtils.isConnectionError(e))
                view.showErrorRes(R.string.connection_error);
            else
                view.showErrorRes(R.string.error_get_towers);
        }
    }

    private void onTowersLoaded(final TowersResponse towersResponse) {
        Timber.i("TowersResponse: %s.", new Gson().toJson(towersResponse));
        if (view != null) {
            // Success needs code exactly 1 and a non-null list. For example, code 1 with an empty
            // list shows no_towers, while code 0 shows the server's msg if it has text and the
            // generic error otherwise.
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
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null)
                        view.hideLoading();
                })
                .subscribe(towerResponse -> onTowersLoaded(towerResponse), throwable -> onError(throwable));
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
        // The bounds check drops clicks made before a load, or stale positions such as -1.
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
        if (subscription != null && !subscription.isDisposed())
            subscription.dispose();
    }
}
