/*
 * Manages a native set-strategy request struct from Java, freeing it at most once. When the object
 * is built with ownership, a static cleanup runnable holding the pointer and an ownership flag is
 * registered with a cleaner, and delete() calls the same runnable, so the two paths share one
 * record of whether the struct is alive. Ownership changes flow into that runnable and the
 * superclass. The superclass receives the upcast address; this class keeps the original address
 * for the type-specific native delete. Every method defers to a hot patch when the static
 * redirector claims the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoEnhancementSetStrategyReqStruct extends ReqStruct {
    /**
     * Null leaves every method running its own body.
     */
    public static ChangeQuickRedirect redirector;
    /**
     * Created only for owned memory and shared with the cleaner; its fields, not this object's,
     * decide whether the native free still has to happen.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean ownsNative;

    /**
     * Has no enclosing-instance reference, so the outer object can still become unreachable and
     * trigger the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean ownsNative;
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197691).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    // Ownership is dropped before freeing, so whichever of delete() or the cleaner
                    // runs second skips the native delete.
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        AutoEnhancementSetStrategyReqStruct.deleteNative(pointer);
                    }
                    // Cleared in both cases, so after cleanup getCPtr returns 0.
                    this.nativePointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsNative) {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsNative, this, changeQuickRedirect, false, 197690).a) {
                this.ownsNative = ownsNative;
                this.nativePointer = pointer;
            }
        }
    }

    /**
     * Synchronized so concurrent delete() calls cannot free twice. Example: for an owned object,
     * the first call frees through the runnable and zeroes state, and a second call just reaches
     * super.delete().
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197696).a) {
            if (this.nativePointer != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Running the shared runnable zeroes its pointer, so the cleaner later has
                        // nothing left to free.
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                // A borrowed address is simply forgotten; the native struct stays alive.
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    // Once a cleanup wrapper exists, it holds the live native pointer.
    public static long getCPtr(AutoEnhancementSetStrategyReqStruct autoEnhancementSetStrategyReqStruct) {
        // Null returns 0, matching what a deleted object reports.
        if (autoEnhancementSetStrategyReqStruct == null) {
            return 0;
        }
        long pointer;
        CustomCleanupWrapper customCleanupWrapper = autoEnhancementSetStrategyReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            pointer = customCleanupWrapper.nativePointer;
            return pointer;
        }
        pointer = autoEnhancementSetStrategyReqStruct.nativePointer;
        return pointer;
    }

    /**
     * Frees the native struct at this address; it is reached through run() after ownership has
     * been cleared.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 197700).a) {
            AutoEnhancementSetStrategyModuleJNI.delete_AutoEnhancementSetStrategyReqStruct(pointer);
        }
    }

    /**
     * Returns getCPtr(this), or the long a patch supplies when it handles the call.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 197701);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Pushes the flag into this object, the runnable if present, and the superclass; with false,
     * neither explicit delete nor collection frees the struct. Objects built without ownership
     * have no runnable, so later setting true changes flags only.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean ownsNative) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsNative, this, changeQuickRedirect, false, 197692).a) {
            this.ownsNative = ownsNative;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsNative = ownsNative;
            }
            super.swigSetCMemOwn(ownsNative);
        }
    }

    /**
     * This class stores the concrete address for its native delete, while the superclass is built
     * from the upcast form.
     */
    public AutoEnhancementSetStrategyReqStruct(long pointer, boolean ownsNative) {
        super(AutoEnhancementSetStrategyModuleJNI.AutoEnhancementSetStrategyReqStruct_SWIGSmartPtrUpcast(pointer), ownsNative);
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsNative, this, changeQuickRedirect, false, 197693).a) {
            this.nativePointer = pointer;
            this.ownsNative = ownsNative;
            // Borrowed structs get no cleaner, so collection never frees them.
            if (ownsNative) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsNative);
                AutoEnhancementSetStrategyModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Allocates a new native struct owned by this object, so delete() or the cleaner frees it.
     */
    public AutoEnhancementSetStrategyReqStruct() {
        this(AutoEnhancementSetStrategyModuleJNI.new_AutoEnhancementSetStrategyReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // Only gives a hot patch the chance to run; nothing follows either way.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197702).a) {
        }
    }
}
