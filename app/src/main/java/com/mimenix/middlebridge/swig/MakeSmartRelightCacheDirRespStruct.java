/*
 * Wraps a native smart relight cache directory response, using the same ownership scheme as the
 * request wrapper. The constructor records the address, and owned memory gets a
 * CustomCleanupWrapper registered with the module's Cleaner. delete frees the object early through
 * that runnable and then calls the RespStruct base. After that, the Cleaner's eventual run sees a
 * zero pointer and does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MakeSmartRelightCacheDirRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * This field is non-null only for owned memory, and the same instance is shared with the
     * Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The address of the derived response, kept apart from the upcast address held by RespStruct.
     */
    private transient long nativePointer;
    private transient boolean ownsNativeMemory;

    // Frees the native object when run, if it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 229658);
                if (proxy.a) {
                    return;
                }
            }
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 229659).a) {
                long cPtr = this.pointer;
                // With a zero pointer the runnable does nothing, so calling it from both delete
                // and the Cleaner frees at most once.
                if (cPtr != 0) {
                    if (this.owned) {
                        // The flag is cleared first, so no later run can pass this address to the
                        // destructor again.
                        this.owned = false;
                        MakeSmartRelightCacheDirRespStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 229666).a) {
            MakeSmartRelightCacheDirModuleJNI.delete_MakeSmartRelightCacheDirRespStruct(cPtr);
        }
    }

    public MakeSmartRelightCacheDirRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast address goes to RespStruct, while cPtr is what this class frees.
        super(MakeSmartRelightCacheDirModuleJNI.MakeSmartRelightCacheDirRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 229661).a) {
            this.nativePointer = cPtr;
            this.ownsNativeMemory = cMemoryOwn;
            // A Cleaner is attached only when cMemoryOwn is true. With false, the response is
            // merely viewed and never freed from here.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                MakeSmartRelightCacheDirModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 229664).a) {
            // Frees through the shared runnable, then clears the local flag and address, so
            // repeating delete does not free twice.
            if (this.nativePointer != 0) {
                if (this.ownsNativeMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativePointer = 0;
            }
            // The base delete runs whether or not anything was freed above.
            super.delete();
        }
    }

    public MakeSmartRelightCacheDirRespStruct() {
        // Allocates a native response and takes ownership of it. The redirect check that follows
        // cannot prevent that allocation.
        this(MakeSmartRelightCacheDirModuleJNI.new_MakeSmartRelightCacheDirRespStruct(), true);
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 229668);
            if (proxy.a) {
                return;
            }
        }
    }
}
