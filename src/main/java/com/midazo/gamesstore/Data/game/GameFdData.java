/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.midazo.gamesstore.Data.game;

public class GameFdData {
}
