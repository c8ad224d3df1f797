/*
 * Wraps a natively allocated request object in a Java object and controls when that native memory
 * is freed. The constructors record the raw pointer. When the wrapper owns the memory, they
 * register a static CustomCleanupWrapper with a Cleaner, so the native object is destroyed once
 * this Java object becomes unreachable. delete() frees it early through that same wrapper, whose
 * zeroed pointer then makes the later Cleaner run skip the destroy. getCPtr and getObjPointer hand
 * the current pointer to callers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsMultiFacesEffectWithRootPathReqStruct extends ReqStruct {
    // Hotfix hook: when set and it handles a call, the method returns early.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to the native object as this class's own type. The base class receives the upcast
     * form instead, and this value becomes 0 after delete().
     */
    private transient long swigCPtr;
    /**
     * Whether this Java object must free the native object; swigSetCMemOwn keeps it in step with
     * the wrapper and the base class.
     */
    private transient boolean swigCMemOwn;
    /**
     * Non-null only when the object was built owning its memory; it is the Runnable the Cleaner
     * holds.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public IsMultiFacesEffectWithRootPathReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer converted by the native upcast call, while swigCPtr
        // below keeps the unconverted one.
        super(IsMultiFacesEffectWithRootPathModuleJNI.IsMultiFacesEffectWithRootPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225232).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owned memory gets a cleaner; a borrowed pointer is left for its real owner to
            // free.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                IsMultiFacesEffectWithRootPathModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static so it holds no reference to the outer struct; a Cleaner action that reached the
     * struct would keep it reachable, and the cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225229).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            // A zero pointer means the object is already freed, so a second run, from delete() and
            // then from the Cleaner, does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225230).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Ownership is cleared before destroy and the pointer is zeroed after it, so
                    // only the first run reaches destroy.
                    this.swigCMemOwn = false;
                    IsMultiFacesEffectWithRootPathReqStruct.destroy(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
    public static long getCPtr(IsMultiFacesEffectWithRootPathReqStruct isMultiFacesEffectWithRootPathReqStruct) {
        if (isMultiFacesEffectWithRootPathReqStruct == null) {
            return 0;
        }
        // Example: built owning pointer P, this returns P; after delete() or the Cleaner has run,
        // the wrapper's field is 0 and so is the result.
        return isMultiFacesEffectWithRootPathReqStruct.cleanupWrapper != null ? isMultiFacesEffectWithRootPathReqStruct.cleanupWrapper.swigCPtr : isMultiFacesEffectWithRootPathReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        // Sets all three ownership flags together; with own false, a later Cleaner run skips
        // destroy and only zeroes its pointer.
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 225231).a) {
            this.swigCMemOwn = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225235).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Freeing goes through the wrapper so its pointer is zeroed too, and the
                    // Cleaner will not destroy the object a second time.
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // The base class's delete runs even when there was nothing to free here.
            super.delete();
        }
    }

    public static void destroy(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225237).a) {
            // Frees the native object behind cPtr without checking ownership, so callers pass only
            // a pointer they own.
            IsMultiFacesEffectWithRootPathModuleJNI.delete_IsMultiFacesEffectWithRootPathReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 225238);
            if (dispatch.a) {
                // A handling hook supplies the pointer through dispatch.h instead of getCPtr.
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public IsMultiFacesEffectWithRootPathReqStruct() {
        // Allocates a fresh native object and takes ownership, so the new object always gets a
        // cleaner.
        this(IsMultiFacesEffectWithRootPathModuleJNI.new_IsMultiFacesEffectWithRootPathReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225239).a) {
        }
    }
}
