/*
 * Holds the native address of a face bounding box request and decides whether Java frees it. Owned
 * instances register a CustomCleanupWrapper with a Cleaner through
 * GetFaceBoundingBoxInfosModuleJNI. Both delete() and that Cleaner free the struct through the
 * wrapper's run(), which zeroes its own pointer after the first free. getCPtr and getObjPointer
 * read the wrapper's pointer when a wrapper exists, and nativePointer otherwise. swigSetCMemOwn
 * keeps the object's flag, the wrapper's flag and the base class flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetFaceBoundingBoxInfosReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    /**
     * The class is static so that it never captures the request object. Capturing the request
     * would stop the Cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 216512).a) {
                this.ownsMemory = ownsMemory;
                this.nativePointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 216513).a) {
                long pointer = this.nativePointer;
                // Example: a wrapper for address p with ownsMemory true frees p once, then holds
                // false and 0. delete() followed by a later Cleaner run therefore frees p exactly
                // once.
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        GetFaceBoundingBoxInfosReqStruct.deleteStruct(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }
    }

    /**
     * Returns 0 when given null. Once an owned request has been deleted, the wrapper pointer is 0,
     * so the result is 0 as well.
     */
    public static long getCPtr(GetFaceBoundingBoxInfosReqStruct getFaceBoundingBoxInfosReqStruct) {
        if (getFaceBoundingBoxInfosReqStruct == null) {
            return 0;
        }
        return getFaceBoundingBoxInfosReqStruct.cleanupWrapper != null ? getFaceBoundingBoxInfosReqStruct.cleanupWrapper.nativePointer : getFaceBoundingBoxInfosReqStruct.nativePointer;
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (patchRedirect == null || !PatchProxy.a(ownsMemory, this, patchRedirect, false, 216514).a) {
            this.cMemOwn = ownsMemory;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.ownsMemory = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public static void deleteStruct(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 216518).a) {
            GetFaceBoundingBoxInfosModuleJNI.delete_GetFaceBoundingBoxInfosReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 216520);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 216516).a) {
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                // Clearing nativePointer makes a repeated delete() skip straight to
                // super.delete().
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public GetFaceBoundingBoxInfosReqStruct(long cPtr, boolean cMemoryOwn) {
        // The ReqStruct base is built from the upcast address before the patch check, and this
        // class stores the raw cPtr.
        super(GetFaceBoundingBoxInfosModuleJNI.GetFaceBoundingBoxInfosReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 216515).a) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // With cMemoryOwn false, no wrapper is made, cleanupWrapper stays null, and the struct
            // is never freed from here.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetFaceBoundingBoxInfosModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public GetFaceBoundingBoxInfosReqStruct() {
        // Allocates a new native request and takes ownership of it.
        this(GetFaceBoundingBoxInfosModuleJNI.new_GetFaceBoundingBoxInfosReqStruct(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 216521);
        }
    }
}
