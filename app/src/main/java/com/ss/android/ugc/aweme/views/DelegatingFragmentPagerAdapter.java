/*
 * Lets any PagerAdapter be used where a FragmentPagerAdapter is required by forwarding every pager
 * callback, and observer registration, to the wrapped delegate. Change notifications go one way:
 * notifyDataSetChanged is passed to the delegate. A MyDataSetObserver, registered on the delegate
 * in the constructor, then runs this wrapper's base-class notifyDataSetChanged. The wrapper is
 * therefore notified whenever the delegate changes, whoever triggered the change.
 */
package com.ss.android.ugc.aweme.views;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

public class DelegatingFragmentPagerAdapter extends FragmentPagerAdapter {

	public PagerAdapter getDelegate() {
		return mDelegate;
	}

	private final PagerAdapter mDelegate;

	public static class MyDataSetObserver extends DataSetObserver {
		final DelegatingFragmentPagerAdapter mParent;

		/**
		 * Invalidation is handled exactly like a change.
		 */
		@Override
		public void onInvalidated() {
			onChanged();
		}

		@Override
		public void onChanged() {
			if (mParent != null) {
				mParent.superNotifyDataSetChanged();
			}
		}

		private MyDataSetObserver(DelegatingFragmentPagerAdapter parent) {
			mParent = parent;
		}
	}

	/**
	 * This bridge lets the nested observer reach the base-class notification. Calling the
	 * overridden notifyDataSetChanged instead would go back to the delegate and notify this
	 * observer again.
	 */
	void superNotifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	public DelegatingFragmentPagerAdapter(PagerAdapter delegated) {
		// The base class gets no FragmentManager, and each pager callback below goes to the
		// delegate instead of to the base implementation.
		super(null);
		mDelegate = delegated;
		mDelegate.registerDataSetObserver(new MyDataSetObserver(this));
	}

	@Override
	public int getCount() {
		return mDelegate.getCount();
	}

	@Override
	public void notifyDataSetChanged() {
		mDelegate.notifyDataSetChanged();
	}

	@Override
	public Parcelable saveState() {
		return mDelegate.saveState();
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		mDelegate.finishUpdate(container);
	}

	@Override
	@Deprecated
	public void finishUpdate(View container) {
		mDelegate.finishUpdate(container);
	}

	@Override
	public Fragment getItem(int position) {
		// The delegate must itself be a FragmentPagerAdapter here, or the cast throws
		// ClassCastException.
		return ((FragmentPagerAdapter) mDelegate).getItem(position);
	}

	@Override
	public int getItemPosition(Object object) {
		return mDelegate.getItemPosition(object);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mDelegate.getPageTitle(position);
	}

	@Override
	public float getPageWidth(int position) {
		return mDelegate.getPageWidth(position);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return mDelegate.instantiateItem(container, position);
	}

	@Override
	@Deprecated
	public Object instantiateItem(View container, int position) {
		return mDelegate.instantiateItem(container, position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return mDelegate.isViewFromObject(view, object);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		// Observers registered on the wrapper are attached to the delegate, so they fire on the
		// delegate's own notifications.
		mDelegate.registerDataSetObserver(observer);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		mDelegate.restoreState(state, loader);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		mDelegate.setPrimaryItem(container, position, object);
	}

	@Override
	@Deprecated
	public void setPrimaryItem(View container, int position, Object object) {
		mDelegate.setPrimaryItem(container, position, object);
	}

	@Override
	public void startUpdate(ViewGroup container) {
		mDelegate.startUpdate(container);
	}

	@Override
	@Deprecated
	public void startUpdate(View container) {
		mDelegate.startUpdate(container);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		mDelegate.unregisterDataSetObserver(observer);
	}

	@Override
	@Deprecated
	public void destroyItem(View container, int position, Object object) {
		mDelegate.destroyItem(container, position, object);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		mDelegate.destroyItem(container, position, object);
	}
}
