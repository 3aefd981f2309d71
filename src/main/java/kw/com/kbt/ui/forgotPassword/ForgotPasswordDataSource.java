/*
 * The presenter's single dependency, combining the reset request with the language lookup.
 */
package kw.com.kbt.ui.forgotPassword;

public interface ForgotPasswordDataSource extends ForgotPasswordRemote, LangProvider {
}
