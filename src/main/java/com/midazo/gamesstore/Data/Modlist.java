/*
 * Public name, id and image fields, unset until assigned.
 */
package com.midazo.gamesstore.Data;

public class Modlist {
    public String name;
    public int id;
    public String img;
}
