/*
 * Read-only details record of six strings plus a list of banner strings, exposed through getters
 * only.
 */
package com.midazo.gamesstore.Data;

import java.util.List;

public class PCoinGameDetailData {
    /**
     * price is kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    private String price;
    private String title;
    private String etitle;
    private String content;
    private String video;
    private String mpic;
    /**
     * banner stays null, not empty, when it is never filled, so code that loops over it must check
     * first.
     */
    private List<String> banner;

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getEtitle() {
        return etitle;
    }

    public String getContent() {
        return content;
    }

    public String getVideo() {
        return video;
    }

    public String getMpic() {
        return mpic;
    }

    public List<String> getBanner() {
        return banner;
    }
}
