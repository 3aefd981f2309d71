package kw.com.kbt.ui.contactUs;

import kw.com.kbt.model.ContactUsResponse;

public interface ContactUsRemote {

    e.c.g_2<ContactUsResponse> sendContactUs(String name, String email, String phone, String message, String lang);

}
