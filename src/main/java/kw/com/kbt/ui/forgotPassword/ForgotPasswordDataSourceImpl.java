/*
 * Combines a ForgotPasswordRemote and a LangProvider into one data source by forwarding each call
 * unchanged. The lang argument passes through as given, so the caller chooses which language to
 * send.
 */
package kw.com.kbt.ui.forgotPassword;

import io.reactivex.Observable;

import kw.com.kbt.model.ForgotPasswordResponse;

public class ForgotPasswordDataSourceImpl implements ForgotPasswordDataSource {
	private ForgotPasswordRemote remote;
	private LangProvider langProvider;
	ForgotPasswordDataSourceImpl(ForgotPasswordRemote remote, LangProvider langProvider){
		this.remote = remote;
		this.langProvider = langProvider;
	}

	@Override
	public Observable<ForgotPasswordResponse> requestPasswordReset(String email, String lang) {
		return remote.requestPasswordReset(email, lang);
	}

	@Override
	public String getLanguage() {
		return langProvider.getLanguage();
	}
}
