/*
 * Gson model of a single service nested in a Department's "services" array, holding id, name,
 * image and the value of "department_id"; fields are set only by deserialization and read through
 * getters.
 */
package kw.com.kbt.model.services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Service {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("department_id")
    @Expose
    private Integer departmentId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img")
    @Expose
    private String img;

    public Integer getDepartmentId() {
        return departmentId;
    }

    public Integer getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
