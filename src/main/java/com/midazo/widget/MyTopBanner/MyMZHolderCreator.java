package com.midazo.widget.MyTopBanner;

/**
 * Makes a holder for each banner page.
 */
public interface MyMZHolderCreator<VH extends MyMZViewHolder> {
    VH createViewHolder();
}
