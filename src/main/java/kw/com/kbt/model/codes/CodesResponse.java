/*
 * Gson-mapped reply wrapping a list of Code entries with a numeric result code and a message.
 */
package kw.com.kbt.model.codes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CodesResponse {
    /**
     * Null, not empty, when the JSON has no codes key; check before iterating.
     */
    @Expose
    @SerializedName("codes")
    private List<Code> codes = null;
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("msg")
    private String msg;

    public List<Code> getCodes() {
        return codes;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
