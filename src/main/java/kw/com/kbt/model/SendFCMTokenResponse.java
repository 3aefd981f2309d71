package kw.com.kbt.model;

import c.c.b.x.a_2;
import c.c.b.x.c_2;

public class SendFCMTokenResponse {
    @a_2
    @c_2("code")
    private Integer code;

    public Integer getCode() {
        return code;
    }
}
