/*
 * Implements the combined repository by passing each network call to the remote ServiceDetailsApi
 * and each stored-setting call to the local ServiceDetailsConfig, and adds no caching or
 * transformation of its own.
 */
package kw.com.kbt.ui.services.details;

import io.reactivex.Observable;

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
	public Observable<UploadFileResponse> uploadFile(String language, okhttp3.MultipartBody.Part file) {
		return remote.uploadFile(language, file);
	}

	@Override
	public Observable<SendRequestResponse> sendRequest(RequestBody body) {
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
