/*
 * Stores the header views, the int array, the adapter and the list passed in at construction, and
 * hands them back on every click. The fields are final and hold the caller's references rather
 * than copies. Each click therefore targets the same views and objects, and any changes made to
 * the array's elements or the list's contents between clicks show up on the next call.
 */
package com.midazo.gamesstore.pack;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

/**
 * Click listener that holds the header views, the int array, the adapter and the list. On click it
 * passes them, plus the clicked view, to the owner's
 * _lambda$initHeaderView$28$com_midazo_gamesstore_pack_OptionalRaisePriceView.
 */
public final /* synthetic */ class OptionalRaisePriceView$$ExternalSyntheticLambda4 implements View.OnClickListener {
    public final /* synthetic */ OptionalRaisePriceView owner;
    public final /* synthetic */ TextView textView1;
    public final /* synthetic */ TextView textView2;
    public final /* synthetic */ ConstraintLayout layout;
    public final /* synthetic */ TextView textView3;
    public final /* synthetic */ ImageView imageView;
    /**
     * The array object is shared with whoever created this listener, so element writes from either
     * side persist across clicks.
     */
    public final /* synthetic */ int[] ints;
    public final /* synthetic */ SelectGameRaisePriceAdapter adapter;
    /**
     * A raw List, so no element type is checked when it is passed along.
     */
    public final /* synthetic */ List list;

    public /* synthetic */ OptionalRaisePriceView$$ExternalSyntheticLambda4(OptionalRaisePriceView optionalRaisePriceView,
                                                                           TextView textView, TextView textView2, ConstraintLayout constraintLayout,
                                                                           TextView textView3, ImageView imageView, int[] iArr,
                                                                           SelectGameRaisePriceAdapter selectGameRaisePriceAdapter,
                                                                           List list) {
        this.owner = optionalRaisePriceView;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.layout = constraintLayout;
        this.textView3 = textView3;
        this.imageView = imageView;
        this.ints = iArr;
        this.adapter = selectGameRaisePriceAdapter;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        // The arguments follow the constructor's order, with the clicked view appended last.
        this.owner._lambda$initHeaderView$28$com_midazo_gamesstore_pack_OptionalRaisePriceView(this.textView1, this.textView2, this.layout, this.textView3,
                this.imageView,
                this.ints, this.adapter, this.list, v);
    }
}
