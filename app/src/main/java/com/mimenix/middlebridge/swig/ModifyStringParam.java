/*
 * Wraps a native ModifyStringParam as an ActionParam subclass. The constructor gives ActionParam
 * the pointer from ModifyStringParam_SWIGUpcast and keeps the raw pointer in cPtr. An owning
 * instance registers a CustomCleanupWrapper through ModifyStringParamModuleJNI.registerCleaner, so
 * the native object is freed either by delete() or after collection. Because the wrapper clears
 * its memOwn and zeroes its cPtr, whichever of these paths runs second finds nothing to delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ModifyStringParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    // Deletes the native object at most once, and only while it owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(memOwn)}, this, redirect, false, 234521).a) {
                this.memOwn = memOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            // Reached both from delete() and from the Cleaner; the first call deletes the object
            // and clears memOwn, and the second sees cPtr as 0.
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234522).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        ModifyStringParam.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    /**
     * Returns 0 for null. An owned instance answers through its wrapper, so after delete() the
     * result is 0 even though the Java object still exists; a borrowed instance returns its cPtr
     * field.
     */
    public static long getCPtr(ModifyStringParam obj) {
        long ptr;
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        if (customCleanupWrapper != null) {
            ptr = customCleanupWrapper.cPtr;
        } else {
            ptr = obj.cPtr;
        }
        return ptr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, redirect, true, 234529).a) {
            ModifyStringParamModuleJNI.delete_ModifyStringParam(cPtr);
        }
    }

    public ModifyStringParam(long cPtr, boolean memOwn) {
        // ActionParam receives the upcast value, while cPtr keeps the raw pointer for this class's
        // own calls.
        super(ModifyStringParamModuleJNI.ModifyStringParam_SWIGUpcast(cPtr), memOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(memOwn)}, this, redirect, false, 234524).a) {
            this.cPtr = cPtr;
            // Borrowed pointers, with memOwn false, get no wrapper, so nothing is registered and
            // getCPtr reads cPtr directly.
            if (memOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
                this.cleanupWrap = customCleanupWrapper;
                ModifyStringParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Clearing the inherited swigCMemOwn first means a repeated delete() neither reruns the
     * wrapper nor deletes again. cPtr is zeroed for borrowed objects too, and then super.delete()
     * runs.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234525).a) {
            if (this.cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Creates a fresh native object and always owns it.
     */
    public ModifyStringParam() {
        this(ModifyStringParamModuleJNI.new_ModifyStringParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234533).a) {
        }
    }
}
