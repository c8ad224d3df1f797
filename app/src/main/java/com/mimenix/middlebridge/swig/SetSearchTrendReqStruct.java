/*
 * Java handle for the native search-trend request struct, which holds the trend info and its JSON
 * text. A pointer and ownership flag are stored alongside the upcast handle passed to ReqStruct.
 * Only owning instances get a CustomCleanupWrapper registered with the Cleaner, and delete() runs
 * that wrapper early. swigSetCMemOwn mirrors ownership changes into the wrapper, so the Cleaner
 * never frees a struct this object no longer owns. getCPtr prefers the wrapper's pointer, which
 * becomes 0 after cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetSearchTrendReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Ownership flag used by delete(); the wrapper's cMemOwn is the one the Cleaner checks.
     */
    private transient boolean swigCMemOwn;

    public SetSearchTrendReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast happens before this object's fields are set, because the base must be built
        // first.
        super(SetSearchTrendModuleJNI.SetSearchTrendReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 258006).a) {
            this.swigPointer = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // When cMemoryOwn is false, no Cleaner is registered and the native struct is left to
            // whoever owns it.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetSearchTrendModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public SetSearchTrendReqStruct() {
        // Creates an owned native request, so garbage collection alone is enough to free it.
        this(SetSearchTrendModuleJNI.new_SetSearchTrendReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 258013).a) {
        }
    }

    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigPointer;

    /**
     * Keeps the three ownership flags (this object's, the wrapper's and the base's) in agreement.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 258005).a) {
            this.swigCMemOwn = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.cMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 258008).a) {
            if (this.swigPointer != 0) {
                if (this.swigCMemOwn) {
                    // The wrapper frees the struct and zeroes its own pointer, so the later
                    // Cleaner run does nothing.
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigPointer = 0L;
            }
            // Runs even when this object did not own the struct, so the base still drops its
            // handle.
            super.delete();
        }
    }

    /**
     * Gives the bridge the original request pointer from getCPtr, which becomes 0 once the object
     * is deleted.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 258012);
            if (result.a) {
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public static void deleteCObject(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 258010).a) {
            SetSearchTrendModuleJNI.delete_SetSearchTrendReqStruct(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean cMemOwn;
        public transient long swigPointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 258004).a) {
                if (this.swigPointer != 0) {
                    if (this.cMemOwn) {
                        // Clearing the flag first ensures only one of delete() and the Cleaner
                        // frees the struct.
                        this.cMemOwn = false;
                        SetSearchTrendReqStruct.deleteCObject(this.swigPointer);
                    }
                    this.swigPointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 258003).a) {
                this.cMemOwn = cMemoryOwn;
                this.swigPointer = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null; otherwise it reads the wrapper's pointer when one exists and the
     * object's own field when none does.
     */
    public static long getCPtr(SetSearchTrendReqStruct setSearchTrendReqStruct) {
        if (setSearchTrendReqStruct == null) {
            return 0;
        }
        if (setSearchTrendReqStruct.cleanupWrapper != null) {
            return setSearchTrendReqStruct.cleanupWrapper.swigPointer;
        }
        return setSearchTrendReqStruct.swigPointer;
    }
}
