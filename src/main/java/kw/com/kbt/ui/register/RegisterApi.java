/*
 * Declares the registration request, which sends company, contact details, password and tower, and
 * the lookup of companies for a tower id.
 */
package kw.com.kbt.ui.register;

import io.reactivex.Observable;

import kw.com.kbt.model.RegisterResponse;
import kw.com.kbt.model.companies.CompaniesResponse;

public interface RegisterApi {

    Observable<RegisterResponse> register(int companyId, String userName, String email, String mobileCode, String phone, String password, int towerId, String language);

    Observable<CompaniesResponse> fetchCompanies(int towerId, String language);

}
