/*
 * Wraps a native current-time response object, exposes its result field, and ties its native
 * lifetime to an ownership flag. Construction records the pointer; when the object is owned, a
 * CustomCleanupWrapper is registered through CurrentTimeModuleJNI.registerCleaner, and both that
 * wrapper and delete() end in destroy(), which calls the native delete. The wrapper zeroes its
 * pointer after use, so the explicit and registered cleanup paths together free the native object
 * at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CurrentTimeRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    private transient boolean swigCMemOwn;

    public CurrentTimeRespStruct() {
        this(CurrentTimeModuleJNI.new_CurrentTimeRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205944).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205940).a) {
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

    public CurrentTimeRespStruct(long cPtr, boolean cMemoryOwn) {
        // The parent receives the upcast pointer; the raw cPtr is kept below for this class's own
        // native calls.
        super(CurrentTimeModuleJNI.CurrentTimeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 205938).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            CurrentTimeModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Reads the native result field through nativePtr; when the proxy handles the call, its long
     * value h is returned instead.
     */
    public long getResult() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 205945);
            if (result.a) {
                return result.h;
            }
        }
        return CurrentTimeModuleJNI.CurrentTimeRespStruct_result_get(this.nativePtr, this);
    }

    /**
     * The single-argument form always takes ownership, so the pointer gets a cleanup wrapper and
     * must not be freed elsewhere.
     */
    public CurrentTimeRespStruct(long cPtr) {
        this(cPtr, true);
        if (patchRedirect != null && PatchProxy.a(cPtr, this, patchRedirect, false, 205941).a) {
        }
    }

    /**
     * Static nested class, so it keeps no reference to the owning response struct.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 205935).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
        }

        @Override
        public final void run() {
            // Runs at most one destroy per pointer: owned is cleared before destroy and nativePtr
            // is set to 0 afterwards, so later calls do nothing.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205936).a) && this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    CurrentTimeRespStruct.destroy(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public static void destroy(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 205942).a) {
            CurrentTimeModuleJNI.delete_CurrentTimeRespStruct(cPtr);
        }
    }
}
