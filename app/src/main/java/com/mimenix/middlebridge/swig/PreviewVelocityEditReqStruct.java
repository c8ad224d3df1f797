/*
 * Holds the Java side of a native velocity-edit request struct: the raw pointer, whether Java owns
 * it, and, for owned instances, a CustomCleanupWrapper registered through
 * PreviewVelocityEditModuleJNI.registerCleaner. delete and the cleaner both release memory only
 * through that wrapper. Its run clears its flag and zeroes its copy of the pointer, so the struct
 * is deleted at most once. getCPtr and getObjPointer then read the wrapper's zeroed pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PreviewVelocityEditReqStruct extends ReqStruct {
    /**
     * A non-null value whose PatchProxy.a dispatch reports the call handled makes each guarded
     * method skip its body.
     */
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean memOwn;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrap;

    // Releases the native struct at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memOwn;
        /**
         * Kept apart from the outer nativePtr because the cleaner may run this after the outer
         * object is gone; the static nested class holds no reference back to it, which is what
         * lets that object be collected.
         */
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 239768).a) {
                this.memOwn = cMemOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Nothing happens for a zero pointer, and a non-owning wrapper just forgets its
            // pointer without calling deleteStruct.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239769).a) && this.nativePtr != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    PreviewVelocityEditReqStruct.deleteStruct(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239773).a) {
            // Example: for an owned struct at p, this runs the wrapper, which deletes p; the later
            // cleaner run then sees 0 and returns.
            if (this.nativePtr != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePtr = 0;
            }
            // Runs whether or not anything was freed, so the base delete sees every call.
            super.delete();
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native struct is freed.
    public static long getCPtr(PreviewVelocityEditReqStruct previewVelocityEditReqStruct) {
        if (previewVelocityEditReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = previewVelocityEditReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : previewVelocityEditReqStruct.nativePtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 239770).a) {
            // Mirrored into the wrapper, since its run decides on its own memOwn, not on this
            // field.
            this.memOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.memOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public PreviewVelocityEditReqStruct(long cPtr, boolean cMemOwn) {
        // ReqStruct is built on the upcast pointer; the original cPtr stays here for deleteStruct.
        super(PreviewVelocityEditModuleJNI.PreviewVelocityEditReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 239771).a) {
            this.memOwn = cMemOwn;
            this.nativePtr = cPtr;
            // Only owning instances register a cleaner, and both deletion paths then go through
            // the wrapper's single flag.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                PreviewVelocityEditModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 239775).a) {
            // No zero check here; the wrapper's run tests the pointer before calling.
            PreviewVelocityEditModuleJNI.delete_PreviewVelocityEditReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 239777);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public PreviewVelocityEditReqStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(PreviewVelocityEditModuleJNI.new_PreviewVelocityEditReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239778).a) {
        }
    }
}
