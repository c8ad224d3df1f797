/*
 * Wraps a native processed video image request in a ReqStruct subclass. It tracks the raw pointer,
 * and when it owns the memory it frees it through a static cleanup Runnable, which either delete()
 * or a Cleaner runs. getObjPointer reports the current address via getNativePointer, so it becomes
 * 0 once the struct is freed. swigSetCMemOwn changes ownership after construction and keeps this
 * class, its cleanup wrapper and the base class in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetProcessedVideoImageReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null when the struct was built without ownership, even if ownership is granted later through
     * swigSetCMemOwn.
     */
    private transient GetProcessedVideoImageReqStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Original, non-upcast address; zeroed by delete().
     */
    private transient long nativeHandle;
    private transient boolean ownsNativeMemory;

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native struct is freed.
    public static long getNativePointer(GetProcessedVideoImageReqStruct getProcessedVideoImageReqStruct) {
        long pointer;
        // A null struct yields 0 rather than throwing.
        if (getProcessedVideoImageReqStruct == null) {
            pointer = 0;
        } else {
            GetProcessedVideoImageReqStruct.CustomCleanupWrapper customCleanupWrapper = getProcessedVideoImageReqStruct.cleanupWrapper;
            // Example: a struct built with (p, false) has no wrapper, so it reports nativeHandle p
            // until delete() zeroes it; an owning struct reports the wrapper's pointer, which
            // becomes 0 after the free.
            pointer = customCleanupWrapper != null ? customCleanupWrapper.pointer : getProcessedVideoImageReqStruct.nativeHandle;
        }
        return pointer;
    }

    public GetProcessedVideoImageReqStruct(long pointer, boolean ownsMemory) {
        // The upcast address goes to the base class, and the original pointer is kept for
        // deletion.
        super(GetProcessedVideoImageModuleJNI.GetProcessedVideoImageReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        if (patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 218474).a) {
            this.nativeHandle = pointer;
            this.ownsNativeMemory = ownsMemory;
            if (ownsMemory) {
                GetProcessedVideoImageReqStruct.CustomCleanupWrapper customCleanupWrapper = new GetProcessedVideoImageReqStruct.CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                // The Runnable holds only the pointer, not this object, so the object can become
                // unreachable and let the Cleaner run.
                GetProcessedVideoImageModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218485).a) {
            if (this.nativeHandle != 0) {
                if (this.ownsNativeMemory) {
                    GetProcessedVideoImageReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Running the wrapper zeroes its pointer, so the Cleaner's later run frees
                        // nothing.
                        customCleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativeHandle = 0L;
            }
            // Runs on repeated calls too, after the handle is already 0.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (patchRedirect == null || !PatchProxy.a(ownsMemory, this, patchRedirect, false, 218481).a) {
            this.ownsNativeMemory = ownsMemory;
            GetProcessedVideoImageReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 218480);
            if (dispatch.a) {
                // When the guard's flag a is set, its h value is returned in place of the tracked
                // pointer.
                return dispatch.h;
            }
        }
        return getNativePointer(this);
    }

    public static void deleteNativeStruct(long pointer) {
        // Frees the pointer unconditionally; the zero and ownership checks live in run().
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 218478).a) {
            GetProcessedVideoImageModuleJNI.delete_GetProcessedVideoImageReqStruct(pointer);
        }
    }

    // Frees the native struct at most once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 218472).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long pointer;
            // Worked case: the first run with p and ownsMemory true frees p and stores 0; a repeat
            // run reads 0 and returns, and with ownsMemory false it only zeroes.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218473).a) && (pointer = this.pointer) != 0) {
                if (this.ownsMemory) {
                    // Cleared before the native call, so a throwing delete still cannot lead to a
                    // second free of p.
                    this.ownsMemory = false;
                    GetProcessedVideoImageReqStruct.deleteNativeStruct(pointer);
                }
                this.pointer = 0L;
            }
        }
    }

    public GetProcessedVideoImageReqStruct() {
        // Allocates a new native request struct owned by this wrapper.
        this(GetProcessedVideoImageModuleJNI.new_GetProcessedVideoImageReqStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218487).a) {
        }
    }
}
