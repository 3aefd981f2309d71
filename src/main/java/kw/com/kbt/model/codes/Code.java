/*
 * Gson-mapped list entry holding a numeric id and a name, read from each element of the codes
 * array in CodesResponse.
 */
package kw.com.kbt.model.codes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Code {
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
