package kw.com.kbt.ui.services.details;

import i.a.a.e.a.a_2;

public class LocalDataSourceImpl implements ServiceDetailsConfig {

	private a_2 storage;

	LocalDataSourceImpl(a_2 storage) {
		this.storage = storage;
	}

	@Override
	public String getLanguage() {
		return storage.c("kw.com.kbt.Lang");
	}

	@Override
	public int getUserId() {
		return storage.b("kw.com.kbt.UserId");
	}

	@Override
	public int getTowerId() {
		return storage.b("kw.com.kbt.TowerId");
	}

	@Override
	public void clearSelection() {
		storage.d("kw.com.kbt.Service");
	}

	@Override
	public String getService() {
		return storage.c("kw.com.kbt.Service");
	}
}
