/*
 * Lets a load-more view show a loading or no-more look when the adapter asks.
 */
package com.midazo.widget.live;

public interface LoadMoreFooter {

    void onLoading();

    void onNoMore();
}
