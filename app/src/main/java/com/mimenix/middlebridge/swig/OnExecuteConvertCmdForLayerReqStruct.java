/*
 * Wraps one native layer-convert request as a ReqStruct subclass with optional ownership of the
 * native memory. The no-arg constructor allocates a new struct and owns it; the two-argument
 * constructor adopts a pointer and takes the given ownership flag. Owned instances register a
 * static CustomCleanupWrapper with a Cleaner, so the struct is freed when the Java object becomes
 * unreachable. delete() triggers the same wrapper early and then zeroes the pointer, so a cleanup
 * that runs later finds zero and skips the native delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnExecuteConvertCmdForLayerReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean cMemOwn;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * The class is static nested on purpose: it carries only the pointer and its own ownership
     * flag. An implicit reference to the outer object would stop the Cleaner from ever firing.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 237459).a) {
                this.cMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237460).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // The flag is dropped before deleteCPtr and the pointer is reset afterwards,
                    // so explicit delete() and the cleaner can both call run() while the native
                    // delete happens on the first call only.
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        OnExecuteConvertCmdForLayerReqStruct.deleteCPtr(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    /**
     * Returns 0 for a null request. Otherwise it reads the wrapper's pointer when one exists,
     * because that copy is the one run() zeroes; only unowned instances fall back to the field.
     */
    public static long getCPtr(OnExecuteConvertCmdForLayerReqStruct onExecuteConvertCmdForLayerReqStruct) {
        long ptr;
        if (onExecuteConvertCmdForLayerReqStruct == null) {
            ptr = 0;
            return ptr;
        }
        CustomCleanupWrapper customCleanupWrapper = onExecuteConvertCmdForLayerReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            ptr = customCleanupWrapper.cPtr;
        } else {
            ptr = onExecuteConvertCmdForLayerReqStruct.cPtr;
        }
        return ptr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 237472).a) {
            this.cMemOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237467).a) {
            OnExecuteConvertCmdForLayerModuleJNI.delete_OnExecuteConvertCmdForLayerReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237470);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public OnExecuteConvertCmdForLayerReqStruct(long cPtr, boolean cMemOwn) {
        // The upcast native converts the pointer before ReqStruct sees it, while this class stores
        // the original in cPtr.
        super(OnExecuteConvertCmdForLayerModuleJNI.OnExecuteConvertCmdForLayerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 237461).a) {
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
            // A borrowed pointer gets no wrapper and no cleaner, so releasing it is left to
            // whoever owns it.
            if (cMemOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                OnExecuteConvertCmdForLayerModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237475).a) {
            // Nothing is freed when cPtr is already 0, which makes a repeated delete() a no-op
            // here. ReqStruct's delete still runs every time.
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Going through run() rather than deleteCPtr also zeroes the wrapper's
                        // pointer, which is what later neutralises the registered cleaner.
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    public OnExecuteConvertCmdForLayerReqStruct() {
        // The request is allocated natively and adopted with ownership true, so delete() or the
        // cleaner frees it.
        this(OnExecuteConvertCmdForLayerModuleJNI.new_OnExecuteConvertCmdForLayerReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 237478);
        }
    }
}
