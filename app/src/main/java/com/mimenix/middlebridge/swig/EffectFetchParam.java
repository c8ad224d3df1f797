/*
 * Wraps a native effect fetch parameter that is created and freed through
 * GetResourcesFromLyricsEffectModuleJNI. The no-argument constructor allocates a new native object
 * and takes ownership; the two-argument form adopts an existing pointer with the given flag. An
 * owning instance registers a CustomCleanupWrapper as its cleaner, which deletes the native object
 * once the Java object is unreachable. getCPtr reads the pointer back, preferring the cleaner's
 * copy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EffectFetchParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    protected transient boolean swigCMemOwnDerived;

    /**
     * Null for borrowed pointers; for owned ones it holds the copy of the pointer that is zeroed
     * on release.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public EffectFetchParam() {
        this(GetResourcesFromLyricsEffectModuleJNI.new_EffectFetchParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209841).a) {
            return;
        }
    }

    /**
     * A static nested class carrying only a pointer and a flag, so the cleaner has no path back to
     * the object it watches.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209824).a) {
                return;
            }
            // Deletes only when the pointer is non-zero and ownership is still held, then clears
            // both, so a repeated run does nothing.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    EffectFetchParam.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209823).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * An owning instance reports the cleaner's copy and a borrowed one reports its own swigCPtr; a
     * null argument gives 0.
     */
    public static long getCPtr(EffectFetchParam effectFetchParam) {
        long cPtr = 0;
        if (effectFetchParam != null) {
            CustomCleanupWrapper customCleanupWrapper = effectFetchParam.cleanupWrap;
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.swigCPtr;
            } else {
                cPtr = effectFetchParam.swigCPtr;
            }
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209829).a) {
            return;
        }
        GetResourcesFromLyricsEffectModuleJNI.delete_EffectFetchParam(cPtr);
    }

    /**
     * With ownership false, no cleaner is created, so this wrapper never frees the adopted native
     * object.
     */
    public EffectFetchParam(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209825).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            GetResourcesFromLyricsEffectModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }
}
