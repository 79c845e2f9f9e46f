/*
 * Application whose application-like class name is UILApplication.
 */
package com.midazo.gamesstore;

public class MyRealApplication extends LikeApplication {

    @Override
    public  String getApplicationLikeClassName() {
        return "com.midazo.gamesstore.UILApplication";
    }
}
