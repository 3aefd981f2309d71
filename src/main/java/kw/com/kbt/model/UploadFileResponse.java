/*
 * Gson-mapped reply to a file upload: the server's string for the stored file, plus a numeric
 * result code and a message.
 */
package kw.com.kbt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadFileResponse {
    /**
     * Null when the reply omits the file key.
     */
    @Expose
    @SerializedName("file")
    private String file;
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("msg")
    private String msg;

    public String getFile() {
        return file;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
