/*
 * Wraps a native rectangle held behind a raw pointer and reads its four float edges through
 * DraftDefineModuleJNI getters. An instance either owns the native memory or only borrows it. When
 * it owns it, a CustomCleanupWrapper holding the same pointer is registered so the native struct
 * is deleted after the Java object is gone. Every method first consults the static patch hook, and
 * when PatchProxy.a reports the call handled, that result is used instead of the native path.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LVVERectF {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances; it holds the pointer that cleanup will free and zeroes its
     * copy afterwards.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * When the patch hook handles this constructor it returns before any field is set, leaving the
     * pointer at 0 and no cleanup registered.
     */
    public LVVERectF(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 227064);
            if (result.a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only owned memory gets a cleanup registration, so a borrowed pointer is never freed from
        // here.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            DraftDefineModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Prefers the cleanup wrapper's copy of the pointer, so once cleanup has run this yields 0
     * rather than the old address; a null rectangle also yields 0.
     */
    public static long getCPtr(LVVERectF rect) {
        if (rect == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = rect.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : rect.swigCPtr;
    }

    /**
     * Frees the native struct directly; within these files it is called only from
     * CustomCleanupWrapper.run, and only while that wrapper still owns the pointer.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 227066);
            if (result.a) {
                return;
            }
        }
        DraftDefineModuleJNI.delete_LVVERectF(cPtr);
    }

    public float getBottom() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227069);
            if (result.a) {
                return result.j;
            }
        }
        return DraftDefineModuleJNI.LVVERectF_bottom_get(this.swigCPtr, this);
    }

    public float getLeft() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227070);
            if (result.a) {
                return result.j;
            }
        }
        return DraftDefineModuleJNI.LVVERectF_left_get(this.swigCPtr, this);
    }

    public float getRight() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227077);
            if (result.a) {
                return result.j;
            }
        }
        return DraftDefineModuleJNI.LVVERectF_right_get(this.swigCPtr, this);
    }

    public float getTop() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227075);
            if (result.a) {
                return result.j;
            }
        }
        return DraftDefineModuleJNI.LVVERectF_top_get(this.swigCPtr, this);
    }

    /**
     * Allocates a fresh native rectangle and passes true, so this object owns it and its lifetime
     * is tied to this wrapper.
     */
    public LVVERectF() {
        this(DraftDefineModuleJNI.new_LVVERectF(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227073).a) {
        }
    }

    /**
     * Static, so it keeps no reference to the outer object; such a reference would keep that
     * object reachable and its cleanup could never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 227061);
                if (result.a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227062).a) {
                return;
            }
            // Read once and zeroed at the end, so a second run finds 0 and does nothing; ownership
            // is cleared before the delete for the same reason.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LVVERectF.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
