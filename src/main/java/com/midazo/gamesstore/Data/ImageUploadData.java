/*
 * Upload result fields; strings start empty and status at 0.
 */
package com.midazo.gamesstore.Data;

public class ImageUploadData {
    public String path="";
    public int status=0;
    public String token="";
    public String imgurl="";
}
