/*
 * Makes a wrapped PagerAdapter page endlessly by reporting Integer.MAX_VALUE pages when looping is
 * on and there is more than one real page, and by reducing each pager position modulo the real
 * count before creating or destroying items. Most other calls go straight to the wrapped adapter.
 * Through reflection on PagerAdapter's private mViewPagerObserver field, getCount copies this
 * wrapper's pager observer into the wrapped adapter, so the wrapped adapter's change notifications
 * reach the ViewPager that holds this wrapper. beforeStartUpdate clears that copy when the wrapper
 * has no observer.
 */
package com.ss.android.ugc.aweme.shortvideo.ui;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.lang.reflect.Field;
import java.util.Objects;

public class InfiniteLoopPagerAdapter extends PagerAdapter {
    /**
     * 是否开启无限循环
     */
    private boolean enableInfiniteLoop = true;
    /**
     * The wrapped adapter that supplies the real pages; the constructor rejects null, so it is
     * never null.
     */
    PagerAdapter mChildPagerAdapter;
    static Field sObserverField;

    static {
        try {
            // Resolved once per class load; if the linked PagerAdapter has no such field, class
            // initialization fails with a RuntimeException.
            sObserverField = PagerAdapter.class.getDeclaredField("mViewPagerObserver");
            sObserverField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @return The size of the wrapped adapter
     */
    public final int getRealCount() {
        return mChildPagerAdapter.getCount();
    }

    @Override
    public void notifyDataSetChanged() {
        // Forwarded to the wrapped adapter so its observers, including the pager observer copied
        // in by getCount, are told of the change.
        mChildPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public Parcelable saveState() {
        return mChildPagerAdapter.saveState();
    }

    private void beforeStartUpdate() {
        try {
            // Clear the wrapped adapter's observer when this adapter no longer has one
            DataSetObserver my = (DataSetObserver) sObserverField.get(this);
            DataSetObserver pager = (DataSetObserver) sObserverField.get(mChildPagerAdapter);
            // Only when the wrapper has lost its observer but the wrapped adapter still holds one
            // is the copy cleared, so later changes in the wrapped adapter stop reaching a pager
            // that no longer observes this wrapper.
            if (my == null && pager != null) {
                sObserverField.set(mChildPagerAdapter, null);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final int getCount() {
        try {
            // The pager asks for the count often, so each call re-copies this wrapper's current
            // observer, including null, into the wrapped adapter.
            DataSetObserver myObserver = (DataSetObserver) sObserverField.get(this);
            sObserverField.set(mChildPagerAdapter, myObserver);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        // For example, 3 real pages give Integer.MAX_VALUE, while 1 or 0 pages, or looping turned
        // off, give the real count unchanged.
        return enableInfiniteLoop && getRealCount() > 1 ? Integer.MAX_VALUE : getRealCount();
    }

    public void enableInfiniteLoop(boolean enable) {
        enableInfiniteLoop = enable;
    }

    @Override
    public void finishUpdate(View view) {
        mChildPagerAdapter.finishUpdate(view);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mChildPagerAdapter.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return mChildPagerAdapter.getPageWidth(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mChildPagerAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mChildPagerAdapter.unregisterDataSetObserver(observer);
    }

    public InfiniteLoopPagerAdapter(PagerAdapter adapter) {
        mChildPagerAdapter = Objects.requireNonNull(adapter);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        mChildPagerAdapter.finishUpdate(container);
    }

    @Override
    public void startUpdate(View view) {
        beforeStartUpdate();
        mChildPagerAdapter.startUpdate(view);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        beforeStartUpdate();
        mChildPagerAdapter.startUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return mChildPagerAdapter.isViewFromObject(view, object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        mChildPagerAdapter.restoreState(state, loader);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // A count of 0 returns null before the modulo, which would otherwise divide by zero; with
        // 3 pages, position 1000 maps to 1000 % 3 = 1.
        int count = mChildPagerAdapter.getCount();
        if (count == 0)
            return null;
        return mChildPagerAdapter.instantiateItem(container, position % count);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int count = mChildPagerAdapter.getCount();
        if (count == 0)
            return null;
        return mChildPagerAdapter.instantiateItem(container, position % count);
    }

    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        mChildPagerAdapter.setPrimaryItem(container, position, object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // Same mapping as instantiateItem, so an item is destroyed at the real index it was
        // created for; with no real pages nothing is called.
        int count = mChildPagerAdapter.getCount();
        if (count == 0)
            return;
        mChildPagerAdapter.destroyItem(container, position % count, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mChildPagerAdapter.setPrimaryItem(container, position, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int count = mChildPagerAdapter.getCount();
        if (count == 0)
            return;
        mChildPagerAdapter.destroyItem(container, position % count, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every item as gone makes the pager discard and rebuild all pages after each
        // data change, rather than keeping items whose real positions may have shifted.
        return POSITION_NONE;
    }

}
