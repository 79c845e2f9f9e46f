/*
 * Mutable record with three public string fields, where id starts as an empty string.
 */
package com.midazo.gamesstore.Data;

public class Babydata {
    public String id = "";
    public String title;
    public String content;
}
