/*
 * Gson model whose setters return this for chaining, except setPath, which returns void.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class ServiceGroup {
    private String name;
    private String img;
    /**
     * Read from the JSON key "pic" and exposed as qrCode; serializing writes it back under "pic".
     */
    @SerializedName("pic")
    private String qrCode;
    private String content;
    private String path;

    public String getName() {
        return name;
    }

    public ServiceGroup setName(String name) {
        this.name = name;
        return this;
    }

    public String getImg() {
        return img;
    }

    public ServiceGroup setImg(String img) {
        this.img = img;
        return this;
    }

    public String getQrCode() {
        return qrCode;
    }

    public ServiceGroup setQrCode(String qrCode) {
        this.qrCode = qrCode;
        return this;
    }

    public String getContent() {
        return content;
    }

    public ServiceGroup setContent(String content) {
        this.content = content;
        return this;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
