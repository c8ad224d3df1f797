/*
 * Wraps one native request struct for the watermark-free frame request, extending ReqStruct. The
 * wrapper remembers its pointer and ownership; an owning wrapper registers a cleanup task, and
 * both delete and the Cleaner run that task, which frees at most once and then zeroes its pointer.
 * swigSetCMemOwn moves ownership to or from native code, and getObjPointer reports the live
 * pointer, or 0 once freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoFramesWithoutWaterMarkReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Present only for owning wrappers; null means the pointer is borrowed.
     */
    private transient GetVideoFramesWithoutWaterMarkReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativePointer;

    public GetVideoFramesWithoutWaterMarkReqStruct(long cPtr, boolean cMemoryOwn) {
        // Must be the first statement, so the base class is built with the upcast pointer before
        // the patch check.
        super(GetVideoFramesWithoutWaterMarkModuleJNI.GetVideoFramesWithoutWaterMarkReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 221043).a) {
            return;
        }
        this.nativePointer = cPtr;
        this.memOwn = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new GetVideoFramesWithoutWaterMarkReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetVideoFramesWithoutWaterMarkModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativePointer;
        protected transient boolean owns;

        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (patchRedirect != null && PatchProxy.a(pointer, owns, this, patchRedirect, false, 221041).a) {
                return;
            }
            this.owns = owns;
            this.nativePointer = pointer;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 221042).a) {
                return;
            }
            long pointer = this.nativePointer;
            // Guards a zero pointer, so running again after a free is a no-op; owns is cleared
            // before the native free so the free cannot repeat.
            if (pointer != 0) {
                if (this.owns) {
                    this.owns = false;
                    GetVideoFramesWithoutWaterMarkReqStruct.deleteStruct(pointer);
                }
                this.nativePointer = 0;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 221055).a) {
            return;
        }
        // synchronized so two threads calling delete cannot both see a nonzero pointer and free
        // twice through this path.
        if (this.nativePointer != 0) {
            if (this.memOwn) {
                GetVideoFramesWithoutWaterMarkReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.memOwn = false;
            }
            this.nativePointer = 0;
        }
        super.delete();
    }

    /**
     * Reads from the cleanup task when one exists, since run zeroes that copy; a null argument
     * returns 0.
     */
    public static long getCPtr(GetVideoFramesWithoutWaterMarkReqStruct getVideoFramesWithoutWaterMarkReqStruct) {
        long pointer;
        if (getVideoFramesWithoutWaterMarkReqStruct == null) {
            return 0;
        }
        GetVideoFramesWithoutWaterMarkReqStruct.CustomCleanupWrapper customCleanupWrapper = getVideoFramesWithoutWaterMarkReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            pointer = customCleanupWrapper.nativePointer;
        } else {
            pointer = getVideoFramesWithoutWaterMarkReqStruct.nativePointer;
        }
        return pointer;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 221053).a) {
            return;
        }
        this.memOwn = own;
        GetVideoFramesWithoutWaterMarkReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owns = own;
        }
        super.swigSetCMemOwn(own);
    }

    public static void deleteStruct(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 221048).a) {
            return;
        }
        GetVideoFramesWithoutWaterMarkModuleJNI.delete_GetVideoFramesWithoutWaterMarkReqStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 221049);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Allocates a native struct and takes ownership, so the memory is freed by delete or by
     * collection.
     */
    public GetVideoFramesWithoutWaterMarkReqStruct() {
        this(GetVideoFramesWithoutWaterMarkModuleJNI.new_GetVideoFramesWithoutWaterMarkReqStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 221058).a) {
            return;
        }
    }
}
