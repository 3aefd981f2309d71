package kw.com.kbt.model;

import c.c.b.x.a_2;
import c.c.b.x.c_2;

public class RegisterResponse {
    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public Integer getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }
}
