/*
 * Wraps a native request struct for the editing-draft-info call, holding its native pointer and
 * deciding whether Java frees it. When it owns the memory, the constructor registers a
 * CustomCleanupWrapper with the module's Cleaner, so the native struct is freed by an explicit
 * delete() or, failing that, once this object becomes unreachable. delete() and the Cleaner both
 * go through CustomCleanupWrapper.run(), which clears its own ownership flag and pointer, so the
 * native delete runs at most once. swigSetCMemOwn keeps the wrapper's flag in step with this
 * object's flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetEditingDraftInfoReqStruct extends ReqStruct {

    /**
     * Static hook checked at the start of every method here: when it is set and PatchProxy reports
     * the call as handled, the method returns the proxy's result (proxy.h for getObjPointer)
     * instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * The base class gets the pointer returned by the native upcast call, while this class keeps
     * cPtr exactly as given. Only an owning instance gets a cleanup wrapper; a borrowed pointer
     * (cMemoryOwn false) is never freed from here.
     */
    public SetEditingDraftInfoReqStruct(long cPtr, boolean cMemoryOwn) {
        super(SetEditingDraftInfoModuleJNI.SetEditingDraftInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 254673).a) {
            return;
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, cMemoryOwn);
            SetEditingDraftInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Returns 0 for null. An owning instance reports the wrapper's pointer, which run() sets to 0
     * once the native struct is freed, so a freed struct reads as 0 rather than a stale address; a
     * non-owning instance reports its own field.
     */
    public static long getCPtr(SetEditingDraftInfoReqStruct setEditingDraftInfoReqStruct) {
        if (setEditingDraftInfoReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setEditingDraftInfoReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setEditingDraftInfoReqStruct.swigCPtr;
    }

    /**
     * Static so that the cleanup wrapper can free the struct without holding a reference to this
     * object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 254676).a) {
            return;
        }

        SetEditingDraftInfoModuleJNI.delete_SetEditingDraftInfoReqStruct(cPtr);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 254677);
            if (proxy.a) {
                return proxy.h;
            }
        }

        return getCPtr(this);
    }

    public SetEditingDraftInfoReqStruct() {
        this(SetEditingDraftInfoModuleJNI.new_SetEditingDraftInfoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 254678).a) {

        }
    }

    /**
     * Frees the native struct through the wrapper only if this object owns it, then zeroes the
     * pointer either way and lets the base class release its own handle. Calling it twice does
     * nothing the second time because swigCPtr is already 0.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 254674).a) {
            return;
        }

        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }

                this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * Handing ownership to native code (false) must also reach the wrapper, otherwise the Cleaner
     * would still free memory that native code now owns.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect2, false, 254671).a) {
            return;
        }

        this.swigCMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }

        super.swigSetCMemOwn(cMemoryOwn);
    }

    /**
     * Holds only the pointer and the flag, never the struct itself: a Cleaner action that
     * referenced its object would keep it reachable, and the cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 254669).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 254670).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // The flag is cleared before the native delete, so a later run from the Cleaner
                // after an explicit delete() finds the pointer already at 0 and frees nothing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetEditingDraftInfoReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
