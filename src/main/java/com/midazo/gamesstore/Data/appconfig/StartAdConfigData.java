/*
 * Has no fields or methods, so any instance holds no values.
 */
package com.midazo.gamesstore.Data.appconfig;

public class StartAdConfigData {
}
