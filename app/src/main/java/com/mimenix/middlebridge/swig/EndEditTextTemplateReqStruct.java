/*
 * Wraps a native end-edit-text-template request and controls when its memory is released.
 * Construction passes an upcast pointer to ReqStruct. When the object is an owner, it also creates
 * a CustomCleanupWrapper and registers it with EndEditTextTemplateModuleJNI's cleaner. Explicit
 * delete() and garbage collection both go through that wrapper's run(), whose flags make the
 * native delete happen at most once. swigSetCMemOwn changes ownership in this object, the wrapper
 * and the superclass together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EndEditTextTemplateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Address of this derived native object rather than the upcast one held by ReqStruct; zeroed
     * by delete().
     */
    private transient long swigPointer;
    private transient boolean swigMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public long getObjPointer() {
        // If patchRedirect is set and the result's a flag is true, proxy.h replaces the pointer;
        // every method here starts with this guard and returns early in that case.
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 210684);
            if (proxy.a)
                return proxy.h;
        }
        // Prefers the wrapper's cPointer through getCPointer, which run() zeroes once the object
        // is freed.
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 210679).a)
            return;
        // Order matters: the wrapper frees first, then the flags are cleared, then super.delete()
        // handles the base part. Repeated calls see zero and skip straight to the superclass. A
        // non-owned object is never freed, only forgotten.
        if (this.swigPointer != 0L) {
            if (this.swigMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null)
                    customCleanupWrapper.run();
                this.swigMemOwn = false;
            }
            this.swigPointer = 0L;
        }
        super.delete();
    }

    // Frees the native object at most once, on delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        protected transient boolean cMemOwn;

        public transient long cPointer;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 210674).a)
                return;
            if (this.cPointer != 0L) {
                if (this.cMemOwn) {
                    // Clearing cMemOwn before the native delete makes a later run from the
                    // cleaner, or from delete(), a no-op.
                    this.cMemOwn = false;
                    EndEditTextTemplateReqStruct.deleteCPointer(this.cPointer);
                }
                // Zeroed whether or not the object was owned, so getCPointer then yields 0.
                this.cPointer = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 210673).a)
                return;
            this.cMemOwn = cMemoryOwn;
            this.cPointer = cPtr;
        }
    }

    public static long getCPointer(EndEditTextTemplateReqStruct struct) {
        // null maps to the native null address 0.
        if (struct == null)
            return 0L;
        CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
        // Only owning instances have a wrapper, and its cPointer is then authoritative.
        if (customCleanupWrapper != null)
            return customCleanupWrapper.cPointer;
        return struct.swigPointer;
    }

    public static void deleteCPointer(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 210682).a)
            return;
        EndEditTextTemplateModuleJNI.delete_EndEditTextTemplateReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean memOwn) {
        if (patchRedirect != null && PatchProxy.a(memOwn, this, patchRedirect, false, 210675).a)
            return;
        // false stops both delete() and the cleaner from freeing the object. true on an instance
        // built without ownership has no wrapper to arm, so nothing frees it from Java.
        this.swigMemOwn = memOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
            customCleanupWrapper.cMemOwn = memOwn;
        super.swigSetCMemOwn(memOwn);
    }

    public EndEditTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base-type pointer is obtained before this class's fields are set, and ReqStruct
        // stores it separately from cPtr.
        super(EndEditTextTemplateModuleJNI.EndEditTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 210678).a)
            return;
        this.swigPointer = cPtr;
        this.swigMemOwn = cMemoryOwn;
        // Borrowed pointers get no wrapper and no cleaner registration, which leaves
        // cleanupWrapper null.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            // The static nested wrapper holds only the address, not this, so the cleaner can still
            // see the owner become unreachable.
            EndEditTextTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public EndEditTextTemplateReqStruct() {
        // Allocates a new native request and owns it, so it is released by delete() or the
        // cleaner.
        this(EndEditTextTemplateModuleJNI.new_EndEditTextTemplateReqStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 210685).a)
            return;
    }
}
