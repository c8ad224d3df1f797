/*
 * Wraps a native request object reached through JNI and frees it at most once. The two-argument
 * constructor keeps the raw pointer and passes the upcast pointer to the base class. When it owns
 * the memory, it also registers a CustomCleanupWrapper as a cleaner. The free happens either
 * through an explicit delete(), which runs the wrapper early, or when the cleaner runs the wrapper
 * after this object becomes unreachable. swigSetCMemOwn keeps the object's and the wrapper's
 * ownership flags in step, so both paths agree on whether to free. Each method returns early when
 * patchRedirect is non-null and the PatchProxy result's a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetUnderLineStylesReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set from the constructor's own argument and by swigSetCMemOwn; delete() frees the native
     * object only while this is true.
     */
    private transient boolean ownsMemory;

    /**
     * Raw address of the native request, not the upcast value given to the base constructor;
     * delete() sets it to zero.
     */
    private transient long pointer;

    /**
     * Non-null only when the object was built with own true; otherwise getNativePtr falls back to
     * pointer.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Frees the native object now instead of waiting for the cleaner. The wrapper's run() does the
     * free and zeroes its own pointer, so a later cleaner run finds zero and cannot free the same
     * address twice.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220579).a) {
            return;
        }
        // A repeated delete() sees zero here and goes straight to the base class.
        if (this.pointer != 0) {
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.pointer = 0L;
        }
        super.delete();
    }

    // Prefers the pointer held by the cleanup wrapper, which is cleared once the native object is freed.
    public static long getNativePtr(GetUnderLineStylesReqStruct getUnderLineStylesReqStruct) {
        if (getUnderLineStylesReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = getUnderLineStylesReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getUnderLineStylesReqStruct.pointer;
    }

    /**
     * Passing false also clears the wrapper's owned flag, so neither delete() nor the cleaner will
     * free the native object; the call is then passed on to the base class.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 220575).a) {
            return;
        }
        this.ownsMemory = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = own;
        }
        super.swigSetCMemOwn(own);
    }

    /**
     * The wrapper's run() calls this after checking that the address is nonzero and owned.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), null, changeQuickRedirect, true, 220581).a) {
            return;
        }
        GetUnderLineStylesModuleJNI.delete_GetUnderLineStylesReqStruct(pointer);
    }

    /**
     * Returns the derived-type address through getNativePtr rather than the upcast value given to
     * the base constructor.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 220583);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getNativePtr(this);
    }

    /**
     * Static nested, so it holds no reference to the outer object; an action that reached that
     * object would keep it reachable, and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        public transient long pointer;
        protected transient boolean owned;

        public CustomCleanupWrapper(long pointer, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), Boolean.valueOf(own), this, changeQuickRedirect, false, 220573).a) {
                return;
            }
            this.owned = own;
            this.pointer = pointer;
        }

        /**
         * Owned is cleared before deleteNative and pointer is zeroed afterwards, so only the first
         * call from delete() or the cleaner frees anything.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220574).a) {
                return;
            }
            long pointer = this.pointer;
            if (pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetUnderLineStylesReqStruct.deleteNative(pointer);
                }
                this.pointer = 0L;
            }
        }
    }

    /**
     * Allocates a fresh native request and takes ownership of it, so the two-argument constructor
     * registers a cleaner.
     */
    public GetUnderLineStylesReqStruct() {
        this(GetUnderLineStylesModuleJNI.new_GetUnderLineStylesReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220584).a) {
            return;
        }
    }

    public GetUnderLineStylesReqStruct(long pointer, boolean own) {
        super(GetUnderLineStylesModuleJNI.GetUnderLineStylesReqStruct_SWIGSmartPtrUpcast(pointer), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), Boolean.valueOf(own), this, changeQuickRedirect, false, 220577).a) {
            return;
        }
        // If the patch check above returned early, these fields keep their defaults and no cleaner
        // is registered.
        this.ownsMemory = own;
        this.pointer = pointer;
        // With own false, no cleaner exists and nothing in this class frees the native object.
        if (own) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, own);
            this.cleanupWrapper = customCleanupWrapper;
            GetUnderLineStylesModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
