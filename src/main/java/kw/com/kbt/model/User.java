/*
 * Gson-mapped user profile, read from the data key of EditProfileResponse. It has the same profile
 * keys as LoginResponse but no msg; company and tower names come in paired ar and en fields, and
 * any absent key leaves its field null.
 */
package kw.com.kbt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("company_name_ar")
    private String companyNameAr;
    @Expose
    @SerializedName("company_name_en")
    private String companyNameEn;
    /**
     * Boxed Integer so a missing tower_id stays null; unboxing that to int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("tower_id")
    private Integer towerId;
    @Expose
    @SerializedName("tower_name_ar")
    private String towerNameAr;
    @Expose
    @SerializedName("tower_name_en")
    private String towerNameEn;
    @Expose
    @SerializedName("img")
    private String img;
    /**
     * A String, unlike the Integer code fields of the reply classes, so compare it as text.
     */
    @Expose
    @SerializedName("code")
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
