/*
 * Holds title, id and content; title and id can be changed after creation, while content only has
 * a getter.
 */
package com.midazo.gamesstore.Data.aikf;

public class AIKFRecommendData {
    private String title;
    private String id;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }
}
