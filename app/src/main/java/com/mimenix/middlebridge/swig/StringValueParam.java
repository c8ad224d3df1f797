/*
 * Wraps a native string-valued action parameter whose ownership flag, swigCMemOwn, is inherited
 * from ActionParam rather than kept here. An owning instance registers a CustomCleanupWrapper with
 * a Cleaner. delete() and collection both free through that wrapper, which releases the native
 * object once and then zeroes its pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StringValueParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null unless the instance was constructed as owner. getCPtr reads the live pointer from it
     * first.
     */
    private transient StringValueParam.CustomCleanupWrapper cleanup;
    private transient long nativePointer;

    /**
     * As a static nested class, it holds no reference to the parameter, so the Cleaner can detect
     * when the parameter becomes unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if ((quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262936).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    // Runs only once per wrapper, because owned is cleared first and the pointer
                    // is zeroed afterwards.
                    StringValueParam.releasePointer(this.pointer);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 262935).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262939).a) {
            if (this.nativePointer != 0) {
                // The inherited flag is cleared before running the wrapper. Example: owned pointer
                // P gives the flag false, the wrapper frees P, and nativePointer becomes 0. A
                // second delete() sees 0 and goes straight to the base.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    StringValueParam.CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePointer = 0L;
            }
            // The base delete runs on every unhooked call.
            super.delete();
        }
    }

    public static long getCPtr(StringValueParam stringValueParam) {
        if (stringValueParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = stringValueParam.cleanup;
        // Falls back to nativePointer for a non-owning instance. Once the wrapper has freed the
        // object, it returns 0. A null argument gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : stringValueParam.nativePointer;
    }

    public static void releasePointer(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 262941).a) {
            StringValueParamModuleJNI.delete_StringValueParam(cPtr);
        }
    }

    public StringValueParam() {
        // Allocates a new native parameter and owns it.
        this(StringValueParamModuleJNI.new_StringValueParam(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262944).a) {
        }
    }

    public StringValueParam(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast pointer and the ownership flag; this class keeps the raw
        // cPtr.
        super(StringValueParamModuleJNI.StringValueParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 262937).a) {
            this.nativePointer = cPtr;
            // Non-owners register no cleaner and never free the native object.
            if (cMemoryOwn) {
                StringValueParam.CustomCleanupWrapper customCleanupWrapper = new StringValueParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanup = customCleanupWrapper;
                StringValueParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }
}
