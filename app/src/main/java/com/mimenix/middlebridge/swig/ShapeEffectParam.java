/*
 * Wraps a native shape-effect object, held as a long address, and ties the freeing of that memory
 * to either an explicit delete() call or garbage collection. When the object owns its memory, the
 * constructor stores the address and registers a CustomCleanupWrapper with a Cleaner. delete()
 * runs that same wrapper early, and because the wrapper zeroes its pointer on its first run, a
 * later cleaner pass finds nothing to free. Most methods first offer the call to PatchProxy and
 * skip their own body when the returned result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ShapeEffectParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    /**
     * A static nested class holds no reference to the outer ShapeEffectParam, so the Cleaner
     * keeping this runnable does not keep the wrapper object reachable. Only the address and the
     * ownership flag are kept.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Returning on a zero pointer makes repeated runs harmless. For example, after
            // delete() runs this once, pointer is 0, so the later Cleaner run returns here without
            // freeing again.
            if ((changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 259502).a) || this.pointer == 0) {
                return;
            }
            // Clearing owned before the native delete means that even a re-entrant run cannot free
            // the same address twice. A non-owned pointer is only forgotten, never freed.
            if (this.owned) {
                this.owned = false;
                ShapeEffectParam.deleteNative(this.pointer);
            }
            this.pointer = 0;
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 259501).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    @Override
    public synchronized void delete() {
        // Synchronized so that two threads calling delete() cannot both see a non-zero pointer and
        // both run the cleanup.
        ChangeQuickRedirect changeQuickRedirect = ShapeEffectParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259506).a) {
            if (this.nativePointer != 0) {
                // swigCMemOwn comes from the base class. It is cleared before the wrapper runs, so
                // ownership is given up exactly once, and a non-owning instance only drops its
                // address.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePointer = 0;
            }
            // The base class's delete() runs on every path where the body is not patched out,
            // including when nativePointer was already 0.
            super.delete();
        }
    }

    /**
     * Static, so the wrapper can free memory by address alone, without a live ShapeEffectParam
     * instance.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = ShapeEffectParam.changeQuickRedirect;
        if (!(changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 259508).a)) {
            return;
        }
        ShapeEffectParamModuleJNI.delete_ShapeEffectParam(pointer);
    }

    public ShapeEffectParam(long cPtr, boolean cMemoryOwn) {
        // The base class receives the address converted by the native upcast, not the raw cPtr,
        // together with the same ownership flag.
        super(ShapeEffectParamModuleJNI.ShapeEffectParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = ShapeEffectParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 259503).a) {
            this.nativePointer = cPtr;
            // Only owned memory gets a wrapper and a Cleaner registration. With cMemoryOwn false,
            // nothing in this class ever frees cPtr.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                ShapeEffectParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public ShapeEffectParam() {
        // Allocates a fresh native object and claims ownership, so it is freed by delete() or by
        // the Cleaner.
        this(ShapeEffectParamModuleJNI.new_ShapeEffectParam(), true);
        ChangeQuickRedirect changeQuickRedirect = ShapeEffectParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 259512);
        }
    }
}
