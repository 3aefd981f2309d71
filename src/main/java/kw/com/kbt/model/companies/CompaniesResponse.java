package kw.com.kbt.model.companies;

import c.c.b.x.a_2;
import c.c.b.x.c_2;

import java.util.List;

public class CompaniesResponse {
    @a_2
    @c_2("data")
    private List<Company> companies = null;
    @a_2
    @c_2("code")
    private Integer code;
    @a_2
    @c_2("msg")
    private String msg;

    public List<Company> getCompanies() {
        return companies;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
