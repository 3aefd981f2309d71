package kw.com.kbt.model;

import c.c.b.x.a_2;
import c.c.b.x.c_2;

public class User {
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("email")
    private String email;
    @a_2
    @c_2("phone")
    private String phone;
    @a_2
    @c_2("company_name_ar")
    private String companyNameAr;
    @a_2
    @c_2("company_name_en")
    private String companyNameEn;
    @a_2
    @c_2("tower_id")
    private Integer towerId;
    @a_2
    @c_2("tower_name_ar")
    private String towerNameAr;
    @a_2
    @c_2("tower_name_en")
    private String towerNameEn;
    @a_2
    @c_2("img")
    private String img;
    @a_2
    @c_2("code")
    private String code;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompanyNameAr() {
        return companyNameAr;
    }

    public String getCompanyNameEn() {
        return companyNameEn;
    }

    public Integer getTowerId() {
        return towerId;
    }

    public String getTowerNameAr() {
        return towerNameAr;
    }

    public String getTowerNameEn() {
        return towerNameEn;
    }

    public String getImg() {
        return img;
    }

    public String getCode() {
        return code;
    }
}
