/*
 * Gson model of one department in the services reply, carrying its id, image, name, tower id and a
 * nested list of Service entries, read only through getters.
 */
package kw.com.kbt.model.services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Department {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Filled from the snake_case key "tower_id".
     */
    @SerializedName("tower_id")
    @Expose
    private Integer towerId;
    /**
     * Null when the department entry has no "services" key.
     */
    @SerializedName("services")
    @Expose
    private List<Service> services = null;

    public Integer getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public List<Service> getServices() {
        return services;
    }

    public Integer getTowerId() {
        return towerId;
    }

}
