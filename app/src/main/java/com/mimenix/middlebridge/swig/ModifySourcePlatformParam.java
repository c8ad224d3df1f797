/*
 * Wraps a native ModifySourcePlatformParam as an ActionParam subclass. The two-argument
 * constructor hands the upcast pointer to ActionParam and keeps the original pointer in cPtr. When
 * the instance owns the object, it creates a CustomCleanupWrapper and registers it through
 * ModifySourcePlatformParamModuleJNI.registerCleaner, so the native object is deleted either by an
 * explicit delete() or after garbage collection, whichever comes first. delete() reads ownership
 * from the inherited swigCMemOwn flag, while the wrapper keeps its own memOwn copy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ModifySourcePlatformParam extends ActionParam {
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
            if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(memOwn)}, this, redirect, false, 234483).a) {
                this.memOwn = memOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            // Called both from delete() and by the Cleaner; clearing memOwn before deleteInner and
            // zeroing cPtr afterwards means the second of the two calls finds nothing to do.
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234484).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        ModifySourcePlatformParam.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    /**
     * Returns 0 for null. An owned instance answers through its wrapper, whose value becomes 0
     * once the wrapper has run. A borrowed instance, such as the one built by
     * ModifySourcePlatformReqStruct.getParams, returns its cPtr field.
     */
    public static long getCPtr(ModifySourcePlatformParam obj) {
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
        if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, redirect, true, 234489).a) {
            ModifySourcePlatformParamModuleJNI.delete_ModifySourcePlatformParam(cPtr);
        }
    }

    public ModifySourcePlatformParam(long cPtr, boolean memOwn) {
        // ActionParam receives the pointer converted by ModifySourcePlatformParam_SWIGUpcast
        // rather than the raw one; cPtr keeps the raw pointer for this class's own calls.
        super(ModifySourcePlatformParamModuleJNI.ModifySourcePlatformParam_SWIGUpcast(cPtr), memOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(memOwn)}, this, redirect, false, 234485).a) {
            this.cPtr = cPtr;
            if (memOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
                this.cleanupWrap = customCleanupWrapper;
                ModifySourcePlatformParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * The inherited swigCMemOwn flag is cleared before the wrapper runs, so a repeated delete()
     * skips the wrapper. cPtr is zeroed even for borrowed objects, and super.delete() runs in
     * every unpatched call.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234494).a) {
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
     * Creates a fresh native object and always takes ownership, so a cleanup wrapper is registered
     * for it.
     */
    public ModifySourcePlatformParam() {
        this(ModifySourcePlatformParamModuleJNI.new_ModifySourcePlatformParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 234497).a) {
        }
    }
}
