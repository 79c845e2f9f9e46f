/*
 * Declares an empty class, so JSON mapped into it keeps no data.
 */
package com.midazo.gamesstore.Data.game.gamedetailrebuild;

public class SkuMapData {
}
