/*
 * Wraps a natively allocated response object and ties the release of its native memory to this
 * Java object. Construction stores the pointer. If the object owns the memory, construction also
 * registers a static CustomCleanupWrapper with a Cleaner, which destroys the native object once
 * the Java object is unreachable. delete() runs the same wrapper early and zeroes its pointer, so
 * the later Cleaner run finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsMultiFacesEffectWithRootPathRespStruct extends RespStruct {
    // Hotfix hook: when set and it handles a call, the method returns early.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer in this class's own type; the base class keeps the upcast form. Set to 0 by
     * delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Present only for owned memory; shared between delete() and the Cleaner so both see the same
     * zeroed pointer.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public IsMultiFacesEffectWithRootPathRespStruct(long cPtr, boolean cMemoryOwn) {
        // The native upcast converts the pointer for the base class, while this class keeps the
        // original for destroy.
        super(IsMultiFacesEffectWithRootPathModuleJNI.IsMultiFacesEffectWithRootPathRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225245).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Borrowed pointers (cMemoryOwn false) get no cleaner and are never destroyed by this
            // object.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                IsMultiFacesEffectWithRootPathModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Holds only the pointer and flag, not the outer struct, so registering it does not keep the
     * struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225242).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            // Skips everything once the pointer is 0, making repeated runs harmless.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225243).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Ownership is dropped before destroy, so a second pass through this branch
                    // cannot free the same pointer.
                    this.swigCMemOwn = false;
                    IsMultiFacesEffectWithRootPathRespStruct.destroy(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225247).a) {
            if (this.swigCPtr != 0) {
                // Example: built owning pointer P, delete() runs the wrapper, which destroys P and
                // sets its own pointer to 0; swigCPtr here then becomes 0 too.
                if (this.swigCMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Called even when nothing was freed here.
            super.delete();
        }
    }

    public static void destroy(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225249).a) {
            // Frees unconditionally; it is reached only through the wrapper, after its zero and
            // ownership checks.
            IsMultiFacesEffectWithRootPathModuleJNI.delete_IsMultiFacesEffectWithRootPathRespStruct(cPtr);
        }
    }

    public IsMultiFacesEffectWithRootPathRespStruct() {
        // Allocates a new native object that this wrapper owns and will free.
        this(IsMultiFacesEffectWithRootPathModuleJNI.new_IsMultiFacesEffectWithRootPathRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225251).a) {
        }
    }
}
