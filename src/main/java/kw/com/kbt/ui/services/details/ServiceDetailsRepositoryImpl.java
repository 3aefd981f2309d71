package kw.com.kbt.ui.services.details;

import e.c.g_2;

import kw.com.kbt.model.SendRequestResponse;
import kw.com.kbt.model.UploadFileResponse;
import kw.com.kbt.model.requests.RequestBody;

public class ServiceDetailsRepositoryImpl implements ServiceDetailsRepository {
	private ServiceDetailsApi remote;
	private ServiceDetailsConfig local;

	ServiceDetailsRepositoryImpl(ServiceDetailsApi remote, ServiceDetailsConfig local) {
		this.remote = remote;
		this.local = local;
	}

	@Override
	public g_2<UploadFileResponse> uploadFile(String language, j.c0.b_2 file) {
		return remote.uploadFile(language, file);
	}

	@Override
	public g_2<SendRequestResponse> sendRequest(RequestBody body) {
		return remote.sendRequest(body);
	}

	@Override
	public String getLanguage() {
		return local.getLanguage();
	}

	@Override
	public int getUserId() {
		return local.getUserId();
	}

	@Override
	public int getTowerId() {
		return local.getTowerId();
	}

	@Override
	public void clearSelection() {
		local.clearSelection();
	}

	@Override
	public String getService() {
		return local.getService();
	}
}
