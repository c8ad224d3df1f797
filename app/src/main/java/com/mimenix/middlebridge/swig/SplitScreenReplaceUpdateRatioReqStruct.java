/*
 * Wraps a native split-screen ratio request so Java code can read and set its canvas ratio and
 * view size, and decides who frees that native memory. The constructors keep the raw pointer and
 * pass an upcast pointer to DraftReqStruct. An owning instance also registers a
 * CustomCleanupWrapper with a Cleaner, which frees the struct once the object is unreachable.
 * delete() frees it early through the same wrapper. The wrapper clears its own flag and pointer,
 * so a later Cleaner run does nothing. Each method skips its body when changeQuickRedirect is set
 * and the PatchProxyResult's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenReplaceUpdateRatioReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only for owning instances; it is the Runnable the Cleaner holds.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * This subclass's ownership flag, kept in step with the superclass flag by swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Pointer to the request struct itself, not the upcast value held by the superclass; delete()
     * zeroes it.
     */
    private transient long swigCPtr;

    /**
     * Static and holding only a pointer and a flag, so the Cleaner's reference to it never keeps
     * the outer struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260764).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag before freeing makes run idempotent. After delete() has
                    // run it, the Cleaner's later call finds ownsMemory false and swigCPtr 0, so
                    // the struct is freed once.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        SplitScreenReplaceUpdateRatioReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 260763).a) {
                this.ownsMemory = ownsMemory;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 260769).a) {
            SplitScreenReplaceUpdateRatioModuleJNI.delete_SplitScreenReplaceUpdateRatioReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260772);
            if (result.a) {
                return result.h;
            }
        }
        // Yields this subclass's pointer through getCPtr, which is 0 once an owned instance has
        // been deleted.
        return getCPtr(this);
    }

    public LVVECanvasRatio getRatio() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260767);
            if (result.a) {
                return (LVVECanvasRatio) result.b;
            }
        }
        // The native int is mapped to an enum constant by swigToEnum; how it handles an unknown
        // value depends on LVVECanvasRatio.
        return LVVECanvasRatio.swigToEnum(SplitScreenReplaceUpdateRatioModuleJNI.SplitScreenReplaceUpdateRatioReqStruct_ratio_get(this.swigCPtr, this));
    }

    public int getViewHeight() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260775);
            if (result.a) {
                return result.g;
            }
        }
        return SplitScreenReplaceUpdateRatioModuleJNI.SplitScreenReplaceUpdateRatioReqStruct_viewHeight_get(this.swigCPtr, this);
    }

    public int getViewWidth() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260770);
            if (result.a) {
                return result.g;
            }
        }
        return SplitScreenReplaceUpdateRatioModuleJNI.SplitScreenReplaceUpdateRatioReqStruct_viewWidth_get(this.swigCPtr, this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260776).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // A non-owning instance only forgets its pointer; freeing is left to the owner.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * A null argument gives 0, and the wrapper's pointer wins when there is one. Example: an owned
     * instance deleted through delete() has a wrapper pointer of 0, so this returns 0, even though
     * the fallback field would also be 0.
     */
    public static long getCPtr(SplitScreenReplaceUpdateRatioReqStruct splitScreenReplaceUpdateRatioReqStruct) {
        if (splitScreenReplaceUpdateRatioReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = splitScreenReplaceUpdateRatioReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return splitScreenReplaceUpdateRatioReqStruct.swigCPtr;
    }

    public void setRatio(LVVECanvasRatio ratio) {
        if (changeQuickRedirect == null || !PatchProxy.a(ratio, this, changeQuickRedirect, false, 260771).a) {
            // ratio.swigValue() is evaluated before the native call, so a null ratio throws
            // NullPointerException and leaves the struct unchanged.
            SplitScreenReplaceUpdateRatioModuleJNI.SplitScreenReplaceUpdateRatioReqStruct_ratio_set(this.swigCPtr, this, ratio.swigValue());
        }
    }

    public void setViewHeight(int i) {
        if (changeQuickRedirect == null || !PatchProxy.a(i, this, changeQuickRedirect, false, 260766).a) {
            // The Java object is passed with its pointer so it stays reachable for the duration of
            // the native call, and the Cleaner cannot free the struct mid-call.
            SplitScreenReplaceUpdateRatioModuleJNI.SplitScreenReplaceUpdateRatioReqStruct_viewHeight_set(this.swigCPtr, this, i);
        }
    }

    public void setViewWidth(int i) {
        if (changeQuickRedirect == null || !PatchProxy.a(i, this, changeQuickRedirect, false, 260773).a) {
            SplitScreenReplaceUpdateRatioModuleJNI.SplitScreenReplaceUpdateRatioReqStruct_viewWidth_set(this.swigCPtr, this, i);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 260774).a) {
            this.swigCMemOwnDerived = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public SplitScreenReplaceUpdateRatioReqStruct(long cPtr) {
        // Defaults to taking ownership, so the struct passed in will be freed by delete() or the
        // Cleaner.
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 260768).a) {
        }
    }

    public SplitScreenReplaceUpdateRatioReqStruct(long cPtr, boolean ownsMemory) {
        // Java requires the super call first, so the upcast is computed from cPtr before any of
        // this class's fields are set.
        super(SplitScreenReplaceUpdateRatioModuleJNI.SplitScreenReplaceUpdateRatioReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 260765).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            // Only owners get a wrapper and a registered cleaner; a borrowed pointer gets neither,
            // and getCPtr then falls back to swigCPtr.
            if (ownsMemory) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, ownsMemory);
                SplitScreenReplaceUpdateRatioModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public SplitScreenReplaceUpdateRatioReqStruct() {
        // Allocates a fresh native request struct and takes ownership of it.
        this(SplitScreenReplaceUpdateRatioModuleJNI.new_SplitScreenReplaceUpdateRatioReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260777).a) {
        }
    }
}
