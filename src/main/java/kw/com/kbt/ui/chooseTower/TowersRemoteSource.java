package kw.com.kbt.ui.chooseTower;

import kw.com.kbt.model.towers.TowersResponse;

public interface TowersRemoteSource {
    e.c.g_2<TowersResponse> fetchTowers(String lang);
}
