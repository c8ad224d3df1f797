/*
 * Extends the framework's SimpleOnGestureListener and runs each gesture callback through a hotfix
 * check before the framework default. Every override follows one pattern. If the static
 * quickRedirect is set, it calls PatchProxy.a with the callback's arguments, this listener, the
 * redirect, false and a per-method integer. When the result's a flag is true, it returns the
 * result's e value, or just returns for void callbacks. Otherwise the call reaches the superclass.
 * While quickRedirect is null, behavior matches the plain framework listener.
 */
package com.mimenix.core.compat33;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SimpleOnGestureListenerCompileSDK33 extends GestureDetector.SimpleOnGestureListener {
    /**
     * Static, so one value is shared by every instance. While it is null, no callback consults
     * PatchProxy, and each callback costs a single null check.
     */
    public static ChangeQuickRedirect quickRedirect;

    public SimpleOnGestureListenerCompileSDK33() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 147372).a) {
        }
    }

    @Override
    public boolean onContextClick(MotionEvent motionEvent) {
        if (quickRedirect != null) {
            // The result is fetched once, so the flag and the returned boolean both come from the
            // same call.
            PatchProxyResult result = PatchProxy.a(motionEvent, this, quickRedirect, false, 147366);
            if (result.a) {
                return result.e;
            }
        }
        return super.onContextClick(motionEvent);
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(motionEvent, this, quickRedirect, false, 147368);
            if (result.a) {
                return result.e;
            }
        }
        return super.onDoubleTap(motionEvent);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(motionEvent, this, quickRedirect, false, 147374);
            if (result.a) {
                return result.e;
            }
        }
        return super.onDoubleTapEvent(motionEvent);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(motionEvent, this, quickRedirect, false, 147367);
            if (result.a) {
                return result.e;
            }
        }
        return super.onDown(motionEvent);
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        // A void callback has no value to substitute, so a true flag only skips the superclass
        // call. The condition short-circuits, so PatchProxy is never called while quickRedirect is
        // null.
        if (quickRedirect != null && PatchProxy.a(motionEvent, this, quickRedirect, false, 147369).a) {
            return;
        }
        super.onLongPress(motionEvent);
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
        if (quickRedirect != null && PatchProxy.a(motionEvent, this, quickRedirect, false, 147373).a) {
            return;
        }
        super.onShowPress(motionEvent);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(motionEvent, this, quickRedirect, false, 147370);
            if (result.a) {
                return result.e;
            }
        }
        return super.onSingleTapConfirmed(motionEvent);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(motionEvent, this, quickRedirect, false, 147371);
            if (result.a) {
                return result.e;
            }
        }
        return super.onSingleTapUp(motionEvent);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (quickRedirect != null) {
            // Both events and both floats are passed along with the receiver, so the check sees
            // every argument of a two-event callback. onScroll does the same with its distances.
            PatchProxyResult result = PatchProxy.a(e1, e2, velocityX, velocityY, this, quickRedirect, false, 147376);
            if (result.a) {
                return result.e;
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(e1, e2, distanceX, distanceY, this, quickRedirect, false, 147375);
            if (result.a) {
                return result.e;
            }
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
