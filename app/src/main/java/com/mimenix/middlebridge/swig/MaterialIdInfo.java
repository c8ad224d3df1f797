/*
 * Wraps a native MaterialIdInfo object for Java, keeping its raw address and, when the Java side
 * owns it, a cleanup runnable registered with a Cleaner. Ownership is settled in the two-argument
 * constructor. An owned instance gets a CustomCleanupWrapper that frees the native object either
 * from an explicit delete() or later from the Cleaner, and the wrapper's own flags turn whichever
 * runs second into a no-op. getCPtr hands the current address to native calls. Each guarded body
 * runs when patchRedirect is null or the patch check's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialIdInfo extends ActionParam {
    // Hotfix redirect; when set, a patch may take over the methods below.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only for owned instances; null means the native object belongs elsewhere and is never
     * freed from here.
     */
    private transient MaterialIdInfo.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(this, redirect, false, 232002).a) {
            if(nativePtr != 0L) {
                if(swigCMemOwn) {
                    swigCMemOwn = false;
                    if(cleanupWrapper != null) {
                        cleanupWrapper.run();
                    }
                }

                nativePtr = 0L;
            }

            // Runs even when nativePtr was already 0, so the base class still gets to release its
            // own state.
            super.delete();
        }
    }

    // Frees the owned native object once, either on delete() or through the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativeHandle;
        protected transient boolean owned;

        public CustomCleanupWrapper(long handle, boolean ownsHandle) {
            ChangeQuickRedirect redirect = patchRedirect;
            if(redirect == null || !PatchProxy.a(handle, ownsHandle, this, redirect, false, 231991).a) {
                owned = ownsHandle;
                nativeHandle = handle;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if(redirect == null || !PatchProxy.a(this, redirect, false, 231992).a) {
                if(nativeHandle != 0L) {
                    if(owned) {
                        owned = false;
                        MaterialIdInfo.deleteNative(nativeHandle);
                    }

                    nativeHandle = 0L;
                }
            }
        }
    }

    /**
     * Returns 0 for null. For an owned instance it reads the wrapper's handle, which drops to 0
     * once freed; otherwise it returns the stored nativePtr.
     */
    public static long getCPtr(MaterialIdInfo info) {
        long ptr;
        if(info == null) {
            ptr = 0L;
        } else if(info.cleanupWrapper != null) {
            ptr = info.cleanupWrapper.nativeHandle;
        } else {
            ptr = info.nativePtr;
        }

        return ptr;
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(ptr, null, redirect, true, 231996).a) {
            MaterialIdInfoModuleJNI.delete_MaterialIdInfo(ptr);
        }
    }

    public MaterialIdInfo() {
        this(MaterialIdInfoModuleJNI.new_MaterialIdInfo(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(this, redirect, false, 232004).a) {
        }
    }

    public MaterialIdInfo(long cPtr, boolean cMemoryOwn) {
        super(MaterialIdInfoModuleJNI.MaterialIdInfo_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 231993).a) {
            nativePtr = cPtr;
            if(cMemoryOwn) {
                cleanupWrapper = new MaterialIdInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
                MaterialIdInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }

    }
}
