/*
 * Wraps a natively allocated response struct for the decision-node call and frees it once, either
 * through delete() or through a Cleaner after the object becomes unreachable. Instances built by
 * the no-argument constructor take ownership of a freshly allocated struct, while the two-argument
 * constructor adopts a pointer and, when told it owns it, registers a cleanup Runnable that holds
 * only the handle. There is no getCPtr or ownership override here, so in this class the ownership
 * flags are set only at construction and cleared by cleanup. Each method defers to PatchProxy
 * first and skips its body if the call was handled there.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateDecisionNodeRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw pointer as given to the constructor; the base class receives the upcast form instead.
     */
    private transient long nativeHandle;
    private transient boolean ownsHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    public CreateDecisionNodeRespStruct() {
        this(CreateDecisionNodeModuleJNI.new_CreateDecisionNodeRespStruct(), true);
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205327).a)) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205322).a)) {
            // The wrapper frees the struct and zeroes its own handle before ownsHandle is cleared,
            // so a later Cleaner run becomes a no-op rather than a second free.
            if (this.nativeHandle != 0) {
                if (this.ownsHandle) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsHandle = false;
                }
                this.nativeHandle = 0;
            }
            // Reached whether or not a handle was held.
            super.delete();
        }
    }

    /**
     * No guard for 0 or ownership here; the wrapper's run() is its only caller in this class and
     * checks both.
     */
    public static void deleteStruct(long cPtr) {
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 205317).a)) {
            CreateDecisionNodeModuleJNI.delete_CreateDecisionNodeRespStruct(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsHandle;
        public transient long handle;

        @Override // java.lang.Runnable
        public final void run() {
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205314).a)) {
                long pointer = this.handle;
                if (pointer != 0) {
                    if (this.ownsHandle) {
                        // Flag cleared before the native delete so a repeat call cannot free
                        // twice.
                        this.ownsHandle = false;
                        CreateDecisionNodeRespStruct.deleteStruct(pointer);
                    }
                    this.handle = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205313).a)) {
                this.ownsHandle = cMemoryOwn;
                this.handle = cPtr;
            }
        }
    }

    public CreateDecisionNodeRespStruct(long cPtr, boolean cMemoryOwn) {
        super(CreateDecisionNodeModuleJNI.CreateDecisionNodeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205315).a)) {
            this.nativeHandle = cPtr;
            this.ownsHandle = cMemoryOwn;
            // Example: (p, false) builds no wrapper and registers nothing, leaving p to the
            // caller; (p, true) builds a wrapper for p and registers it against this object.
            this.cleanupWrapper = !cMemoryOwn ? null : new CustomCleanupWrapper(cPtr, cMemoryOwn);
            if (this.ownsHandle) {
                CreateDecisionNodeModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }
}
