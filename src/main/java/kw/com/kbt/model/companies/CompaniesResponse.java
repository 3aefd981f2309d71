/*
 * Gson-mapped reply listing Company entries, each with an id and a name, plus a numeric result
 * code and a message.
 */
package kw.com.kbt.model.companies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompaniesResponse {
    /**
     * The list is read from the data key and stays null when that key is absent.
     */
    @Expose
    @SerializedName("data")
    private List<Company> companies = null;
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("msg")
    private String msg;

    public List<Company> getCompanies() {
        return companies;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
