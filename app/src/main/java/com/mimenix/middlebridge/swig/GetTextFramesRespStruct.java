/*
 * Wraps a native frames response struct and frees it at most once when owned. The constructor
 * records the pointer and registers a pointer-only CustomCleanupWrapper as the cleaner for an
 * owned struct. delete() runs that same wrapper early, and the wrapper clears its own fields after
 * freeing. As a result, the cleaner's later call frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTextFramesRespStruct extends RespStruct {
	public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetTextFramesRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast pointer, while swigCPtr holds the pointer as passed
        // in.
        super(GetTextFramesModuleJNI.GetTextFramesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220377).a) {
            return;
        }
        swigCPtr = cPtr;
        cMemOwn = cMemoryOwn;
        // With cMemoryOwn false, no wrapper exists and this class never frees the struct.
        if (cMemoryOwn) {
            cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetTextFramesModuleJNI.registerCleaner(this, cleanupWrapper);
        }
        else {
            cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220386).a) {
            return;
        }
        // Clearing both fields makes the first call the only one that frees; super.delete() runs
        // on every call.
        if (swigCPtr != 0) {
            if (cMemOwn) {
                if (cleanupWrapper != null) {
                    cleanupWrapper.run();
                }
                cMemOwn = false;
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public static void deleteCPtr (long swigCPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 220380).a) {
            return;
        }
        GetTextFramesModuleJNI.delete_GetTextFramesRespStruct(swigCPtr);
    }

    /**
     * A static nested class, so registering it as a cleaner does not keep the wrapper object
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public transient long cPtr;
        protected transient boolean owned;
        public static ChangeQuickRedirect changeQuickRedirect;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if(changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 220375).a) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220376).a) {
                return;
            }
            // If delete() ran first, cPtr is already 0 here and the cleaner returns without
            // freeing.
            if (cPtr != 0) {
                if (owned) {
                    owned = false;
                    GetTextFramesRespStruct.deleteCPtr(cPtr);
                }
                cPtr = 0;
            }
        }
    }

    public GetTextFramesRespStruct() {
        // Creates the native response struct and takes ownership of it.
        this(GetTextFramesModuleJNI.new_GetTextFramesRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220389).a) {
            return;
        }
    }

}
