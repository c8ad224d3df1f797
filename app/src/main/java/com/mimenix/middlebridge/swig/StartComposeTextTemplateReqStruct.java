/*
 * Java handle for a native StartComposeTextTemplate request, with ownership tracked on two levels.
 * The object keeps swigCPtr and swigCMemOwn for explicit delete() calls. A separate
 * CustomCleanupWrapper, registered with a Cleaner only when the Java side owns the memory, frees
 * the native object after garbage collection. Because delete() frees by invoking that same
 * wrapper, and the wrapper zeroes its state after the first free, explicit and collector-driven
 * cleanup cannot both free the pointer. Every method first lets a non-null patchRedirect intercept
 * it through PatchProxy and skips its own body when the proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartComposeTextTemplateReqStruct extends ReqStruct {
    /**
     * Null when the wrapper does not own the native memory; otherwise it is the only path through
     * which the memory is freed.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Original pointer from construction, used by delete() to decide whether any cleanup is still
     * pending.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // A handled patch supplies the returned pointer in its h field.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 261469);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Runs under the object lock, so concurrent delete() calls serialize; after the first,
        // swigCPtr is 0 and only super.delete() runs again.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261465).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Delegating to the cleanup wrapper leaves it with pointer 0 and owned
                        // false, so the Cleaner's later run is a no-op.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0L;
            }
            // Called on every path that passes the patch check, so the base class releases its own
            // handle even when this class had nothing left to free.
            super.delete();
        }
    }

    /**
     * Holds the pointer by value and has no link to the outer instance; otherwise the Cleaner's
     * referent could never become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect = null;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261462).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        // Flag dropped first, so a repeated run cannot call deleteNative on the
                        // same pointer a second time.
                        this.owned = false;
                        StartComposeTextTemplateReqStruct.deleteNative(pointer);
                    }
                    // Zeroed even for unowned pointers, which makes getCPtr return 0 after any
                    // cleanup.
                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 261461).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPtr(StartComposeTextTemplateReqStruct startComposeTextTemplateReqStruct) {
        if (startComposeTextTemplateReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = startComposeTextTemplateReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : startComposeTextTemplateReqStruct.swigCPtr;
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 261468).a) {
            StartComposeTextTemplateModuleJNI.delete_StartComposeTextTemplateReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 261463).a) {
            // Kept in step with the cleanup wrapper's flag; setting false before collection means
            // the Cleaner will not free memory that native code now owns.
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public StartComposeTextTemplateReqStruct() {
        // New native allocation, owned by this wrapper from the start.
        this(StartComposeTextTemplateModuleJNI.new_StartComposeTextTemplateReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261470).a) {
        }
    }

    public StartComposeTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass stores the native upcast of cPtr; this class keeps the raw cPtr for its
        // own delete.
        super(StartComposeTextTemplateModuleJNI.StartComposeTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 261464).a) {
            this.cleanupWrapper = null;
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owned pointers get a Cleaner; with cMemoryOwn false, getCPtr falls back to
            // swigCPtr and nothing is freed from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                StartComposeTextTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
            }
        }
    }
}
