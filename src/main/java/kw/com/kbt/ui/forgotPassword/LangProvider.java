/*
 * Supplies the language string that is sent along with the reset request.
 */
package kw.com.kbt.ui.forgotPassword;

public interface LangProvider {
    String getLanguage();
}
