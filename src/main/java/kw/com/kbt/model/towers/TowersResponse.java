/*
 * Gson model of the towers reply, with the same code, msg and data envelope as the services reply
 * but with data read as a list of Tower.
 */
package kw.com.kbt.model.towers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TowersResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<Tower> towers = null;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Tower> getTowers() {
        return towers;
    }

}
