/*
 * Mutable record pairing an image string and a url with a boolean isvideo flag.
 */
package com.midazo.gamesstore.Data;

public class BadyHeadData
{
    public String img;
    public String url;
    public  boolean isvideo;
}
