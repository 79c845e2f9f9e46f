/*
 * Plain public-field holder for a product's id, image and title.
 */
package com.midazo.gamesstore.Data;

public class ProductTJData {
    public String id;
    public String img;
    public String title;
}
