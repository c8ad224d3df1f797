/*
 * Wraps a native response struct for the pre-commit option call in a RespStruct subclass. The
 * two-argument constructor keeps the raw pointer and, when the wrapper owns the memory, registers
 * a static cleanup Runnable with a Cleaner. The native struct is then freed either by an explicit
 * delete() or after the Java object becomes unreachable, and never by both. Each method body runs
 * only when patchRedirect is null or the flag a of the returned result is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPreCommitOptRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only for owning wrappers; it stays null when the pointer is borrowed, so delete() then
     * frees nothing.
     */
    private transient GetPreCommitOptRespStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Original, non-upcast address; delete() zeroes it so that repeat calls skip the free.
     */
    private transient long nativeHandle;
    private transient boolean ownsNativeMemory;

    /**
     * The base class gets the upcast address, while this class keeps the original one for
     * deleteNativeStruct.
     */
    public GetPreCommitOptRespStruct(long pointer, boolean ownsMemory) {
        super(GetPreCommitOptModuleJNI.GetPreCommitOptRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        // If the guard claims the call, the fields keep their defaults (0, false, null) and no
        // Cleaner is registered.
        if (patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 218434).a) {
            this.nativeHandle = pointer;
            this.ownsNativeMemory = ownsMemory;
            if (ownsMemory) {
                GetPreCommitOptRespStruct.CustomCleanupWrapper customCleanupWrapper = new GetPreCommitOptRespStruct.CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                // The static wrapper holds only the pointer and flag, not this object, so the
                // object can still become unreachable and trigger the Cleaner.
                GetPreCommitOptModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218436).a) {
            if (this.nativeHandle != 0) {
                if (this.ownsNativeMemory) {
                    GetPreCommitOptRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Running the shared wrapper zeroes its pointer, so the Cleaner's later
                        // run frees nothing a second time.
                        customCleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativeHandle = 0L;
            }
            // Reached on repeat calls too, after the handle is already 0.
            super.delete();
        }
    }

    public static void deleteNativeStruct(long pointer) {
        // Performs no zero or ownership check itself; callers pass a live, owned pointer.
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 218438).a) {
            GetPreCommitOptModuleJNI.delete_GetPreCommitOptRespStruct(pointer);
        }
    }

    // Frees the native struct at most once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 218431).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long pointer;
            // Example: with pointer p and ownsMemory true, the first run frees p and sets pointer
            // to 0, and any later run finds 0 and returns. With ownsMemory false, pointer is
            // zeroed without a free.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218432).a) && (pointer = this.pointer) != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    GetPreCommitOptRespStruct.deleteNativeStruct(pointer);
                }
                this.pointer = 0L;
            }
        }
    }

    public GetPreCommitOptRespStruct() {
        // Allocates a fresh native struct and takes ownership of it; if the library did not load,
        // the native call throws UnsatisfiedLinkError here.
        this(GetPreCommitOptModuleJNI.new_GetPreCommitOptRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218441).a) {
        }
    }
}
