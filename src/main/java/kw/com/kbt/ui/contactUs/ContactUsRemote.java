/*
 * Sends the contact form fields and the language, and emits the server's response through an
 * Observable.
 */
package kw.com.kbt.ui.contactUs;

import io.reactivex.Observable;

import kw.com.kbt.model.ContactUsResponse;

public interface ContactUsRemote {

    Observable<ContactUsResponse> sendContactUs(String name, String email, String phone, String message, String lang);

}
