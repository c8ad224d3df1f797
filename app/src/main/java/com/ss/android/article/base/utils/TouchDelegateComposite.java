package com.ss.android.article.base.utils;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The framework assumes only one touch delegate per view. To bypass this
 * and provide multiple delegates this class is provided. The
 * {@link TouchDelegateComposite} extends {@link TouchDelegate}, but allows
 * you to add more than one {@link HackTouchDelegate} instance.
 *
 * <p>All adding and removing of {@link HackTouchDelegate} instances
 * has to be done through the
 * {@link TouchDelegateComposite#addDelegate(HackTouchDelegate)},
 * {@link TouchDelegateComposite#removeDelegate(HackTouchDelegate)} and
 * {@link TouchDelegateComposite#removeAllDelegates()}
 * methods on the {@link TouchDelegateComposite}.
 */
public class TouchDelegateComposite extends TouchDelegate {

    /**
     * Keep track of all the {@link HackTouchDelegate} instances
     */
    private final List<HackTouchDelegate> delegates =
            new ArrayList<HackTouchDelegate>();

    /**
     * Empty bounds passed to the base {@link TouchDelegate}
     */
    private static final Rect EMPTY_RECT = new Rect();

    /**
     * Constructor
     *
     * @param delegateView the view passed to the base {@link TouchDelegate}
     */
    public TouchDelegateComposite(View delegateView) {
        // Empty bounds so the base class never matches itself; all hit-testing happens in the
        // added delegates.
        super(EMPTY_RECT, delegateView);

    }

    /**
     * Remove all added {@link HackTouchDelegate} instances
     */
    public void removeAllDelegates() {
        delegates.clear();

    }

    /**
     * Add a {@link HackTouchDelegate}
     *
     * @param delegte the TouchDelegate to be added to the list of TouchDelegates
     */
    public void addDelegate(HackTouchDelegate delegte) {

        // Null is ignored. The same delegate added twice is called twice per event, and
        // removeDelegate removes only one copy.
        if (delegte != null) {
            delegates.add(delegte);
        }
    }

    /**
     * Remove a {@link HackTouchDelegate}
     *
     * @param delegate the TouchDelegate to remove
     */
    public void removeDelegate(HackTouchDelegate delegate) {

        if (delegate != null) {
            delegates.remove(delegate);
        }
    }

    /**
     * Dispatches the event to every added delegate.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Captured once because each HackTouchDelegate may move the event. Restoring them before
        // every call makes each delegate test the ancestor's own coordinates.
        final float x = event.getX();
        final float y = event.getY();
        boolean retValue = false;

        // For every individual delegate
        for (HackTouchDelegate delegate : delegates) {

            // re-use the event by setting the location, as is done
            // in the original onTouchEvent()
            event.setLocation(x, y);
            final boolean result = delegate.onTouchEvent(event);

            // every delegate gets a chance to handle the event,
            // the result is true if any of them handled it.
            if (result || retValue) {
                retValue = true;
            }
        }

        // On return, the event may still carry the location set by the last delegate that
        // forwarded it.
        return retValue;
    }
}
