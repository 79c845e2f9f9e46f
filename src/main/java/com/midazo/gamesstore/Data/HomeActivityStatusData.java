/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.midazo.gamesstore.Data;

public class HomeActivityStatusData {
}
