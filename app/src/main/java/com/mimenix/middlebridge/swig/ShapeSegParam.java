/*
 * Wraps a native shape-segment object by address and lets callers set its seg id, clip and
 * material. Before calling the native setter, setClip and setMaterial pass through resolveClip and
 * resolveMaterial. These store the given Java wrapper in a field and turn it into an address, so
 * the wrapper stays reachable for as long as this segment is, and its cleaner cannot free the
 * memory behind the address handed over. Ownership of the segment's own memory follows the usual
 * pattern: a Cleaner-registered CustomCleanupWrapper for owned addresses, which delete() can run
 * early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ShapeSegParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the last clip passed to setClip. The strong reference keeps that ClipParam, and the
     * native memory its cleaner would free, alive alongside this segment.
     */
    private ClipParam clip;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Holds the last material passed to setMaterial, for the same reachability reason as clip. It
     * is replaced, not accumulated, on each call.
     */
    private ShapeMaterialParam material;
    private transient long nativePointer;

    /**
     * A static nested class with only an address and a flag, so the Cleaner's hold on it does not
     * pin the ShapeSegParam.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // A zero pointer makes any run after the first a no-op, which prevents a double free
            // when delete() precedes collection.
            if ((changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 259583).a) || this.pointer == 0) {
                return;
            }
            if (this.owned) {
                this.owned = false;
                ShapeSegParam.deleteNative(this.pointer);
            }
            this.pointer = 0;
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 259582).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = ShapeSegParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259596).a) {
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
     * Returns 0 for null, otherwise the wrapper's pointer, which reads 0 after the memory is
     * freed, or nativePointer when the segment does not own its memory.
     */
    public static long getNativePointer(ShapeSegParam shapeSegParam) {
        if (shapeSegParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = shapeSegParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : shapeSegParam.nativePointer;
    }

    /**
     * If PatchProxy handles the call, its long result h is returned and the clip field is left
     * unchanged.
     */
    private long resolveClip(ClipParam clipParam) {
        ChangeQuickRedirect changeQuickRedirect = ShapeSegParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(clipParam, this, changeQuickRedirect, false, 259599);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // The field is stored before the address is taken, so the Java object is already held when
        // the native setter receives the address.
        this.clip = clipParam;
        return ClipParam.getCPtr(clipParam);
    }

    private long resolveMaterial(ShapeMaterialParam shapeMaterialParam) {
        ChangeQuickRedirect changeQuickRedirect = ShapeSegParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(shapeMaterialParam, this, changeQuickRedirect, false, 259595);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        this.material = shapeMaterialParam;
        // Uses ShapeMaterialParam.getNativePointer, so a null material yields address 0, and a
        // deleted owned material also yields 0 because its wrapper's pointer has been cleared.
        return ShapeMaterialParam.getNativePointer(shapeMaterialParam);
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = ShapeSegParam.changeQuickRedirect;
        if (!(changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 259587).a)) {
            return;
        }
        ShapeSegParamModuleJNI.delete_ShapeSegParam(pointer);
    }

    public void setClip(ClipParam clipParam) {
        ChangeQuickRedirect changeQuickRedirect = ShapeSegParam.changeQuickRedirect;
        if (!(changeQuickRedirect == null || !PatchProxy.a(clipParam, this, changeQuickRedirect, false, 259594).a)) {
            return;
        }
        // resolveClip runs as an argument before the native call, so the clip field is updated
        // before the native setter receives the clip's address and object.
        ShapeSegParamModuleJNI.ShapeSegParam_clip_set(this.nativePointer, this, resolveClip(clipParam), clipParam);
    }

    public void setMaterial(ShapeMaterialParam shapeMaterialParam) {
        ChangeQuickRedirect changeQuickRedirect = ShapeSegParam.changeQuickRedirect;
        if (!(changeQuickRedirect == null || !PatchProxy.a(shapeMaterialParam, this, changeQuickRedirect, false, 259590).a)) {
            return;
        }
        // resolveMaterial runs before the native call, so the material field is updated first. The
        // native setter then receives the address from getNativePointer.
        ShapeSegParamModuleJNI.ShapeSegParam_material_set(this.nativePointer, this, resolveMaterial(shapeMaterialParam), shapeMaterialParam);
    }

    public void setSeg_id(String segId) {
        ChangeQuickRedirect changeQuickRedirect = ShapeSegParam.changeQuickRedirect;
        if (!(changeQuickRedirect == null || !PatchProxy.a(segId, this, changeQuickRedirect, false, 259586).a)) {
            return;
        }
        // The id is passed as a Java String and is converted on the native side.
        ShapeSegParamModuleJNI.ShapeSegParam_seg_id_set(this.nativePointer, this, segId);
    }

    public ShapeSegParam(long cPtr, boolean cMemoryOwn) {
        // The base class is built from the upcast address. This class keeps the raw cPtr for its
        // own native calls.
        super(ShapeSegParamModuleJNI.ShapeSegParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = ShapeSegParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 259584).a) {
            this.nativePointer = cPtr;
            // Only an owned address is registered for automatic freeing. A borrowed one is simply
            // stored.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                ShapeSegParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public ShapeSegParam() {
        // Allocates a new native segment and takes ownership, so it is freed by delete() or by the
        // Cleaner.
        this(ShapeSegParamModuleJNI.new_ShapeSegParam(), true);
        ChangeQuickRedirect changeQuickRedirect = ShapeSegParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 259600);
        }
    }
}
