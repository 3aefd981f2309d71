/*
 * Adds the form's two user events to the base presenter contract.
 */
package kw.com.kbt.ui.contactUs;

import kw.com.kbt.root.BasePresenter;

public interface ContactUsPresenter extends BasePresenter<ContactUsView> {

    void onTextChanged();

    void onSendClicked();

}
