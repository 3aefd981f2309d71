/*
 * Combines the register API, preferences and codes API into one type for the presenter.
 */
package kw.com.kbt.ui.register;

public interface RegisterRepository extends RegisterApi, RegisterPresenter, CodesApi {
}
