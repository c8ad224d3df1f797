/*
 * Java wrapper for a native image material, built from a raw address and an ownership flag. The
 * constructor hands the Material base a converted pointer and keeps the original address for its
 * own native calls. When it owns the object, it registers a CustomCleanupWrapper so the native
 * side is freed after the wrapper becomes unreachable. getNodeName and getPath pass that stored
 * address to the native module unless a patch result supplies the value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialImage extends Material {
    // Hotfix redirect; when set, a patch may take over the methods below.
    public static ChangeQuickRedirect patchRedirect;
    private transient MaterialImage.CustomCleanupWrapper cleanupWrapper;
    private transient boolean owned;
    private transient long nativePtr;

    public MaterialImage(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer after the native upcast conversion, while nativePtr
        // below keeps the unconverted address used by this class's own calls.
        super(MaterialImageModuleJNI.MaterialImage_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 232011).a) {
            nativePtr = cPtr;
            owned = cMemoryOwn;
            if(cMemoryOwn) {
                // The wrapper is a static nested class holding only the address, so it keeps no
                // reference to this object and the Cleaner can still fire.
                cleanupWrapper = new MaterialImage.CustomCleanupWrapper(cPtr, cMemoryOwn);
                MaterialImageModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    // Frees the owned native object once when run by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativeHandle;
        protected transient boolean owned;

        public CustomCleanupWrapper(long handle, boolean ownsHandle) {
            ChangeQuickRedirect redirect = patchRedirect;
            if(redirect == null || !PatchProxy.a(handle, ownsHandle, this, redirect, false, 232009).a) {
                owned = ownsHandle;
                nativeHandle = handle;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if(redirect == null || !PatchProxy.a(this, redirect, false, 232010).a) {
                // Zeroing the handle after the first run makes any repeat call a no-op, so the
                // native object is freed at most once.
                if(nativeHandle != 0L) {
                    if(owned) {
                        owned = false;
                        MaterialImage.deleteNative(nativeHandle);
                    }

                    nativeHandle = 0L;
                }
            }
        }
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(ptr, null, redirect, true, 232015).a) {
            MaterialImageModuleJNI.delete_MaterialImage(ptr);
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 232018);
            if(result.a) {
                return (String) result.b;
            }
        }
        // Passing this alongside the raw address keeps the wrapper reachable for the whole native
        // call, so the Cleaner cannot free the object mid-call.
        return MaterialImageModuleJNI.MaterialImage_getNodeName(this.nativePtr, this);
    }

    public String getPath() {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 232022);
            if(result.a) {
                return (String) result.b;
            }
        }
        return MaterialImageModuleJNI.MaterialImage_getPath(this.nativePtr, this);
    }
}
