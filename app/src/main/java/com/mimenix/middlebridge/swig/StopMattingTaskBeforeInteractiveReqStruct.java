/*
 * Wraps a native request object, keeping its raw pointer alongside the upcast pointer that the
 * ReqStruct base holds. Ownership drives cleanup: an owning instance registers a
 * CustomCleanupWrapper with a Cleaner, and both delete() and garbage collection go through that
 * wrapper's run(), which frees the native object at most once. swigSetCMemOwn keeps the ownership
 * flags in this class, in the wrapper and in the base in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StopMattingTaskBeforeInteractiveReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only when the instance was constructed as owner. getCPtr reads the live pointer from it
     * first.
     */
    private transient CustomCleanupWrapper cleanup;
    private transient boolean ownsNative;
    private transient long nativePointer;

    /**
     * Being a static nested class, it holds no reference to the struct, so it cannot keep the
     * struct reachable for the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if ((quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262854).a) && this.pointer != 0) {
                if (this.owned) {
                    // Cleared before the release so that a repeated run cannot hand the same
                    // pointer to the native delete again.
                    this.owned = false;
                    StopMattingTaskBeforeInteractiveReqStruct.releasePointer(this.pointer);
                }
                // Zeroing makes later runs no-ops. After delete() has run the wrapper, the
                // Cleaner's own call finds pointer 0 and frees nothing.
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 262853).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, quickRedirect, false, 262861);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // Reports the same pointer as getCPtr, so it becomes 0 once the wrapper has freed the
        // object.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262857).a) {
            // Only an owner frees the native object; a borrowed pointer is simply forgotten.
            // Example: owned pointer P gives wrapper frees P, ownsNative false, nativePointer 0. A
            // second delete() sees 0 and only calls super.delete().
            if (this.nativePointer != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativePointer = 0L;
            }
            // Reached on every unhooked call, including when the pointer is already 0, so the
            // base's delete always runs too.
            super.delete();
        }
    }

    public static long getCPtr(StopMattingTaskBeforeInteractiveReqStruct stopMattingTaskBeforeInteractiveReqStruct) {
        if (stopMattingTaskBeforeInteractiveReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = stopMattingTaskBeforeInteractiveReqStruct.cleanup;
        // Prefers the wrapper's pointer, which drops to 0 after a free. A non-owning instance has
        // no wrapper and reports nativePointer. A null argument yields 0.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : stopMattingTaskBeforeInteractiveReqStruct.nativePointer;
    }

    public static void releasePointer(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 262859).a) {
            StopMattingTaskBeforeInteractiveModuleJNI.delete_StopMattingTaskBeforeInteractiveReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 262855).a) {
            this.ownsNative = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanup;
            if (customCleanupWrapper != null) {
                // Passing false means a later run only zeroes the pointer and frees nothing,
                // leaving the native object to its other owner.
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public StopMattingTaskBeforeInteractiveReqStruct() {
        // Allocates a new native object and takes ownership of it.
        this(StopMattingTaskBeforeInteractiveModuleJNI.new_StopMattingTaskBeforeInteractiveReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262862).a) {
        }
    }

    public StopMattingTaskBeforeInteractiveReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base gets the natively upcast pointer, while this class stores the original cPtr for
        // its own delete and getCPtr.
        super(StopMattingTaskBeforeInteractiveModuleJNI.StopMattingTaskBeforeInteractiveReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 262856).a) {
            this.nativePointer = cPtr;
            this.ownsNative = cMemoryOwn;
            // Non-owners register no cleaner, so Java never frees their native object.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanup = customCleanupWrapper;
                StopMattingTaskBeforeInteractiveModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }
}
