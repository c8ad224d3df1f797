/*
 * Owns or borrows a native request for removing a canvas radius corner border, and exposes its
 * pointer to ReqStruct callers. Construction records the pointer and, when owning, registers a
 * CustomCleanupWrapper with the Cleaner. delete() frees early through that same wrapper, and
 * swigSetCMemOwn keeps the wrapper's owned flag in step with this object. Because the wrapper
 * zeroes its pointer after freeing, an explicit delete followed by the Cleaner still frees the
 * native request only once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanvasRemoveRadiusCornerBorderReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CanvasRemoveRadiusCornerBorderReqStruct.CustomCleanupWrapper cleanupWrapper;

    /**
     * Holds its own copy of the pointer and ownership flag, so the Cleaner can free the struct
     * without reaching this object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 200383).a) {
                    return;
                }
            }
            // A zero pointer or cleared owned flag makes this a no-op, which is what lets delete()
            // and the Cleaner both call it safely in turn.
            long ptr = this.pointer;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    CanvasRemoveRadiusCornerBorderReqStruct.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 200382).a) {
                    return;
                }
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * A null argument gives 0. When a wrapper exists its pointer wins over swigCPtr, because run()
     * zeroes it once the struct is freed. For example, after delete() on an owning instance, this
     * returns 0.
     */
    public static long getCPtr(CanvasRemoveRadiusCornerBorderReqStruct canvasRemoveRadiusCornerBorderReqStruct) {
        if (canvasRemoveRadiusCornerBorderReqStruct == null) {
            return 0;
        }
        CanvasRemoveRadiusCornerBorderReqStruct.CustomCleanupWrapper customCleanupWrapper = canvasRemoveRadiusCornerBorderReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : canvasRemoveRadiusCornerBorderReqStruct.swigCPtr;
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 200388).a) {
            return;
        } else {
            CanvasRemoveRadiusCornerBorderModuleJNI.delete_CanvasRemoveRadiusCornerBorderReqStruct(cPtr);
        }
    }

    /**
     * Allocates a new native request and takes ownership, so the Cleaner or delete() frees it.
     */
    public CanvasRemoveRadiusCornerBorderReqStruct() {
        this(CanvasRemoveRadiusCornerBorderModuleJNI.new_CanvasRemoveRadiusCornerBorderReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 200391).a) {
                return;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 200390);
            if (proxy.a) {
                long longValue = proxy.h;
                return longValue;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 200386).a) {
                return;
            }
        }
        // Checking swigCPtr makes repeat calls do nothing, since the first call zeroes it.
        // synchronized keeps two threads from both passing this check.
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                CanvasRemoveRadiusCornerBorderReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                // Runs the wrapper rather than deleteNative directly, so the wrapper's pointer and
                // flag are cleared and the later Cleaner run does nothing.
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        // The base class's delete runs after this struct's native memory is released.
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(own, this, changeQuickRedirect, false, 200384).a) {
                return;
            }
        }
        // The Cleaner reads the wrapper's owned flag, not swigCMemOwn, so both are updated.
        // Passing false hands ownership away and stops the Cleaner from freeing memory another
        // owner now controls.
        this.swigCMemOwn = own;
        CanvasRemoveRadiusCornerBorderReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = own;
        }
        super.swigSetCMemOwn(own);
    }

    public CanvasRemoveRadiusCornerBorderReqStruct(long cPtr, boolean cMemoryOwn) {
        // super receives the upcast base pointer while this class keeps cPtr. The patch check
        // comes after super, so the base part is built even when it returns early.
        super(CanvasRemoveRadiusCornerBorderModuleJNI.CanvasRemoveRadiusCornerBorderReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 200385).a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only owning instances get a wrapper; a borrowed pointer is never freed from here.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CanvasRemoveRadiusCornerBorderReqStruct.CustomCleanupWrapper(this.swigCPtr, true);
            CanvasRemoveRadiusCornerBorderModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }
}
