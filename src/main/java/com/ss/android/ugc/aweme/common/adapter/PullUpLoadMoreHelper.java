/*
 * Fires a load-more callback when the user drags toward the end of the list past the touch slop
 * while the RecyclerView can no longer scroll that way. The constructor registers the helper as an
 * item touch listener, and it only watches intercepted events without consuming them. ACTION_DOWN
 * records the start point and arms the gesture, and the callback fires at most once per gesture.
 * Firing also clears the waiting flag, so callers must call setWaitingToLoadMore(true) before
 * another load can fire.
 */
package com.ss.android.ugc.aweme.common.adapter;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.common.adapter.LoadMoreRecyclerViewAdapter.ILoadMore;
import com.ss.android.ugc.aweme.common.adapter.LoadMoreRecyclerViewAdapter.ILoadMoreWithSource;

public class PullUpLoadMoreHelper implements RecyclerView.OnItemTouchListener {
	private int mSlop;
	private RecyclerView mRecyclerView;
	private ILoadMore mLoadMoreListener;
	/**
	 * Set only by callers and cleared here after each callback, so nothing fires until it is set
	 * again.
	 */
	private boolean mWaitingToLoadMore;
	private boolean mReadyToInvoke;
	private float mInitialTouchX;
	private float mInitialTouchY;
	private boolean mIsSupportHorizontal;

	public void setWaitingToLoadMore(boolean waitingToLoadMore) {
		this.mWaitingToLoadMore = waitingToLoadMore;
	}

	public PullUpLoadMoreHelper(RecyclerView recyclerView, ILoadMore loadMoreListener) {
		this(recyclerView, loadMoreListener, false);
	}

	public PullUpLoadMoreHelper(RecyclerView recyclerView, ILoadMore loadMoreListener,
								boolean isSupportHorizontal) {
		mRecyclerView = recyclerView;
		mLoadMoreListener = loadMoreListener;
		mIsSupportHorizontal = isSupportHorizontal;
		// 不检测滑动过小的距离。Not check scrolling slightly
		mSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
		mRecyclerView.addOnItemTouchListener(this);
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			mInitialTouchX = ev.getX();
			mInitialTouchY = ev.getY();
			mReadyToInvoke = true;
		}
		if (mRecyclerView != null && mWaitingToLoadMore && mReadyToInvoke
				&& canLoadMore(ev)) {

			// Listeners that accept a source get loadMore(0), and other non-null listeners get
			// loadMore().
			if (mLoadMoreListener instanceof ILoadMoreWithSource) {
				((ILoadMoreWithSource) mLoadMoreListener).loadMore(0);
			} else if (mLoadMoreListener != null) {
				mLoadMoreListener.loadMore();
			}

			mWaitingToLoadMore = false;
			mReadyToInvoke = false;
		}
		// Always false, so the RecyclerView still receives and scrolls with every event.
		return false;
	}

	@Override
	public void onTouchEvent(RecyclerView recyclerView, MotionEvent ev) {

	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

	}

	private boolean canLoadMore(MotionEvent ev) {
		if (mIsSupportHorizontal) {
			// Measured toward the end, e.g. slop 8 with the finger going from x 300 to x 290 gives
			// 10 > 8, so it fires once no further rightward scroll is possible.
			return !mRecyclerView.canScrollHorizontally(1)
					&& mInitialTouchX - ev.getX() > mSlop;
		}
		return !mRecyclerView.canScrollVertically(1)
				&& mInitialTouchY - ev.getY() > mSlop;
	}
}
