/*
 * Mutable record of five strings and a long time value. type and id can be both written and read,
 * but title, typeName, typeContent and time have setters only, so their values leave the object
 * only through reflection or serialization.
 */
package com.midazo.gamesstore.Data.localhistory;

public class LocalHistory {
    private String type;
    private String id;
    private String title;
    private String typeName;
    private String typeContent;
    /**
     * A primitive long, so it is 0 until setTime is called.
     */
    private long time;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * No getter pairs with this setter.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
