/*
 * Wraps a native response struct and frees it at most once when it owns it. The constructor stores
 * the raw pointer and, for an owned struct, registers a CustomCleanupWrapper with the module's
 * cleaner. Both an explicit delete() and the cleaner run that wrapper, which frees through
 * deleteCPtr and then zeroes its own fields so the other path is a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTextFirstFullStyleRespStruct extends RespStruct {
	public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetTextFirstFullStyleRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to the base class; swigCPtr keeps the pointer as passed in.
        super(GetTextFirstFullStyleModuleJNI.GetTextFirstFullStyleRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220341).a) {
            return;
        }
        swigCPtr = cPtr;
        cMemOwn = cMemoryOwn;
        // Borrowed pointers get no wrapper, so only an owning instance ever frees the struct from
        // here.
        if (cMemoryOwn) {
            cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetTextFirstFullStyleModuleJNI.registerCleaner(this, cleanupWrapper);
        }
        else {
            cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220342).a) {
            return;
        }
        // After the first call, swigCPtr is 0 and cMemOwn is false, so later calls only reach
        // super.delete().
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
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 220344).a) {
            return;
        }
        GetTextFirstFullStyleModuleJNI.delete_GetTextFirstFullStyleRespStruct(swigCPtr);
    }

    /**
     * Holds only the pointer and ownership flag, not the wrapper, so registering it as a cleaner
     * does not keep the wrapper object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public transient long cPtr;
        protected transient boolean owned;
        public static ChangeQuickRedirect changeQuickRedirect;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if(changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 220338).a) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220339).a) {
                return;
            }
            // For example, if delete() has already run, cPtr is 0 and the cleaner's later call
            // returns without a second free.
            if (cPtr != 0) {
                if (owned) {
                    owned = false;
                    GetTextFirstFullStyleRespStruct.deleteCPtr(cPtr);
                }
                cPtr = 0;
            }
        }
    }

    public GetTextFirstFullStyleRespStruct() {
        // Creates the native response struct and takes ownership, which registers a cleaner.
        this(GetTextFirstFullStyleModuleJNI.new_GetTextFirstFullStyleRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220348).a) {
            return;
        }
    }

}
