/*
 * Actions the fragment triggers, added to the attach, start and stop lifecycle from BasePresenter.
 */
package kw.com.kbt.ui.chooseTower;

import kw.com.kbt.root.BasePresenter;

public interface ChooseTowerPresenter extends BasePresenter<ChooseTowerView> {
    void loadTowers();

    void selectTower(int position);

    void goBack();
}
