/*
 * Wraps a native recover-convert-context request struct. It keeps a raw pointer, its own ownership
 * flag and, when owned, a CustomCleanupWrapper registered with a Cleaner. Explicit delete() and
 * the Cleaner both free the native object through the wrapper's run(), which zeroes its pointer,
 * so the delete happens at most once. swigSetCMemOwn keeps the wrapper's owned flag in step with
 * this class's flag. getObjPointer exposes the pointer through getCPtr, which reports 0 once the
 * object is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RecoverConvertContextReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Set alongside the ownership flag passed to ReqStruct; swigSetCMemOwn updates both.
     */
    private transient boolean cMemOwn;
    private transient long cPtr;

    /**
     * Static nested class, so the runnable registered with the Cleaner holds no reference to the
     * struct and cannot keep it alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        // Frees the native object once, and only if it is owned.
        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241139).a) {
                return;
            }
            if (this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    RecoverConvertContextReqStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 241138).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241142).a) {
            return;
        }
        if (this.cPtr != 0) {
            // run() clears its own owned flag and pointer before cMemOwn is cleared here, so
            // calling delete() again frees nothing a second time.
            if (this.cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.cMemOwn = false;
            }
            // Zeroed whether or not memory was owned, so getCPtr on a borrowed instance returns 0
            // afterwards.
            this.cPtr = 0;
        }
        super.delete();
    }

    /**
     * Example: an owned instance at pointer P returns P until delete() or the Cleaner runs run(),
     * then 0. A borrowed instance has no wrapper and returns cPtr. A null argument gives 0.
     */
    public static long getCPtr(RecoverConvertContextReqStruct recoverConvertContextReqStruct) {
        long pointer;
        if (recoverConvertContextReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = recoverConvertContextReqStruct.cleanupWrapper;
            if (customCleanupWrapper != null) {
                pointer = customCleanupWrapper.pointer;
            } else {
                pointer = recoverConvertContextReqStruct.cPtr;
            }
        }
        return pointer;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 241140).a) {
            return;
        }
        this.cMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public static void deleteNative(long pointer) {
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 241146).a) {
            return;
        }
        RecoverConvertContextModuleJNI.delete_RecoverConvertContextReqStruct(pointer);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 241149);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public RecoverConvertContextReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct receives the upcast pointer and the ownership flag; this class keeps the
        // original pointer in cPtr.
        super(RecoverConvertContextModuleJNI.RecoverConvertContextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // If the PatchProxy check succeeds, cPtr stays 0, cMemOwn stays false and no cleaner is
        // registered.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241141).a) {
            return;
        }
        this.cPtr = cPtr;
        this.cMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            RecoverConvertContextModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public RecoverConvertContextReqStruct() {
        // Creates a new native request and passes true, so this instance owns it and frees it on
        // delete() or through the Cleaner.
        this(RecoverConvertContextModuleJNI.new_RecoverConvertContextReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241150).a) {
        }
    }
}
