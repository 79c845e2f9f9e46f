/*
 * Plain record pairing an integer id with a name.
 */
package com.midazo.gamesstore.Data;

public class GameClassify {
    public int id;
    public String name;
}
