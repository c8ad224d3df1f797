/*
 * Java wrapper for a native pick-frame-to-cover parameter object, a subtype of ActionParam. Unlike
 * the request wrappers, it keeps no ownership flag of its own and reads the inherited swigCMemOwn
 * in delete(). Its constructor passes cMemoryOwn plus an extra false to the superclass. Owning
 * instances register a CustomCleanupWrapper with PickFrameToCoverParamModuleJNI's cleaner, and
 * delete() runs that wrapper early; its zeroed pointer then makes later runs and getCPtr see 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PickFrameToCoverParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for borrowed pointers; for owned ones, getCPtr reads its nativePtr.
     */
    private transient PickFrameToCoverParam.CustomCleanupWrapper cleanupWrap;
    /**
     * Derived pointer as passed in; delete() sets it to 0.
     */
    private transient long nativePtr;

    public PickFrameToCoverParam(long cPtr, boolean cMemoryOwn) {
        // The superclass is built from the upcast pointer with the same ownership flag and a third
        // argument of false.
        super(PickFrameToCoverParamModuleJNI.PickFrameToCoverParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : (byte) 0)}, this, redirect, false, 238527).a) {
            this.nativePtr = cPtr;
            // A borrowed pointer registers nothing, so this class never deletes it.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                PickFrameToCoverParamModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Null gives 0; an owning instance reports the wrapper's pointer, which is 0 after cleanup,
     * and a borrowed one reports nativePtr.
     */
    public static long getCPtr(PickFrameToCoverParam pickFrameToCoverParam) {
        long cPtr;
        if (pickFrameToCoverParam == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper wrapper = pickFrameToCoverParam.cleanupWrap;
            cPtr = wrapper != null ? wrapper.nativePtr : pickFrameToCoverParam.nativePtr;
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 238535).a) {
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static so the cleanup wrapper can delete the native object without referencing the Java
     * wrapper.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, redirect, true, 238529).a) {
            PickFrameToCoverParamModuleJNI.delete_PickFrameToCoverParam(cPtr);
        }
    }

    public PickFrameToCoverParam() {
        // Allocates a new native param and owns it, so a cleaner is registered.
        this(PickFrameToCoverParamModuleJNI.new_PickFrameToCoverParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(new Object[0], this, redirect, false, 238537);
        }
    }

    /**
     * Static nested so the cleanup action holds no reference to its PickFrameToCoverParam, letting
     * that object become unreachable and the cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean ownsNative;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : (byte) 0)}, this, redirect, false, 238525).a) {
                this.ownsNative = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 238526).a) {
                if (this.nativePtr != 0) {
                    long cPtr = this.nativePtr;
                    // The flag is cleared before the native delete and the pointer is zeroed after
                    // it, so delete() followed by the cleaner frees the object once.
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        PickFrameToCoverParam.deleteNative(cPtr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }
}
