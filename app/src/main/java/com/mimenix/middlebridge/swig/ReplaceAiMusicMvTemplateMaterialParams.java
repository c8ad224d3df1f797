/*
 * Wraps a native params struct derived from ActionParam. The constructor gives the base class the
 * upcast pointer and keeps the derived pointer. When the wrapper owns the native memory, it
 * registers a CustomCleanupWrapper so the struct is freed by delete() or after the wrapper becomes
 * unreachable. Both paths go through the wrapper's run-once guard, so the native delete happens at
 * most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceAiMusicMvTemplateMaterialParams extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only for owning instances; it holds the pointer and ownership flag that the Cleaner
     * acts on.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Address of the derived native struct; delete() sets it to 0.
     */
    private transient long swigCPtr;

    public ReplaceAiMusicMvTemplateMaterialParams(long cPtr, boolean cMemoryOwn) {
        // The base wrapper gets the upcast pointer, so it addresses the ActionParam part of the
        // same native object.
        super(ReplaceAiMusicMvTemplateMaterialParamsModuleJNI.ReplaceAiMusicMvTemplateMaterialParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245543).a) {
            return;
        }
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            // The native object is freed by the cleaner once this wrapper becomes unreachable
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            ReplaceAiMusicMvTemplateMaterialParamsModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245545).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // This checks the ownership flag inherited from ActionParam. The wrapper's separate
            // flag is what actually gates the native delete inside run(), so clearing the
            // inherited flag first does not stop the release.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
            }
            this.swigCPtr = 0L;
        }
        // Always reached, even when the derived pointer was already 0.
        super.delete();
    }

    // Releases the native object at most once, whether called by delete() or by the cleaner
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245541).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245542).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ReplaceAiMusicMvTemplateMaterialParams.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the cleanup wrapper's pointer, which is 0 once that
     * wrapper has run; non-owning instances return their own field.
     */
    public static long getCPtr(ReplaceAiMusicMvTemplateMaterialParams obj) {
        long cPtr;
        if (obj == null) {
            cPtr = 0;
        } else if (obj.cleanupWrap != null) {
            cPtr = obj.cleanupWrap.swigCPtr;
        } else {
            cPtr = obj.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Static so the cleanup runnable never needs a reference to the wrapper, which would keep it
     * reachable.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245547).a) {
            return;
        }
        ReplaceAiMusicMvTemplateMaterialParamsModuleJNI.delete_ReplaceAiMusicMvTemplateMaterialParams(cPtr);
    }

    public ReplaceAiMusicMvTemplateMaterialParams() {
        // Allocates a fresh native params struct and owns it.
        this(ReplaceAiMusicMvTemplateMaterialParamsModuleJNI.new_ReplaceAiMusicMvTemplateMaterialParams(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245552).a) {
        }
    }
}
