/*
 * Wraps a native time range with a start and a duration, read and written through
 * AdapterParamModuleJNI accessors on the stored address. The no-argument constructor creates a new
 * native range that this object owns. Owned instances register a CustomCleanupWrapper through
 * AdapterParamModuleJNI.setupCleanup, so deleteInner frees the native range once. The getters call
 * the native accessors directly with no redirect check, while the setters and constructors consult
 * PatchProxy first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdapterTimeRange {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public AdapterTimeRange(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 183677).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            if (cMemOwn) {
                AdapterParamModuleJNI.setupCleanup(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn));
            } else {
                cleanupWrap = null;
            }
        }
    }

    public AdapterTimeRange() {
        // Allocates a fresh native range and passes true, so this object owns it and registers
        // cleanup.
        this(AdapterParamModuleJNI.new_AdapterTimeRange__SWIG_2(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183691).a) {
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183680).a) {
            AdapterParamModuleJNI.delete_AdapterTimeRange(cPtr);
        }
    }

    /**
     * Returns 0 for null. For an owned instance it uses the cleanup wrapper's copy, which reads 0
     * after run has freed the range.
     */
    public static long getCPtr(AdapterTimeRange libSwigCSharedPtr) {
        long cPtr;
        if (libSwigCSharedPtr == null) {
            cPtr = 0;
        } else if (libSwigCSharedPtr.cleanupWrap != null) {
            cPtr = libSwigCSharedPtr.cleanupWrap.swigCPtr;
        } else {
            cPtr = libSwigCSharedPtr.swigCPtr;
        }
        return cPtr;
    }

    public void setStart(long l) {
        if (changeQuickRedirect == null || !PatchProxy.a(l, this, changeQuickRedirect, false, 183685).a) {
            // Uses swigCPtr directly rather than getCPtr, so it writes to the address captured at
            // construction.
            AdapterParamModuleJNI.AdapterTimeRange_start_set(this.swigCPtr, this, l);
        }
    }

    public void setDuration(long l) {
        if (changeQuickRedirect == null || !PatchProxy.a(l, this, changeQuickRedirect, false, 183686).a) {
            AdapterParamModuleJNI.AdapterTimeRange_duration_set(this.swigCPtr, this, l);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183676).a) {
                // Reads the address once into a local so the check, the free and the reset all use
                // the same value.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AdapterTimeRange.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 183675).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public long getStart() {
        // No PatchProxy check here; the value comes straight from the native range.
        return AdapterParamModuleJNI.AdapterTimeRange_start_get(this.swigCPtr, this);
    }

    public long getDuration() {
        return AdapterParamModuleJNI.AdapterTimeRange_duration_get(this.swigCPtr, this);
    }
}
