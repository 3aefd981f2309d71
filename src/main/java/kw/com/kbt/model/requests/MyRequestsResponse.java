package kw.com.kbt.model.requests;

import c.c.b.x.a_2;
import c.c.b.x.c_2;

import java.util.List;

public class MyRequestsResponse {
    @a_2
    @c_2("requests")
    private List<Request> requests = null;
    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("msg")
    private String msg;

    public List<Request> getRequests() {
        return requests;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
