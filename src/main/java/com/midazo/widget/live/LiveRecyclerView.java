/*
 * Extends RecyclerView with paged loading, and its setters enforce a BaseLiveAdapter and a
 * LinearLayoutManager. mState moves between NORMAL, LOADING, REFRESHING and NO_MORE: loadMore
 * starts a load only from NORMAL, and refreshData enters REFRESHING. Any change the adapter
 * announces, or the optional timeout, returns it to NORMAL, or to NO_MORE once the data count
 * reaches the max item count. A load starts when the list scrolls near the end after an upward
 * drag, or when the user drags upward while the last row is visible. Each state is pushed to the
 * adapter's load-more row, and the state and max count survive a saved instance state.
 */
package com.midazo.widget.live;

import android.content.Context;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.view.AbsSavedState;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LiveRecyclerView extends RecyclerView {

    private BaseLiveAdapter<?, ?> mAdapter;
    private LinearLayoutManager mLayoutManager;

    private OnLoadMoreListener mOnLoadMoreListener;
    private OnRefreshListener mOnRefreshListener;

    private AdapterDataObserver mAdapterObserver;
    private int mState = State.NORMAL;
    /**
     * No limit until the adapter or a caller sets one; changeState compares the data count against
     * it.
     */
    private int mMaxItemCount = Integer.MAX_VALUE;
    /**
     * Set by an upward drag in onTouchEvent and cleared only by callStateChanged; scroll-triggered
     * loads need it.
     */
    private boolean mHasDragUp;
    private final PointF mLastTouchPoint = new PointF();

    /**
     * Milliseconds after a load starts before the timeout runnable recomputes the state; 0 or less
     * posts no timeout.
     */
    private int mLoadMoreTimeout;
    /**
     * Reuses changeState, so a load that delivers no change still leaves LOADING once the timeout
     * runs.
     */
    private final Runnable mLoadMoreTimeoutRunnable = this::changeState;

    public LiveRecyclerView(Context context) {
        this(context, null);
    }

    public LiveRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // A null adapter also fails this check and throws.
        if (!(adapter instanceof BaseLiveAdapter)) {
            throw new IllegalArgumentException("LiveRecyclerView" +
                    " only support BaseLiveAdapter");
        }
        // The observer moves from the old adapter to the new one, so only changes in the current
        // adapter touch the state.
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mAdapterObserver);
        }
        super.setAdapter(adapter);
        mAdapter = (BaseLiveAdapter<?, ?>) adapter;
        mAdapter.registerAdapterDataObserver(mAdapterObserver);
    }

    @Nullable
    @Override
    public BaseLiveAdapter<?, ?> getAdapter() {
        return mAdapter;
    }

    public void setOnLoadMoreListener(
            OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public void setOnRefreshListener(
            OnRefreshListener onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
    }

    public void refreshData() {
        if (mOnRefreshListener != null) {
            // The state is set before the listener runs. The footer then gets whatever mState
            // holds after the listener returns, which changeState may already have replaced if the
            // listener changed the data at once.
            mState = State.REFRESHING;
            mOnRefreshListener.onRefresh();
            if (mAdapter != null) {
                mAdapter.setLoadMoreState(mState);
            }
        }
    }

    public void setMaxItemCount(int maxItemCount) {
        mMaxItemCount = maxItemCount;
    }

    public void setLoadMoreTimeout(int loadMoreTimeout) {
        mLoadMoreTimeout = loadMoreTimeout;
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        // Grid managers pass because they extend LinearLayoutManager; null throws.
        if (!(layout instanceof LinearLayoutManager)) {
            throw new RuntimeException("LiveRecyclerView" +
                    " only support LinearLayoutManager or its subclass.");
        }
        super.setLayoutManager(layout);
        mLayoutManager = (LinearLayoutManager) layout;
    }

    public int getLoadState() {
        return mState;
    }

    private void init() {
        // The layout manager may already be set from the XML attributes. A view built without one
        // gets it later through setLayoutManager.
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null && !(layoutManager instanceof LinearLayoutManager)) {
            throw new RuntimeException("LiveRecyclerView" +
                    " only support LinearLayoutManager or its subclass.");
        }
        mLayoutManager = (LinearLayoutManager) layoutManager;
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mAdapter == null) {
                    return;
                }
                // With no data rows, scrolling never starts a load.
                if (mAdapter.getCount() == 0) {
                    return;
                }
                if (!mHasDragUp) {
                    return;
                }
                // A load starts when the last visible row is within spanCount rows of the end. In
                // a linear list of 23 rows the span is 2, so position 21 or later triggers it.
                int spanCount = mLayoutManager instanceof GridLayoutManager ?
                        ((GridLayoutManager) mLayoutManager).getSpanCount() : 2;
                if (mLayoutManager.findLastVisibleItemPosition()
                        >= mAdapter.getItemCount() - spanCount) {
                    loadMore();
                }
            }
        });
        mAdapterObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                changeState();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changeState();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changeState();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changeState();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                changeState();
            }
        };
    }

    private void loadMore() {
        // Loading, refreshing and no-more states block a new load, so repeated scroll events start
        // only one.
        if (mState != State.NORMAL) {
            return;
        }
        if (mOnLoadMoreListener != null) {
            mState = State.LOADING;
            mAdapter.setLoadMoreState(State.LOADING);
            mOnLoadMoreListener.onLoadMore();
            if (mLoadMoreTimeout > 0) {
                // An earlier timeout still pending is dropped, so only the latest load's timer
                // runs.
                getHandler().removeCallbacks(mLoadMoreTimeoutRunnable);
                getHandler().postDelayed(mLoadMoreTimeoutRunnable,
                        mLoadMoreTimeout);
            }
        }
    }

    private void changeState() {
        // With the max at 50, 50 data items give NO_MORE and 49 give NORMAL. This is reached only
        // with an adapter set, from the observer registered on it or from the timeout posted by
        // loadMore.
        if (mAdapter.getCount() >= mMaxItemCount) {
            mState = State.NO_MORE;
        } else {
            mState = State.NORMAL;
        }
        mAdapter.setLoadMoreState(mState);
    }

    /**
     * Clears the drag flag, so the next scroll-triggered load needs a fresh upward drag, and
     * recomputes the state from the current count.
     */
    public void callStateChanged() {
        mHasDragUp = false;
        changeState();
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        // Only the state and max count are kept; the drag flag and the timeout are not.
        state.mLoadingState = mState;
        state.mItemMaxCount = mMaxItemCount;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // A load or refresh in flight at the save is not running in the restored view.
        mState = savedState.mLoadingState == State.NO_MORE ? State.NO_MORE : State.NORMAL;
        mMaxItemCount = savedState.mItemMaxCount;
        if (mAdapter != null) {
            // Skipped when no adapter is set; the restored state still guards loadMore.
            mAdapter.setLoadMoreState(mState);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Every touch down passes here, also one that a clickable row then takes.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mLastTouchPoint.set(e.getX(), e.getY());
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mHasDragUp && e.getAction() == MotionEvent.ACTION_MOVE) {
            // An upward move of more than 10 raw pixels from the lowest point since touch down
            // counts as a drag. The reference point is tracked only until then.
            if (e.getY() < mLastTouchPoint.y - 10F) {
                mHasDragUp = true;
                // An upward drag while the last row is already visible loads at once, because the
                // list cannot scroll further and onScrolled would not fire.
                if (mAdapter != null && mLayoutManager != null
                        && mLayoutManager.findLastVisibleItemPosition()
                        == mAdapter.getItemCount() - 1) {
                    loadMore();
                }
            } else if (e.getY() > mLastTouchPoint.y) {
                mLastTouchPoint.x = e.getX();
                mLastTouchPoint.y = e.getY();
            }
        }
        return super.onTouchEvent(e);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Values are stored as plain ints in mState and in SavedState.
     */
    public interface State {
        int NORMAL = 0;
        int LOADING = 1;
        int REFRESHING = 2;
        int NO_MORE = 3;
    }

    public static class SavedState extends AbsSavedState {
        /**
         * Both createFromParcel variants use the same constructor; without a class loader, null is
         * passed.
         */
        public static final Creator<SavedState> CREATOR =
                new ClassLoaderCreator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel source, ClassLoader loader) {
                        return new SavedState(source, loader);
                    }

                    @Override
                    public SavedState createFromParcel(Parcel source) {
                        return new SavedState(source, null);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
        int mLoadingState;
        int mItemMaxCount;

        /**
         * Reads the two ints after the superclass state, in the order writeToParcel writes them.
         */
        SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            mLoadingState = source.readInt();
            mItemMaxCount = source.readInt();
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(mLoadingState);
            dest.writeInt(mItemMaxCount);
        }
    }
}
