/*
 * Wraps a native player status response struct, exposing its status as a PlayerStatus and tying
 * the struct's lifetime to this object. Each constructor ends in the (cPtr, cMemoryOwn) form,
 * which passes the upcast pointer to the base class and registers a CustomCleanupWrapper with a
 * Cleaner when it owns the memory. The struct is freed once, by delete() or by the Cleaner,
 * whichever runs first, because the wrapper clears its flag and pointer when it frees. Every
 * method defers to the hotfix redirect when one is installed and accepts the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPlayerStatusRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this object must free the native struct; delete() clears it.
     */
    private transient boolean ownsCMemory;
    /**
     * Raw address used by getStatus; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Non-null only for owning instances and shared with the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    // Frees the native struct once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        /**
         * The wrapper holds only the address, not the outer object, so the outer object can still
         * become unreachable and trigger the Cleaner.
         */
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242199).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 242200).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        // Clearing the flag first stops a second run from freeing the address
                        // again.
                        this.ownsMemory = false;
                        RegisterPlayerStatusRespStruct.deleteNative(cPtr);
                    }
                    // After zeroing, any later run exits at the zero check.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public RegisterPlayerStatusRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the native upcast of cPtr, while getStatus uses the original cPtr.
        super(RegisterPlayerStatusModuleJNI.RegisterPlayerStatusRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242202).a) {
            this.swigCPtr = cPtr;
            this.ownsCMemory = cMemoryOwn;
            // Only owned memory gets a wrapper and a Cleaner; a borrowed pointer is left for its
            // owner to free.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                RegisterPlayerStatusModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Synchronized; after the first call zeroes swigCPtr, later calls only reach super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 242204).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.ownsCMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Freeing through the shared wrapper also turns the Cleaner's pending run
                        // into a no-op.
                        customCleanupWrapper.run();
                    }
                    this.ownsCMemory = false;
                }
                this.swigCPtr = 0;
            }
            // Called on every delete(), even when the pointer was already 0.
            super.delete();
        }
    }

    /**
     * Performs no guard of its own; the wrapper's run() checks for zero and ownership first.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 242206).a) {
            RegisterPlayerStatusModuleJNI.delete_RegisterPlayerStatusRespStruct(cPtr);
        }
    }

    /**
     * Takes ownership of an existing struct, equivalent to (cPtr, true).
     */
    public RegisterPlayerStatusRespStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 242205).a) {
        }
    }

    /**
     * Reads the raw int status through swigCPtr and maps it with PlayerStatus.swigToEnum; when the
     * redirect handles the call, its result is cast to PlayerStatus and returned instead.
     */
    public PlayerStatus getStatus() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 242203);
            if (dispatch.a) {
                return (PlayerStatus) dispatch.b;
            }
        }
        return PlayerStatus.swigToEnum(RegisterPlayerStatusModuleJNI.RegisterPlayerStatusRespStruct_status_get(this.swigCPtr, this));
    }

    public RegisterPlayerStatusRespStruct() {
        // Allocates a new native response struct that this object owns and frees.
        this(RegisterPlayerStatusModuleJNI.new_RegisterPlayerStatusRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 242208).a) {
        }
    }
}
