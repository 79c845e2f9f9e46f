/*
 * Declares nothing of its own, so it behaves exactly like the GsonTypeAdapterFactory it extends.
 */
package com.midazo.gamesstore.Data.gson;

public class SkipOnErrorTypeAdapterFactory extends GsonTypeAdapterFactory {
}
