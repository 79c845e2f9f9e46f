/*
 * Mutable record with checkedimg, name, id, img and pid strings and an other flag. Setters exist
 * for every field except pid, which has only a getter. The flag is a primitive boolean, so it is
 * false until set.
 */
package com.midazo.gamesstore.Data.game;

public class GameSoftwarePlatform {
    private String checkedimg;
    private String name;
    private String id;
    private String img;
    /**
     * Primitive boolean, false unless a setter or the parsed payload changes it.
     */
    private boolean other;
    private String pid;

    public String getCheckedimg() {
        return checkedimg;
    }

    public void setCheckedimg(String checkedimg) {
        this.checkedimg = checkedimg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    public String getPid() {
        return pid;
    }
}
