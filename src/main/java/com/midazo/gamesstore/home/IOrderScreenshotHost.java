/*
 * Host callbacks for refreshing the order list, supplying an OrderUploadScreenshotHelper, and
 * jumpBawangcanShare with a sku.
 */
package com.midazo.gamesstore.home;

public interface IOrderScreenshotHost {
    void freshMyOrderList();
    OrderUploadScreenshotHelper getScreenshotHelper();
    void jumpBawangcanShare(String sku);
}
