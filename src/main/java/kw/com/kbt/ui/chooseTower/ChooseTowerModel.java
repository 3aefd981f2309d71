/*
 * Joins the remote tower fetch and the local settings into one dependency for the presenter.
 */
package kw.com.kbt.ui.chooseTower;

public interface ChooseTowerModel extends TowersRemoteSource, ChooseTowerLocalStore {
}
