/*
 * Loads the phone codes response for the given language as an Observable.
 */
package kw.com.kbt.ui.register;

import io.reactivex.Observable;

import kw.com.kbt.model.codes.CodesResponse;

public interface CodesApi {

    Observable<CodesResponse> fetchCodes(String language);

}
