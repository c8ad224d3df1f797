/*
 * Draws a row or column of circular page dots that follows a ViewPager or a DmtRtlViewPager, with
 * the fill alpha cross-fading between the current and next dot as the pager scrolls.
 * setUpViewPager attaches the pager as a page and adapter listener and registers an
 * AdapterDataSetObserver on its adapter. setUpViews rebuilds one CircleIndicatorItemView per page.
 * Each onPageScrolled call recomputes every dot's alpha. For InfiniteLoopPagerAdapter the dot
 * count is its real count, and positions wrap with modulo, so looping pages map back onto the same
 * dots.
 */
package com.ss.android.ugc.aweme.shortvideo.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.common.utility.UIUtils;

import dmt.viewpager.DmtRtlViewPager;
import dmt.viewpager.DmtViewPager;

import java.util.Objects;

public class ViewPagerIndicatorLayout extends LinearLayout implements ViewPager.OnAdapterChangeListener, ViewPager.OnPageChangeListener, DmtViewPager.OnAdapterChangeListener {
    /**
     * The one observer currently registered on an adapter; it is replaced whenever a new adapter
     * is attached, so only the latest adapter drives a rebuild.
     */
    DataSetObserver mDataSetObserver;
    public DmtRtlViewPager mRtlViewPager;
    public ViewPager mViewPager;

    /**
     * Starts empty so the length check in onPageScrolled sees a mismatch and rebuilds before any
     * dot is indexed.
     */
    private CircleIndicatorItemView[] mCircleIndicatorItemViews = new CircleIndicatorItemView[0];
    int mIndicatorColor;
    int mIndicatorSize;
    int mIndicatorSpace;
    int mIndicatorStrokeColor;
    int mStrokeWidth;
    /**
     * Fill alpha in 0..255 for dots that are neither current nor next, derived from a fraction in
     * the constructor.
     */
    int mUnselectedAlpha;

    /**
     * Both callbacks do the same work: request a relayout of whichever pager is attached, then
     * rebuild the dots from the adapter this observer was created for.
     */
    class AdapterDataSetObserver extends DataSetObserver {
        PagerAdapter mAdapter;
        ViewPagerIndicatorLayout mIndicator;

        @Override
        public void onChanged() {
            if (ViewPagerIndicatorLayout.this.mViewPager != null) {
                ViewPagerIndicatorLayout.this.mViewPager.requestLayout();
            }
            if (ViewPagerIndicatorLayout.this.mRtlViewPager != null) {
                ViewPagerIndicatorLayout.this.mRtlViewPager.requestLayout();
            }
            this.mIndicator.setUpViews(this.mAdapter);
        }

        @Override
        public void onInvalidated() {
            if (ViewPagerIndicatorLayout.this.mViewPager != null) {
                ViewPagerIndicatorLayout.this.mViewPager.requestLayout();
            }
            if (ViewPagerIndicatorLayout.this.mRtlViewPager != null) {
                ViewPagerIndicatorLayout.this.mRtlViewPager.requestLayout();
            }
            this.mIndicator.setUpViews(this.mAdapter);
        }

        AdapterDataSetObserver(ViewPagerIndicatorLayout indicator, PagerAdapter adapter) {
            this.mAdapter = adapter;
            this.mIndicator = indicator;
        }
    }

    /**
     * A single dot that paints a filled circle and a stroked ring, each with its own alpha; every
     * setter invalidates so the change shows on the next draw.
     */
    public static class CircleIndicatorItemView extends View {
        int mFillAlpha;
        Paint mFillPaint;
        int mStrokeAlpha;
        Paint mStrokePaint;
        int mStrokeWidth;

        public void setFillAlpha(int alpha) {
            this.mFillAlpha = alpha;
            invalidate();
        }

        public void setStrokeAlpha(int alpha) {
            this.mStrokeAlpha = alpha;
            invalidate();
        }

        public void setSolidColor(int color) {
            this.mFillPaint.setColor(color);
            invalidate();
        }

        public void setStrokeColor(int color) {
            this.mStrokePaint.setColor(color);
            invalidate();
        }

        public void setStrokeWidth(int strokeWidth) {
            this.mStrokeWidth = strokeWidth;
            this.mStrokePaint.setStrokeWidth((float) strokeWidth);
            invalidate();
        }

        public CircleIndicatorItemView(Context context) {
            super(context);
            this.mFillPaint = new Paint();
            this.mFillPaint.setAntiAlias(true);
            this.mFillPaint.setStyle(Paint.Style.FILL);
            this.mStrokePaint = new Paint();
            this.mStrokePaint.setAntiAlias(true);
            this.mStrokePaint.setStyle(Paint.Style.STROKE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Half the width serves as centre x, centre y and radius, so the dot is drawn as a
            // circle only when the view is square, as setUpViews makes it.
            int cxy = getWidth() / 2;
            int fillAlpha = this.mFillAlpha;
            this.mFillPaint.setAlpha(fillAlpha);
            canvas.drawCircle((float) cxy, (float) cxy, (float) cxy, this.mFillPaint);
            int strokeAlpha = this.mStrokeAlpha;
            this.mStrokePaint.setAlpha(strokeAlpha);
            // The ring radius is reduced by half the stroke width so the stroke stays inside the
            // bounds; with a 12px dot and a 2px stroke the centre is 6 and the ring radius is 5.
            canvas.drawCircle((float) cxy, (float) cxy, (float) (cxy - (this.mStrokeWidth / 2)), this.mStrokePaint);
        }
    }

    /**
     * The plain ViewPager is checked first, so if both pagers are set its adapter decides the
     * count. Zero is returned when no pager or no adapter is attached.
     */
    public int getCount() {
        PagerAdapter adapter;
        if (this.mViewPager != null) {
            adapter = this.mViewPager.getAdapter();
            if (adapter == null) {
                return 0;
            }
            if (adapter instanceof InfiniteLoopPagerAdapter) {
                return ((InfiniteLoopPagerAdapter) adapter).getRealCount();
            }
            return adapter.getCount();
        } else if (this.mRtlViewPager == null) {
            return 0;
        } else {
            adapter = this.mRtlViewPager.getAdapter();
            if (adapter == null) {
                return 0;
            }
            if (adapter instanceof InfiniteLoopPagerAdapter) {
                return ((InfiniteLoopPagerAdapter) adapter).getRealCount();
            }
            return adapter.getCount();
        }
    }

    public ViewPagerIndicatorLayout(Context context) {
        this(context, null);
    }

    /**
     * No bounds check; callers must pass an index below the current dot count.
     */
    public CircleIndicatorItemView getIndicatorItemAt(int position) {
        return this.mCircleIndicatorItemViews[position];
    }

    /**
     * Hook called for each new dot before it is added, so a subclass can style it; the base
     * version does nothing.
     */
    public void onCreateIndicatorItemView(CircleIndicatorItemView indicatorItemView, int position) {
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        // Orientation 0 is horizontal, so dots are centred vertically; otherwise they are centred
        // horizontally.
        if (orientation == 0) {
            setGravity(16);
        } else {
            setGravity(1);
        }
    }

    public ViewPagerIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setUpViewPager(ViewPager viewPager) {
        Objects.requireNonNull(viewPager, "viewPager == null.");
        // Listeners are taken off the previous pager before being added to the new one, so passing
        // the same pager twice leaves a single registration.
        if (this.mViewPager != null) {
            this.mViewPager.removeOnPageChangeListener(this);
            this.mViewPager.removeOnAdapterChangeListener(this);
        }
        this.mViewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        this.mViewPager.addOnPageChangeListener(this);
        this.mViewPager.addOnAdapterChangeListener(this);
        if (adapter != null) {
            // The old observer is unregistered from the adapter it was registered on, so no earlier
            // adapter keeps driving this view.
            if (this.mDataSetObserver instanceof AdapterDataSetObserver) {
                ((AdapterDataSetObserver) this.mDataSetObserver).mAdapter.unregisterDataSetObserver(this.mDataSetObserver);
            }
            this.mDataSetObserver = new AdapterDataSetObserver(this, adapter);
            adapter.registerDataSetObserver(this.mDataSetObserver);
            setUpViews(adapter);
        }
    }

    public void setUpViewPager(DmtRtlViewPager viewPager) {
        Objects.requireNonNull(viewPager, "viewPager == null.");
        // Same flow as the ViewPager overload, but the casts choose the listener interfaces that
        // DmtRtlViewPager accepts.
        if (this.mRtlViewPager != null) {
            this.mRtlViewPager.removeOnPageChangeListener((ViewPager.OnPageChangeListener) this);
            this.mRtlViewPager.removeOnAdapterChangeListener((DmtViewPager.OnAdapterChangeListener) this);
        }
        this.mRtlViewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        this.mRtlViewPager.addOnPageChangeListener((ViewPager.OnPageChangeListener) this);
        this.mRtlViewPager.addOnAdapterChangeListener((DmtViewPager.OnAdapterChangeListener) this);
        if (adapter != null) {
            if (this.mDataSetObserver instanceof AdapterDataSetObserver) {
                ((AdapterDataSetObserver) this.mDataSetObserver).mAdapter.unregisterDataSetObserver(this.mDataSetObserver);
            }
            this.mDataSetObserver = new AdapterDataSetObserver(this, adapter);
            adapter.registerDataSetObserver(this.mDataSetObserver);
            setUpViews(adapter);
        }
    }

    public void setUpViews(PagerAdapter adapter) {
        int count;
        if (adapter instanceof InfiniteLoopPagerAdapter) {
            count = ((InfiniteLoopPagerAdapter) adapter).getRealCount();
        } else {
            count = adapter.getCount();
        }
        // Every call discards all child views and builds the array again, so a subclass's
        // onCreateIndicatorItemView runs again for each dot.
        removeAllViews();
        this.mCircleIndicatorItemViews = new CircleIndicatorItemView[count];
        // Half the spacing goes on both sides of each dot, so neighbours sit a full spacing apart;
        // 8px gives 4px per side, 8px between dots and 4px at the ends.
        int i = this.mIndicatorSpace / 2;
        for (int i2 = 0; i2 < count; i2++) {
            CircleIndicatorItemView indicatorItemView = new CircleIndicatorItemView(getContext());
            indicatorItemView.setSolidColor(this.mIndicatorColor);
            indicatorItemView.setStrokeColor(this.mIndicatorStrokeColor);
            LayoutParams itemLayoutParam = new LayoutParams(this.mIndicatorSize, this.mIndicatorSize);
            if (getOrientation() == 1) {
                itemLayoutParam.setMargins(0, i, 0, i);
            } else {
                itemLayoutParam.setMargins(i, 0, i, 0);
            }
            onCreateIndicatorItemView(indicatorItemView, i2);
            addView(indicatorItemView, itemLayoutParam);
            this.mCircleIndicatorItemViews[i2] = indicatorItemView;
        }
    }

    public ViewPagerIndicatorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The indices read below are positions in this attribute array, not resource ids.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{2131100847, 2131100848, 2131100849, 2131100850, 2131100851, 2131100853}, defStyle, 0);
        // A default of -1 is opaque white as an ARGB int.
        this.mIndicatorColor = typedArray.getColor(1, -1);
        this.mIndicatorStrokeColor = typedArray.getColor(3, -1);
        this.mIndicatorSize = typedArray.getDimensionPixelSize(0, (int) UIUtils.dip2Px(context, 4.0f));
        this.mStrokeWidth = typedArray.getDimensionPixelSize(4, 0);
        float percent = typedArray.getFloat(5, 0.5f);
        // A fraction outside (0, 1] falls back to 0.5, which becomes an alpha of 127 after
        // truncation.
        if (percent <= 0.0f || percent > 1.0f) {
            percent = 0.5f;
        }
        this.mUnselectedAlpha = (int) (255.0f * percent);
        this.mIndicatorSpace = typedArray.getDimensionPixelSize(2, (int) UIUtils.dip2Px(context, 4.0f));
        typedArray.recycle();
        if (getOrientation() == 0) {
            setGravity(16);
        } else {
            setGravity(1);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Dots are rebuilt here when the adapter count no longer matches the array, covering
        // changes that arrived without an observer callback.
        int count = getCount();
        if (count != 0) {
            if (count != this.mCircleIndicatorItemViews.length) {
                if (this.mViewPager != null) {
                    setUpViews(this.mViewPager.getAdapter());
                }
                if (this.mRtlViewPager != null) {
                    setUpViews(this.mRtlViewPager.getAdapter());
                }
            }
            // Modulo maps looping positions back onto real pages; with 3 dots, position 7 makes
            // dot 1 current and dot 2 next, and position 8 makes dot 2 current and wraps next to
            // dot 0.
            int currentPageIndex = position % count;
            CircleIndicatorItemView currIndicatorItemView = getIndicatorItemAt(currentPageIndex);
            currIndicatorItemView.setStrokeAlpha(0);
            // The current dot fades from bright toward the base alpha as the offset grows. With a
            // base of 127 and offset 0 this is 127 + 127.5 = 254 after truncation; at offset 0.5
            // it is about 127 + 90 = 217.
            currIndicatorItemView.setFillAlpha(Math.min(255, (int) ((((double) this.mUnselectedAlpha) + ((255.0d * Math.sin((((double) (1.0f - positionOffset)) * 3.141592653589793d) / 2.0d)) / 2.0d)))));
            int nextPageIndex = (currentPageIndex + 1) % count;
            CircleIndicatorItemView nextIndicatorItemView = getIndicatorItemAt(nextPageIndex);
            nextIndicatorItemView.setStrokeAlpha(0);
            // This mirrors the current dot, rising from the base alpha at offset 0 to about 254 at
            // offset 1, so both dots read 217 at the midpoint.
            nextIndicatorItemView.setFillAlpha(Math.min(255, (int) ((((double) this.mUnselectedAlpha) + ((255.0d * Math.sin(((((double) positionOffset) + 0.0d) * 3.141592653589793d) / 2.0d)) / 2.0d)))));
            // Every other dot is reset to the base alpha, clearing any brightness left from
            // earlier pages.
            for (int i = 0; i < count; i++) {
                if (i != currentPageIndex && i != nextPageIndex) {
                    CircleIndicatorItemView indicatorItemView = getIndicatorItemAt(i);
                    indicatorItemView.setStrokeAlpha(0);
                    indicatorItemView.setFillAlpha(this.mUnselectedAlpha);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        // The observer moves from the old adapter to the new one. Dots are not rebuilt here; that
        // happens when the new adapter reports a change or when onPageScrolled sees a different
        // count.
        if (oldAdapter != null && this.mDataSetObserver != null) {
            oldAdapter.unregisterDataSetObserver(this.mDataSetObserver);
        }
        if (newAdapter != null) {
            this.mDataSetObserver = new AdapterDataSetObserver(this, newAdapter);
            newAdapter.registerDataSetObserver(this.mDataSetObserver);
        }
    }

    @Override
    public void onAdapterChanged(DmtViewPager dmtViewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        // Same handling as the ViewPager callback, for adapter swaps on a DmtViewPager.
        if (oldAdapter != null && this.mDataSetObserver != null) {
            oldAdapter.unregisterDataSetObserver(this.mDataSetObserver);
        }
        if (newAdapter != null) {
            this.mDataSetObserver = new AdapterDataSetObserver(this, newAdapter);
            newAdapter.registerDataSetObserver(this.mDataSetObserver);
        }
    }
}
