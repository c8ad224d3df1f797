/*
 * A Scroller for page changes that stretches any scroll lasting exactly 200 ms to 600 ms. To use
 * it, create one and pass the pager to initViewPagerScroll. A DmtViewPager takes it through
 * setScroller, while an androidx ViewPager has it written into its private mScroller field by
 * reflection. If either install throws, the exception is printed and the pager keeps its own
 * scroller.
 */
package com.ss.android.ugc.aweme.base.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import dmt.viewpager.DmtViewPager;

import java.lang.reflect.Field;

public class ViewPagerScroller extends Scroller {
    public ViewPagerScroller(Context context) {
        super(context);
    }

    public void initViewPagerScroll(DmtViewPager dmtViewPager) {
        try {
            dmtViewPager.setScroller(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator, boolean z) {
        super(context, interpolator, z);
    }

    /**
     * The four-argument form uses Scroller's own default duration, so it is never stretched.
     */
    public void startScroll(int i, int i2, int i3, int i4) {
        super.startScroll(i, i2, i3, i4);
    }

    public void startScroll(int i, int i2, int i3, int i4, int i5) {
        // Stretch the default 200ms page scroll to 600ms
        if (i5 == 200) {
            i5 = 600;
        }
        super.startScroll(i, i2, i3, i4, i5);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // The field lookup depends on this ViewPager class declaring a field named mScroller;
            // if it does not, the exception is printed and nothing changes.
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            declaredField.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
