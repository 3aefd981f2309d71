package kw.com.kbt.model;

import c.c.b.x.a_2;
import c.c.b.x.c_2;

public class EditProfileResponse {
    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("msg")
    private String msg;
    @a_2
    @c_2("data")
    private User user;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public User getUser() {
        return user;
    }
}
