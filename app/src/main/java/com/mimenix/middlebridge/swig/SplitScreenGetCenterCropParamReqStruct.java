/*
 * Gives Java a proxy for a native split-screen center-crop request, keeping its raw pointer and an
 * ownership flag. For owned instances, a CustomCleanupWrapper registered with a Cleaner frees the
 * native object after the proxy is collected, and delete() runs the same wrapper early.
 * swigSetCMemOwn copies ownership changes into the wrapper, because only the wrapper's flag
 * decides whether the Cleaner frees anything. getObjPointer goes through pointerOf, which reads
 * the wrapper's pointer when a wrapper exists, and that pointer becomes 0 after freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenGetCenterCropParamReqStruct extends ReqStruct {
    /**
     * Every method here except pointerOf checks this first; while it is null, the normal body
     * runs.
     */
    public static ChangeQuickRedirect reqRedirect;
    private transient SplitScreenGetCenterCropParamReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsNative;
    private transient long nativeHandle;

    @Override
    public long getObjPointer() {
        // A set redirect whose result flag is true makes the call return the result's stored long
        // instead of the pointer.
        if (SplitScreenGetCenterCropParamReqStruct.reqRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, SplitScreenGetCenterCropParamReqStruct.reqRedirect, false, 260435);
            if (result.a) {
                return result.h;
            }
        }
        return pointerOf(this);
    }

    @Override
    public synchronized void delete() {
        if (SplitScreenGetCenterCropParamReqStruct.reqRedirect == null || !PatchProxy.a(this, SplitScreenGetCenterCropParamReqStruct.reqRedirect, false, 260440).a) {
            // A repeated delete() sees the handle at 0 and only calls super.delete().
            if (this.nativeHandle != 0L) {
                if (this.ownsNative) {
                    SplitScreenGetCenterCropParamReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        // Frees the native request and zeroes the wrapper's pointer, so the
                        // Cleaner's later run does nothing.
                        wrapper.run();
                    }

                    this.ownsNative = false;
                }

                this.nativeHandle = 0L;
            }

            super.delete();
        }
    }

    /**
     * Example: an owned proxy on pointer p returns p until delete() zeroes the wrapper's pointer,
     * and then it returns 0. A borrowed proxy has no wrapper and returns nativeHandle, which
     * delete() also zeroes. A null struct returns 0.
     */
    public static long pointerOf(SplitScreenGetCenterCropParamReqStruct struct) {
        long pointer;
        if (struct == null) {
            pointer = 0L;
        } else if (struct.cleanupWrapper != null) {
            pointer = struct.cleanupWrapper.pointer;
        } else {
            pointer = struct.nativeHandle;
        }

        return pointer;
    }

    public static void deleteNative(long cPtr) {
        if (SplitScreenGetCenterCropParamReqStruct.reqRedirect == null || !PatchProxy.a(cPtr, null, SplitScreenGetCenterCropParamReqStruct.reqRedirect, true, 260434).a) {
            SplitScreenGetCenterCropParamModuleJNI.delete_SplitScreenGetCenterCropParamReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (SplitScreenGetCenterCropParamReqStruct.reqRedirect == null || !PatchProxy.a(own, this, SplitScreenGetCenterCropParamReqStruct.reqRedirect, false, 260436).a) {
            // Both flags change so that delete() and the Cleaner see the same ownership; a proxy
            // built without ownership has no wrapper, and none is made here.
            this.ownsNative = own;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.owned = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

    public SplitScreenGetCenterCropParamReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass keeps the upcast base pointer; nativeHandle keeps cPtr for deletion
        // through this class.
        super(SplitScreenGetCenterCropParamModuleJNI.SplitScreenGetCenterCropParamReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (SplitScreenGetCenterCropParamReqStruct.reqRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, SplitScreenGetCenterCropParamReqStruct.reqRedirect, false, 260429).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            // Only owned pointers get a wrapper; with cMemoryOwn false, the native request is
            // never freed from here.
            if (cMemoryOwn) {
                SplitScreenGetCenterCropParamReqStruct.CustomCleanupWrapper wrapper = new SplitScreenGetCenterCropParamReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SplitScreenGetCenterCropParamModuleJNI.registerCleaner(this, wrapper);
                this.cleanupWrapper = wrapper;
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public SplitScreenGetCenterCropParamReqStruct() {
        // Creates a new native request and takes ownership, so delete() or the Cleaner frees it.
        this(SplitScreenGetCenterCropParamModuleJNI.new_SplitScreenGetCenterCropParamReqStruct(), true);
        if (SplitScreenGetCenterCropParamReqStruct.reqRedirect == null || !PatchProxy.a(this, SplitScreenGetCenterCropParamReqStruct.reqRedirect, false, 260443).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect wrapperRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (SplitScreenGetCenterCropParamReqStruct.CustomCleanupWrapper.wrapperRedirect == null || !PatchProxy.a(this, SplitScreenGetCenterCropParamReqStruct.CustomCleanupWrapper.wrapperRedirect, false, 260428).a) {
                long current = this.pointer;
                if (current != 0L) {
                    if (this.owned) {
                        // Ownership is cleared before the delete, so a second run cannot free the
                        // same pointer.
                        this.owned = false;
                        SplitScreenGetCenterCropParamReqStruct.deleteNative(current);
                    }

                    this.pointer = 0L;
                }
            }

        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (SplitScreenGetCenterCropParamReqStruct.CustomCleanupWrapper.wrapperRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, SplitScreenGetCenterCropParamReqStruct.CustomCleanupWrapper.wrapperRedirect, false, 260427).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
