/*
 * Fetches the tower list for a language code as a response stream.
 */
package kw.com.kbt.ui.chooseTower;

import io.reactivex.Observable;

import kw.com.kbt.model.towers.TowersResponse;

public interface TowersRemoteSource {
    Observable<TowersResponse> fetchTowers(String lang);
}
