/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.midazo.gamesstore.Data.home;

public class HomeActivityGroupBuyData {
}
