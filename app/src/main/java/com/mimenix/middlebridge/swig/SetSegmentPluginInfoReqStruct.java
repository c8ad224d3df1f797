/*
 * Java handle for the native request that attaches plugin info to a segment by its ID.
 * Construction stores the original pointer and ownership flag; an owning instance also gets a
 * CustomCleanupWrapper registered through the module's Cleaner. Explicit delete() and garbage
 * collection both go through that wrapper, and its zeroed pointer and cleared flag stop a second
 * free. swigSetCMemOwn pushes ownership changes into the wrapper. getObjPointer returns the
 * original pointer through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetSegmentPluginInfoReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Whether delete() should free the native struct; delete() sets it to false after doing so.
     */
    private transient boolean swigCMemOwn;

    public SetSegmentPluginInfoReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct is given the upcast pointer, while this class keeps the original pointer for
        // cleanup.
        super(SetSegmentPluginInfoModuleJNI.SetSegmentPluginInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 258033).a) {
            this.swigPointer = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Registering only owning instances means a borrowed pointer is never freed by the
            // garbage collector.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetSegmentPluginInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public SetSegmentPluginInfoReqStruct() {
        // Allocates a new native request and takes ownership, so the new object frees it.
        this(SetSegmentPluginInfoModuleJNI.new_SetSegmentPluginInfoReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 258041).a) {
        }
    }

    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigPointer;

    /**
     * The wrapper's flag must follow this one, because the Cleaner decides whether to free by
     * reading only the wrapper.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 258032).a) {
            this.swigCMemOwn = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.cMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 258036).a) {
            // After the first delete the pointer is 0, so later calls skip straight to the base
            // delete.
            if (this.swigPointer != 0) {
                if (this.swigCMemOwn) {
                    // The wrapper is null only for borrowed pointers, and those never reach this
                    // branch while the ownership flag is false.
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigPointer = 0L;
            }
            super.delete();
        }
    }

    /**
     * Returns the original pointer via getCPtr unless the redirect guard returns a value first.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 258040);
            if (result.a) {
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public static void deleteCObject(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 258038).a) {
            // Frees the native request at cPtr unconditionally; the wrapper's flag is what guards
            // against a repeat call.
            SetSegmentPluginInfoModuleJNI.delete_SetSegmentPluginInfoReqStruct(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean cMemOwn;
        public transient long swigPointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 258031).a) {
                if (this.swigPointer != 0) {
                    if (this.cMemOwn) {
                        // Ownership is dropped before the free, so a second run only zeroes the
                        // pointer.
                        this.cMemOwn = false;
                        SetSegmentPluginInfoReqStruct.deleteCObject(this.swigPointer);
                    }
                    this.swigPointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 258030).a) {
                this.cMemOwn = cMemoryOwn;
                this.swigPointer = cPtr;
            }
        }
    }

    /**
     * Null yields 0. An owning object reports the wrapper's pointer, which goes from p to 0 when
     * delete() runs the wrapper. A borrowed object reports its own field.
     */
    public static long getCPtr(SetSegmentPluginInfoReqStruct setSegmentPluginInfoReqStruct) {
        if (setSegmentPluginInfoReqStruct == null) {
            return 0;
        }
        if (setSegmentPluginInfoReqStruct.cleanupWrapper != null) {
            return setSegmentPluginInfoReqStruct.cleanupWrapper.swigPointer;
        }
        return setSegmentPluginInfoReqStruct.swigPointer;
    }
}
