/*
 * Wraps a native video-volume request struct and governs when its native memory is released. An
 * owning instance registers a CustomCleanupWrapper with the cleaner. The native struct is then
 * freed by whichever comes first: delete() or the cleaner firing after this object becomes
 * unreachable. The wrapper zeroes its pointer after its first run, so the second path frees
 * nothing. The no-argument constructor allocates a fresh native struct and always takes ownership
 * of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVideoVolumeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The wrapper exists only for owning instances and carries its own copy of the pointer and
     * ownership flag.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long cPtr;
    private transient boolean ownsMemory;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 259129).a) {
            this.ownsMemory = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public SetVideoVolumeReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast base pointer with the same ownership flag, while this
        // class stores the original pointer for its own use.
        super(SetVideoVolumeModuleJNI.SetVideoVolumeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 259121).a) {
            this.ownsMemory = cMemoryOwn;
            this.cPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // From here the cleaner owns the release path; a later delete() runs the same
                // wrapper, and the zeroed pointer prevents a second native delete.
                SetVideoVolumeModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 259127);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259131).a) {
            // Calling this twice is harmless: the first call zeroes the pointer, so the second
            // only reaches super.delete(). Memory is freed only while owned.
            if (this.cPtr != 0) {
                if (this.ownsMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.cPtr = 0L;
            }
            super.delete();
        }
    }

    // Prefers the cleanup wrapper's pointer when one exists.
    public static long getCPtr(SetVideoVolumeReqStruct setVideoVolumeReqStruct) {
        CustomCleanupWrapper customCleanupWrapper;
        if (setVideoVolumeReqStruct == null) {
            return 0L;
        }
        // For an owning struct, the wrapper's pointer is reported, which is 0 once the struct has
        // been released by either path.
        if (setVideoVolumeReqStruct != null && (customCleanupWrapper = setVideoVolumeReqStruct.cleanupWrap) != null) {
            return customCleanupWrapper.cPtr;
        }
        return setVideoVolumeReqStruct.cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 259125).a) {
            SetVideoVolumeModuleJNI.delete_SetVideoVolumeReqStruct(cPtr);
        }
    }

    public SetVideoVolumeReqStruct() {
        this(SetVideoVolumeModuleJNI.new_SetVideoVolumeReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259133).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259120).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        SetVideoVolumeReqStruct.deleteInner(ptr);
                    }
                    this.cPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 259119).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }
    }
}
