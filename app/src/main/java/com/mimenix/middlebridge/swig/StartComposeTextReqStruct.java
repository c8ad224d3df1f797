/*
 * Wraps a native StartComposeText request object and ties its lifetime to the Java wrapper. A
 * constructor either allocates a fresh native object or adopts a given pointer. When the wrapper
 * owns the memory, it registers a CustomCleanupWrapper that holds only the raw pointer with a
 * Cleaner. Both delete() and the Cleaner free through that one wrapper, whose run() zeroes its
 * pointer and owned flag, so whichever runs first frees the object and the other finds nothing to
 * do. Each method first offers the call to PatchProxy through patchRedirect and runs its own body
 * only when the returned result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartComposeTextReqStruct extends ReqStruct {
    /**
     * Set only for owning instances; its pointer field drops to 0 once the native object has been
     * freed.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The raw pointer as handed to the constructor, kept separately from the upcast pointer the
     * superclass stores; 0 after delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // When the patch reports the call handled, its h field is returned as the pointer in
            // place of getCPtr.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 261444);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Synchronized so that two threads calling delete() cannot both run the free sequence; a
        // repeated call finds swigCPtr already 0 and goes straight to super.delete().
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261440).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Freeing through the wrapper instead of calling deleteNative directly
                        // also disarms the registered Cleaner, because run() leaves pointer 0 and
                        // owned false.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0L;
            }
            // The superclass then releases its own state for the upcast pointer.
            super.delete();
        }
    }

    /**
     * Static nested, so it keeps no reference to the outer object; a Cleaner action that
     * referenced its referent would keep it reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect = null;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261437).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        // Cleared before freeing, so a second run(), whether from delete() or the
                        // Cleaner, cannot free the same pointer twice.
                        this.owned = false;
                        StartComposeTextReqStruct.deleteNative(pointer);
                    }
                    // Zeroed whether or not it was owned, so getCPtr reports 0 after cleanup in
                    // both cases.
                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 261436).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPtr(StartComposeTextReqStruct startComposeTextReqStruct) {
        if (startComposeTextReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = startComposeTextReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : startComposeTextReqStruct.swigCPtr;
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 261443).a) {
            StartComposeTextModuleJNI.delete_StartComposeTextReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 261438).a) {
            // Mirrors the flag into the cleanup wrapper, so a later Cleaner run frees only while
            // Java still owns the object; passing false hands the object off and the Cleaner
            // leaves it alone.
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public StartComposeTextReqStruct() {
        // Allocates a new native object and claims ownership, so it is freed by delete() or once
        // the wrapper is collected.
        this(StartComposeTextModuleJNI.new_StartComposeTextReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261445).a) {
        }
    }

    public StartComposeTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the native upcast of cPtr, while this class keeps the original
        // cPtr for its own free.
        super(StartComposeTextModuleJNI.StartComposeTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 261439).a) {
            this.cleanupWrapper = null;
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // A non-owning wrapper, for example one built with (p, false), gets no cleanup
            // wrapper, so getCPtr returns swigCPtr, which is p until delete() zeroes it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                StartComposeTextModuleJNI.registerCleaner(this, customCleanupWrapper);
            }
        }
    }
}
