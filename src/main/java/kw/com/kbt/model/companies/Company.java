/*
 * Gson-mapped company entry read from the data array of CompaniesResponse: a numeric id and a
 * name.
 */
package kw.com.kbt.model.companies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Company {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
