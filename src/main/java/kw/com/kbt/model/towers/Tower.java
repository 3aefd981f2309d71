/*
 * Data holder for a tower read from the JSON keys id, name and img, with img filling image; it has
 * getters only.
 */
package kw.com.kbt.model.towers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tower {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img")
    @Expose
    private String image;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
