/*
 * Wraps a native task-parameter object in a Java handle that stores the native address and whether
 * Java owns it. When it owns the object, it registers a cleanup Runnable through the module's
 * Cleaner hook, so the native object is deleted through swigRelease once the handle becomes
 * unreachable. The no-argument constructor allocates a fresh native object and asks for ownership;
 * the two-argument one wraps an existing address. Each method first offers its call to the
 * PatchProxy hook and skips its body when the hook reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowTaskBaseParam {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * True when this handle must delete the native object; only then is a cleanup wrapper created
     * and registered.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper swigWrap;

    /**
     * Deletes the native object at cPtr; the cleanup wrapper's run reaches it at most once per
     * wrapper, because it clears ownership first.
     */
    public static void swigRelease(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 202537).a) {
            return;
        }
        ClipflowTaskBaseParamModuleJNI.delete_ClipflowTaskBaseParam(cPtr);
    }

    // Registered with a Cleaner to delete the owned native object.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * The wrapper is a static nested class, so it holds no reference to the outer handle; such
         * a reference would keep the handle reachable and the Cleaner would never fire.
         */
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 202535).a) {
                return;
            }
            // Ownership is cleared before the delete so a repeated run does not free the same
            // address twice; e.g. with address X owned, the first run releases X and zeroes the
            // address, and a second run finds 0 and does nothing.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ClipflowTaskBaseParam.swigRelease(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 202534).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public ClipflowTaskBaseParam(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 202547).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Only owned objects get a cleaner; a borrowed address (cMemoryOwn false) leaves
            // swigWrap null and is never deleted from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.swigWrap = customCleanupWrapper;
                ClipflowTaskBaseParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.swigWrap = null;
        }
    }

    public ClipflowTaskBaseParam() {
        // The native object is allocated and wrapped before this patch check runs, so the check
        // always sees a fully built handle.
        this(ClipflowTaskBaseParamModuleJNI.new_ClipflowTaskBaseParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 202567).a) {
            return;
        }
    }
}
