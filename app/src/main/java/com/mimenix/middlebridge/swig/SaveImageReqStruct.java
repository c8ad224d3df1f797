/*
 * Wraps a native image-save request whose fields are reached through the native accessors. Owning
 * instances register a CustomCleanupWrapper with a Cleaner. delete() and swigSetCMemOwn update
 * that shared wrapper, so the native memory is released once at most and only while this object
 * owns it. getCPtr and getObjPointer give callers the live pointer, or zero after release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveImageReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient SaveImageReqStruct.CustomCleanupWrapper cleanup;
    private transient boolean owned;
    private transient long ptr;

    /**
     * Static, so the Cleaner's reference to it does not keep the request alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250384).a) {
                return;
            }
            if (this.ptr != 0) {
                // owned is dropped before the free so that a second run cannot call deleteNative
                // on the same address.
                if (this.owned) {
                    this.owned = false;
                    SaveImageReqStruct.deleteNative(this.ptr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(ptr, owned, this, patchRedirect, false, 250383).a) {
                return;
            }
            this.owned = owned;
            this.ptr = ptr;
        }
    }

    public SaveImageReqStruct() {
        this(SaveImageModuleJNI.new_SaveImageReqStruct(), true);
        // The patch result is not used here.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250403).a) {
        }
    }

    /**
     * A null request yields 0, giving native code a null pointer rather than an exception.
     */
    public static long getCPtr(SaveImageReqStruct saveImageReqStruct) {
        if (saveImageReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = saveImageReqStruct.cleanup;
        // Reads the wrapper first because run() zeroes its ptr; for an unowned request with no
        // wrapper, the struct's own ptr is used.
        long pointer = customCleanupWrapper != null ? customCleanupWrapper.ptr : saveImageReqStruct.ptr;
        return pointer;
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250398).a) {
            return;
        }
        // Example: after one delete(), ptr is 0, so a second delete() frees nothing and only calls
        // super.delete().
        if (this.ptr != 0) {
            if (this.owned) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.owned = false;
            }
            this.ptr = 0;
        }
        super.delete();
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 250391).a) {
            return;
        }
        SaveImageModuleJNI.delete_SaveImageReqStruct(cPtr);
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            // A patched implementation can supply the pointer through the result's long value.
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 250394);
            if (result.a) {
                return result.h;
            }
        }
        long pointer = getCPtr(this);
        return pointer;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 250396).a) {
            return;
        }
        // Keeping both owned flags in step matters because run() consults the wrapper's flag.
        // Setting false here leaves the native request unfreed by delete() and the Cleaner alike.
        this.owned = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanup;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = own;
        }
        super.swigSetCMemOwn(own);
    }

    public SaveImageReqStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct-style split: the base gets the upcast pointer, and this class stores cPtr
        // itself.
        super(SaveImageModuleJNI.SaveImageReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 250386).a) {
            return;
        }
        this.ptr = cPtr;
        this.owned = cMemoryOwn;
        // Unowned requests skip cleaner registration, leaving freeing to whoever owns the memory.
        if (cMemoryOwn) {
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SaveImageModuleJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }
}
