package kw.com.kbt.model.companies;

import c.c.b.x.a_2;
import c.c.b.x.c_2;

public class Company {
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
