/*
 * Reads the stored language, user id, tower id and selected service from a KeyValueStore under
 * fixed keys, and clears the selected service by removing its key.
 */
package kw.com.kbt.ui.services.details;

import app.prefs.KeyValueStore;

public class LocalDataSourceImpl implements ServiceDetailsConfig {

	private KeyValueStore storage;

	LocalDataSourceImpl(KeyValueStore storage) {
		this.storage = storage;
	}

	@Override
	public String getLanguage() {
		return storage.getString("kw.com.kbt.Lang");
	}

	@Override
	public int getUserId() {
		return storage.getInt("kw.com.kbt.UserId");
	}

	@Override
	public int getTowerId() {
		return storage.getInt("kw.com.kbt.TowerId");
	}

	@Override
	public void clearSelection() {
		// Only the service entry is removed, while the language, user id and tower id entries stay
		// stored.
		storage.remove("kw.com.kbt.Service");
	}

	@Override
	public String getService() {
		return storage.getString("kw.com.kbt.Service");
	}
}
