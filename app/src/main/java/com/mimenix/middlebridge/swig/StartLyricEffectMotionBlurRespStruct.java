/*
 * Wraps a native lyric motion-blur response structure that is also a DraftRespStruct. It passes an
 * upcast address to the base class and keeps the original address for its own release. Ownership
 * is held in swigCMemOwn here and, when owned, in a CustomCleanupWrapper registered for
 * garbage-collection cleanup. delete() and the cleanup both run that wrapper, so this layer frees
 * the structure at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartLyricEffectMotionBlurRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Releases this layer and then always calls super.delete() so the base clears its own view.
     * Synchronized against overlapping calls on one object. After it returns swigCPtr is 0, so a
     * repeat call only reaches super.delete().
     */
    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262106).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // Freeing through the wrapper sets its address to 0, so the registered cleanup
                    // will not free the structure a second time.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Frees the structure with no checks; only the wrapper's run() calls it, after its nonzero and
     * ownership checks.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 262097).a) {
            return;
        }
        StartLyricEffectMotionBlurModuleJNI.delete_StartLyricEffectMotionBlurRespStruct(cPtr);
    }

    public StartLyricEffectMotionBlurRespStruct(long cPtr, boolean cMemOwn) {
        // The upcast address goes to the base, together with the same ownership flag that this
        // layer records.
        super(StartLyricEffectMotionBlurModuleJNI.StartLyricEffectMotionBlurRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 262093).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemOwn;
        // Only owned addresses get a wrapper and a cleaner. A borrowed address keeps cleanupWrap
        // null, so this layer never frees it.
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            StartLyricEffectMotionBlurModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a new native response and adopts it as owned.
     */
    public StartLyricEffectMotionBlurRespStruct() {
        this(StartLyricEffectMotionBlurModuleJNI.new_StartLyricEffectMotionBlurRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262109).a) {
            // Only the patch hook runs here; nothing is left to skip.
        }
    }

    /**
     * Static nested so that the cleanup holds only the address and never the response object,
     * which lets the object be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262092).a) {
                return;
            }
            // Example: delete() runs the wrapper holding address P with its flag true. The flag is
            // cleared, P is freed and the address becomes 0, so the cleaner's later run reads 0
            // and returns.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    StartLyricEffectMotionBlurRespStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 262091).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }
}
