/*
 * Wraps a native matting-restore request object and ties its release to one CustomCleanupWrapper,
 * which is shared by delete(), swigSetCMemOwn and the Cleaner registered at construction.
 * getObjPointer reports the address through getCPtr, which returns the cleaner's pointer when a
 * cleaner exists and the raw pointer otherwise. Ownership can change after construction:
 * swigSetCMemOwn updates this class, the cleaner and ReqStruct together, so a wrapper that hands
 * ownership away no longer frees the object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CheckMattingNeedRestoreReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CheckMattingNeedRestoreReqStruct.CustomCleanupWrapper objCleaner;

    // Prefers the cleaner's pointer, which is the one released on cleanup.
    public static long getCPtr(CheckMattingNeedRestoreReqStruct struct) {
        // Example: after (p, true) this returns p until delete() runs, then 0, because run()
        // zeroes nativePtr; after (p, false) it returns swigCPtr, which is p until delete() zeroes
        // it; a null struct gives 0.
        return struct == null ? 0L : (struct.objCleaner != null ? struct.objCleaner.nativePtr : struct.swigCPtr);
    }

    @Override
    public synchronized void delete() {
        // Bodies here run only when patchRedirect is null or the PatchProxy result's a flag is
        // false.
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201075).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    if (this.objCleaner != null) {
                        // Runs the same cleaner the Cleaner holds, and that run() leaves nativePtr
                        // at zero, so the later collection-time run() frees nothing.
                        this.objCleaner.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 201058).a) {
            // With no cleaner (built with cMemoryOwn false), passing true only changes flags, and
            // delete() still frees nothing in this class because objCleaner is null.
            this.swigCMemOwn = own;
            if (this.objCleaner != null) {
                // run() checks this owned flag, not swigCMemOwn, so it must track the new value;
                // after own=false a later run() only zeroes its pointer.
                this.objCleaner.owned = own;
            }

            // The base class gets the same value last, so all three ownership flags agree after
            // the call.
            super.swigSetCMemOwn(own);
        }

    }

    public static void deleteNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 201054).a) {
            CheckMattingNeedRestoreModuleJNI.delete_CheckMattingNeedRestoreReqStruct(pointer);
        }

    }

    public CheckMattingNeedRestoreReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to ReqStruct, while swigCPtr below keeps the original.
        super(CheckMattingNeedRestoreModuleJNI.CheckMattingNeedRestoreReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 201064).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owned pointers get a cleaner and a Cleaner registration.
            if (cMemoryOwn) {
                this.objCleaner = new CheckMattingNeedRestoreReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                CheckMattingNeedRestoreModuleJNI.SWIG_addCleaner(this, this.objCleaner);
            } else {
                this.objCleaner = null;
            }

        }
    }

    public CheckMattingNeedRestoreReqStruct() {
        // Allocates the native request and claims it, so it is freed by delete() or when the
        // wrapper is collected.
        this(CheckMattingNeedRestoreModuleJNI.new_CheckMattingNeedRestoreReqStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201077).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 201071);
            if (result.a) {
                return result.h;
            }
        }
        // Goes through getCPtr, so after delete() it returns 0.
        return getCPtr(this);
    }

    /**
     * Holds no reference to the outer request, which lets the wrapper become unreachable and the
     * Cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201050).a) && this.nativePtr != 0L) {
                if (this.owned) {
                    // Cleared before freeing, so a second run() cannot free the same pointer.
                    this.owned = false;
                    CheckMattingNeedRestoreReqStruct.deleteNative(this.nativePtr);
                }

                // Zeroed whether or not it owned the object, which is also what getCPtr then
                // reports.
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 201049).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }
}
