package kw.com.kbt.model.codes;

import c.c.b.x.a_2;
import c.c.b.x.c_2;

import java.util.List;

public class CodesResponse {
    @a_2
    @c_2("codes")
    private List<Code> codes = null;
    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("msg")
    private String msg;

    public List<Code> getCodes() {
        return codes;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
