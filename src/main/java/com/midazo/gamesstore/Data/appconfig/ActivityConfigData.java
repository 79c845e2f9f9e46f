/*
 * Declares no members, so an instance carries no data at all.
 */
package com.midazo.gamesstore.Data.appconfig;

public class ActivityConfigData {
}
