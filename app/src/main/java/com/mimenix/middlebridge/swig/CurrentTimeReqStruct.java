/*
 * Wraps a native current-time request object and manages its lifetime from Java. The constructor
 * records the pointer and ownership flag; when the object owns its native memory, a
 * CustomCleanupWrapper is created and passed to CurrentTimeModuleJNI.registerCleaner, and both
 * that wrapper and delete() end in destroy(), which calls the native delete. delete(),
 * swigSetCMemOwn and getCPtr read or update pointer and ownership state shared with the wrapper.
 * When the static patchRedirect is set and the proxy result's flag a is true, each method skips
 * its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CurrentTimeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Present only for owned objects; its nativePtr is the value getCPtr reports, and it is zeroed
     * once the native object has been destroyed.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    private transient boolean swigCMemOwn;

    public CurrentTimeReqStruct(long cPtr, boolean cMemoryOwn) {
        // The parent is built from the upcast pointer, while this class keeps the raw cPtr for its
        // own calls.
        super(CurrentTimeModuleJNI.CurrentTimeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 205929).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owned pointers get a cleanup wrapper; a borrowed pointer (cMemoryOwn false) leaves
        // cleanupWrapper null, and nothing here frees it.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            CurrentTimeModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public CurrentTimeReqStruct() {
        this(CurrentTimeModuleJNI.new_CurrentTimeReqStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205934).a) {
        }
    }

    /**
     * Static nested class, so the wrapper holds no reference to the request object and does not
     * keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 205926).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
        }

        @Override
        public final void run() {
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205927).a) && this.nativePtr != 0) {
                if (this.owned) {
                    // owned is cleared before destroy and nativePtr is zeroed afterwards, so a
                    // second run(), for example an explicit delete followed by the registered
                    // cleanup, finds 0 and does not free the pointer twice.
                    this.owned = false;
                    CurrentTimeReqStruct.destroy(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205930).a) {
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 205928).a) {
            this.swigCMemOwn = cMemoryOwn;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 205933);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Example: an owned object built with pointer P returns P until delete() runs the wrapper,
     * then returns 0; a null argument returns 0.
     */
    public static long getCPtr(CurrentTimeReqStruct currentTimeReqStruct) {
        if (currentTimeReqStruct == null) {
            return 0;
        }
        return currentTimeReqStruct.cleanupWrapper != null ? currentTimeReqStruct.cleanupWrapper.nativePtr : currentTimeReqStruct.nativePtr;
    }

    public static void destroy(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 205932).a) {
            CurrentTimeModuleJNI.delete_CurrentTimeReqStruct(cPtr);
        }
    }
}
