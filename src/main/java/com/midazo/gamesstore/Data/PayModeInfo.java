/*
 * Serializable payment option; all strings except type and appid start empty, and isshow starts at
 * 0.
 */
package com.midazo.gamesstore.Data;

import java.io.Serializable;

public class PayModeInfo implements Serializable {
    public String paytype = "";
    public String name = "";
    public String type;
    public String appid;
    public String img = "";
    public int isshow = 0;
}
