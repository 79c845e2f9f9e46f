/*
 * Groups three permission name strings, each prefixed with the app's package name, as constants in
 * the nested permission class.
 */
package com.midazo.gamesstore;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.midazo.gamesstore.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE="com.midazo.gamesstore.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE="com.midazo.gamesstore.permission.MIPUSH_RECEIVE";
    }
}
