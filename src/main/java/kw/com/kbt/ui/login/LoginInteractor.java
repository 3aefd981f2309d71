/*
 * Combines network login, session access and preference writing into one type for the presenter.
 */
package kw.com.kbt.ui.login;

public interface LoginInteractor extends LoginRepository, LoginSessionStore, LoginPreferenceSink {

}
