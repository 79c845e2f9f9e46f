/*
 * Mutable record of an id, a name, a select flag and a templateid. templateid can be set but has
 * no getter, so its value leaves the object only through reflection.
 */
package com.midazo.gamesstore.Data.newsort;

public class PopSortData {
    private String id;
    private String name;
    /**
     * A primitive boolean, so it is false until setSelect(true) is called.
     */
    private boolean select;
    private String templateid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTemplateid(String templateid) {
        this.templateid = templateid;
    }
}
