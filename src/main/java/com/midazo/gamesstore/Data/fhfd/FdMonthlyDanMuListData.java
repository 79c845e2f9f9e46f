/*
 * Holds one entry, with an id, that pairs two users, A and B. Gson reads each side's username,
 * user image and name from keys ending in _a and _b. The getters and setters only read and replace
 * these strings.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.google.gson.annotations.SerializedName;

public class FdMonthlyDanMuListData {

    /**
     * Every field is a String with no initializer, so a missing key leaves null.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("username_a")
    private String usernameA;
    @SerializedName("userimg_a")
    private String userimgA;
    @SerializedName("name_a")
    private String nameA;
    @SerializedName("username_b")
    private String usernameB;
    @SerializedName("userimg_b")
    private String userimgB;
    @SerializedName("name_b")
    private String nameB;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsernameA() {
        return usernameA;
    }

    public void setUsernameA(String usernameA) {
        this.usernameA = usernameA;
    }

    public String getUserimgA() {
        return userimgA;
    }

    public void setUserimgA(String userimgA) {
        this.userimgA = userimgA;
    }

    public String getNameA() {
        return nameA;
    }

    public void setNameA(String nameA) {
        this.nameA = nameA;
    }

    public String getUsernameB() {
        return usernameB;
    }

    public void setUsernameB(String usernameB) {
        this.usernameB = usernameB;
    }

    public String getUserimgB() {
        return userimgB;
    }

    public void setUserimgB(String userimgB) {
        this.userimgB = userimgB;
    }

    public String getNameB() {
        return nameB;
    }

    public void setNameB(String nameB) {
        this.nameB = nameB;
    }
}
