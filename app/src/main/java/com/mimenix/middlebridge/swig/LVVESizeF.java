/*
 * Holds a pointer to a native pair of floats and reads width and height through
 * DraftDefineModuleJNI getters. Construction with ownership registers a CustomCleanupWrapper that
 * later deletes the native pair at most once. Borrowed pointers are left to whoever owns them.
 * Each method first checks the patch hook and returns its result when the hook reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LVVESizeF {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when this object owns its pointer; it shares the pointer value with swigCPtr until
     * cleanup zeroes its own copy.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public LVVESizeF(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 227216);
            if (result.a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // With cMemoryOwn false no cleanup is registered, so wrapping a pointer owned elsewhere
        // never frees it.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            DraftDefineModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Example: after the cleanup has run, the wrapper's copy is 0, so this returns 0 even though
     * swigCPtr still holds the old address.
     */
    public static long getCPtr(LVVESizeF size) {
        if (size == null) {
            return 0L;
        }
        return size.cleanupWrap != null ? size.cleanupWrap.swigCPtr : size.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 227221);
            if (result.a) {
                return;
            }
        }
        DraftDefineModuleJNI.delete_LVVESizeF(cPtr);
    }

    public float getWidth() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227226);
            if (result.a) {
                return result.j;
            }
        }
        return DraftDefineModuleJNI.LVVESizeF_width_get(this.swigCPtr, this);
    }

    public float getHeight() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227223);
            if (result.a) {
                return result.j;
            }
        }
        return DraftDefineModuleJNI.LVVESizeF_height_get(this.swigCPtr, this);
    }

    /**
     * Creates the native pair with new_LVVESizeF and passes true, so this object is the one that
     * frees it.
     */
    public LVVESizeF() {
        this(DraftDefineModuleJNI.new_LVVESizeF(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227225).a) {
        }
    }

    /**
     * Holds no outer reference, because the cleanup action must not keep reachable the object it
     * cleans up after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 227214);
                if (result.a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227215).a) {
                return;
            }
            // Ownership is switched off before deleteInner and the pointer is zeroed after, so
            // repeated runs free the memory at most once; a non-owning run only zeroes the
            // pointer.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LVVESizeF.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
