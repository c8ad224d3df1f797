/*
 * Wraps one native request struct for the asynchronous frame request, extending ReqStruct. A
 * constructor records the pointer and whether the wrapper owns it; owned structs get a cleanup
 * task registered with the Cleaner. delete runs that same task early, so whichever comes first
 * frees the memory and the other finds a zero pointer. getCPtr and getObjPointer expose the
 * current pointer, which reads 0 after the struct is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoFramesAsyncReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient GetVideoFramesAsyncReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativePointer;

    public GetVideoFramesAsyncReqStruct(long cPtr, boolean cMemoryOwn) {
        // Java requires the super call first, so the base class receives the upcast pointer even
        // when the patch hook then takes over the rest of the constructor.
        super(GetVideoFramesAsyncModuleJNI.GetVideoFramesAsyncReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 220994).a) {
            return;
        }
        this.nativePointer = cPtr;
        this.memOwn = cMemoryOwn;
        // Only an owning wrapper gets a cleanup task; a borrowed pointer is never freed from here.
        if (cMemoryOwn) {
            this.cleanupWrapper = new GetVideoFramesAsyncReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetVideoFramesAsyncModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static so it holds no reference to the outer wrapper; a reference back would keep the
     * wrapper reachable and the Cleaner would never run it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativePointer;
        protected transient boolean owns;

        public CustomCleanupWrapper(long pointer, boolean owns) {
            if (patchRedirect != null && PatchProxy.a(pointer, owns, this, patchRedirect, false, 220992).a) {
                return;
            }
            this.owns = owns;
            this.nativePointer = pointer;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220993).a) {
                return;
            }
            long pointer = this.nativePointer;
            if (pointer != 0) {
                // owns is cleared before deleting, so a second run, from delete or the Cleaner,
                // skips the free; the pointer is zeroed even when it was not owned.
                if (this.owns) {
                    this.owns = false;
                    GetVideoFramesAsyncReqStruct.deleteStruct(pointer);
                }
                this.nativePointer = 0;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 221005).a) {
            return;
        }
        // Frees the memory ahead of collection; memOwn is cleared so a repeat call frees nothing,
        // and the base class delete runs afterwards in every case.
        if (this.nativePointer != 0) {
            if (this.memOwn) {
                GetVideoFramesAsyncReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
     * Prefers the cleanup task's pointer because run zeroes it there: an owned struct at address P
     * reports P until freed and 0 afterwards. A null wrapper gives 0.
     */
    public static long getCPtr(GetVideoFramesAsyncReqStruct getVideoFramesAsyncReqStruct) {
        long pointer;
        if (getVideoFramesAsyncReqStruct == null) {
            return 0;
        }
        GetVideoFramesAsyncReqStruct.CustomCleanupWrapper customCleanupWrapper = getVideoFramesAsyncReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            pointer = customCleanupWrapper.nativePointer;
        } else {
            pointer = getVideoFramesAsyncReqStruct.nativePointer;
        }
        return pointer;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 221000).a) {
            return;
        }
        this.memOwn = own;
        GetVideoFramesAsyncReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owns = own;
        }
        super.swigSetCMemOwn(own);
    }

    public static void deleteStruct(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 220997).a) {
            return;
        }
        GetVideoFramesAsyncModuleJNI.delete_GetVideoFramesAsyncReqStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 220998);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public GetVideoFramesAsyncReqStruct() {
        this(GetVideoFramesAsyncModuleJNI.new_GetVideoFramesAsyncReqStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 221008).a) {
            return;
        }
    }
}
