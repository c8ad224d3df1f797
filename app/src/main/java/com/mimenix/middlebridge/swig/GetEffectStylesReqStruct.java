/*
 * Wraps a native effect-styles request struct so Java code can either own it or borrow it.
 * Ownership is tracked in two places: cMemOwn and nativePointer on the object, and ownsMemory and
 * nativePointer on a CustomCleanupWrapper. That wrapper exists only for owned structs and is
 * registered with a Cleaner. An explicit delete() runs the same wrapper, which frees the struct
 * and zeroes its pointer, so a later Cleaner run finds zero and does nothing. getCPtr prefers the
 * wrapper's pointer, so it reports 0 once an owned struct has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEffectStylesReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    /**
     * The class is static and nested, so it holds no reference to the outer struct. A Cleaner
     * action that referenced the struct would keep it reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 216483).a) {
                this.ownsMemory = ownsMemory;
                this.nativePointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 216484).a) {
                long pointer = this.nativePointer;
                // Example: built with address p and ownsMemory true, the first run frees p and
                // sets the two fields to false and 0. Any later run, from delete() or from the
                // Cleaner, sees 0 and returns at once.
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        GetEffectStylesReqStruct.deleteStruct(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }
    }

    /**
     * Returns 0 for null. For an owned struct it returns the wrapper's pointer, which run() resets
     * to 0 after freeing. For a borrowed struct it returns nativePointer.
     */
    public static long getCPtr(GetEffectStylesReqStruct getEffectStylesReqStruct) {
        if (getEffectStylesReqStruct == null) {
            return 0;
        }
        return getEffectStylesReqStruct.cleanupWrapper != null ? getEffectStylesReqStruct.cleanupWrapper.nativePointer : getEffectStylesReqStruct.nativePointer;
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (patchRedirect == null || !PatchProxy.a(ownsMemory, this, patchRedirect, false, 216485).a) {
            this.cMemOwn = ownsMemory;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.ownsMemory = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public static void deleteStruct(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 216491).a) {
            GetEffectStylesModuleJNI.delete_GetEffectStylesReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 216493);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * The method is synchronized, so two threads cannot both pass the nativePointer check. The
     * wrapper's run() is what actually frees the memory.
     */
    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 216489).a) {
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                // nativePointer is cleared even when the struct is not owned, so a borrowed struct
                // is only detached, never freed.
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public GetEffectStylesReqStruct(long cPtr, boolean cMemoryOwn) {
        // The ReqStruct base receives the upcast address, while this class keeps the original
        // cPtr. The upcast runs before the patch check, so it happens even when the constructor
        // body is redirected.
        super(GetEffectStylesModuleJNI.GetEffectStylesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 216487).a) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // Only owned structs get a cleaner. A borrowed address, passed with false, has to be
            // freed by whatever owns it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetEffectStylesModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public GetEffectStylesReqStruct() {
        // Allocates a fresh native request and takes ownership of it. It is freed either by
        // delete() or by the Cleaner, whichever runs first.
        this(GetEffectStylesModuleJNI.new_GetEffectStylesReqStruct(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 216494);
        }
    }
}
