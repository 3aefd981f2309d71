/*
 * Reads the language and writes the chosen tower id through a key-value store under fixed string
 * keys. The key text must stay the same wherever those values are read or written.
 */
package kw.com.kbt.ui.chooseTower;

import app.prefs.KeyValueStore;

public class ChooseTowerLocalStoreImpl implements ChooseTowerLocalStore {

    private KeyValueStore storage;

    ChooseTowerLocalStoreImpl(KeyValueStore storage) {
        this.storage = storage;
    }

    @Override
    public String getLang() {
        return storage.getString("kw.com.kbt.Lang");
    }

    @Override
    public void saveTowerId(int towerId) {
        storage.putInt("kw.com.kbt.TowerId", towerId);
    }
}
