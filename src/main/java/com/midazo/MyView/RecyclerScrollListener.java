package com.midazo.MyView;

/**
 * The older cart screen's name for {@link CenterScrollListener}.
 */
public class RecyclerScrollListener extends CenterScrollListener {
}
