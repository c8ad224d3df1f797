/*
 * Wraps a native shape-material object by address, with the same ownership scheme as the other
 * parameter wrappers: an owned address gets a CustomCleanupWrapper registered with a Cleaner, and
 * delete() runs that wrapper early so the memory is freed once. getNativePointer lets other
 * wrappers, such as ShapeSegParam, hand this object's address to native setters. setShape_size
 * writes a vector field through the JNI module. Most methods give PatchProxy the first chance to
 * handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ShapeMaterialParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    /**
     * Holds only the address and the ownership flag, with no reference to the outer object, so the
     * Cleaner can still fire once the ShapeMaterialParam itself is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // A zero pointer means the memory was already released or never assigned, so a second
            // run does nothing.
            if ((changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 259518).a) || this.pointer == 0) {
                return;
            }
            if (this.owned) {
                this.owned = false;
                ShapeMaterialParam.deleteNative(this.pointer);
            }
            this.pointer = 0;
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 259517).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    @Override
    public synchronized void delete() {
        // delete() clears ownership, frees the memory through the wrapper, zeroes nativePointer,
        // then calls the base class's delete(). A second call finds nativePointer at 0 and goes
        // straight to the base class's delete().
        ChangeQuickRedirect changeQuickRedirect = ShapeMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259572).a) {
            if (this.nativePointer != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which drops to 0 once the
     * memory is freed. For example, an owned instance after delete() yields 0, while a non-owned
     * instance, which has no wrapper, yields its stored nativePointer.
     */
    public static long getNativePointer(ShapeMaterialParam shapeMaterialParam) {
        if (shapeMaterialParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = shapeMaterialParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : shapeMaterialParam.nativePointer;
    }

    /**
     * Static, so the cleanup runnable can free memory by address alone.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = ShapeMaterialParam.changeQuickRedirect;
        if (!(changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 259553).a)) {
            return;
        }
        ShapeMaterialParamModuleJNI.delete_ShapeMaterialParam(pointer);
    }

    public void setShape_size(VectorOfDouble vectorOfDouble) {
        ChangeQuickRedirect changeQuickRedirect = ShapeMaterialParam.changeQuickRedirect;
        if (!(changeQuickRedirect == null || !PatchProxy.a(vectorOfDouble, this, changeQuickRedirect, false, 259565).a)) {
            return;
        }
        // The vector is passed both as its address and as the Java object. Keeping the object as a
        // call argument keeps it reachable during the native call, so its own cleaner cannot run
        // mid-call.
        ShapeMaterialParamModuleJNI.ShapeMaterialParam_shape_size_set(this.nativePointer, this, VectorOfDouble.nativeAddress(vectorOfDouble), vectorOfDouble);
    }

    public ShapeMaterialParam(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast address with the same ownership flag. If PatchProxy
        // handles the call, nativePointer stays 0 and no wrapper is made.
        super(ShapeMaterialParamModuleJNI.ShapeMaterialParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = ShapeMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 259564).a) {
            this.nativePointer = cPtr;
            // Only owned memory is tied to a Cleaner. A borrowed address is never freed by this
            // class.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                ShapeMaterialParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public ShapeMaterialParam() {
        // Allocates a new native material and takes ownership of it.
        this(ShapeMaterialParamModuleJNI.new_ShapeMaterialParam(), true);
        ChangeQuickRedirect changeQuickRedirect = ShapeMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 259549);
        }
    }
}
