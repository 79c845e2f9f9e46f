/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.midazo.gamesstore.home;

class HomeDataHelper {
}
