/*
 * Holds strings for time, img, name, content and order, and ints for pid, isdlc, mid, plid and
 * istj, each with a setter.
 */
package com.midazo.gamesstore.Data.Comment;

public class CommentProductData {
    private String time;
    private String img;
    private String name;
    private String content;
    /**
     * Ints start at 0 and strings at null, so a caller cannot tell an unset int from one set to 0.
     */
    private int pid;
    private int isdlc;
    private int mid;
    private String order;
    private int plid;
    private int istj;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getIsdlc() {
        return isdlc;
    }

    public void setIsdlc(int isdlc) {
        this.isdlc = isdlc;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    /**
     * Has no matching getter, so a value stored here is only reachable inside this class.
     */
    public void setOrder(String order) {
        this.order = order;
    }

    public int getPlid() {
        return plid;
    }

    public void setPlid(int plid) {
        this.plid = plid;
    }

    /**
     * istj has a setter and a getter here, unlike the response classes, where it is read-only.
     */
    public int getIstj() {
        return istj;
    }

    public void setIstj(int istj) {
        this.istj = istj;
    }
}
