/*
 * Wraps a native light-source node for Java, keeping its raw address. An owned instance also holds
 * a CustomCleanupWrapper registered with a Cleaner, which frees the native object once the wrapper
 * is unreachable. getCPtr supplies the address that other native calls expect, and getNodeName
 * reads the name through the native module unless a patch result supplies it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialLightSource extends Node {
    // Hotfix redirect; when set, a patch may take over the methods below.
    public static ChangeQuickRedirect patchRedirect;
    private transient MaterialLightSource.CustomCleanupWrapper cleanupWrapper;
    private transient boolean owned;
    private transient long nativePtr;

    public MaterialLightSource(long cPtr, boolean cMemoryOwn) {
        // Node receives the pointer produced by the native upcast, not cPtr itself.
        super(MaterialLightSourceModuleJNI.MaterialLightSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 232031).a) {
            nativePtr = cPtr;
            owned = cMemoryOwn;
            // Only an owning instance frees the native object; borrowed ones leave cleanupWrapper
            // null.
            if(cMemoryOwn) {
                cleanupWrapper = new MaterialLightSource.CustomCleanupWrapper(cPtr, cMemoryOwn);
                MaterialLightSourceModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
            if(redirect == null || !PatchProxy.a(handle, ownsHandle, this, redirect, false, 232029).a) {
                owned = ownsHandle;
                nativeHandle = handle;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if(redirect == null || !PatchProxy.a(this, redirect, false, 232030).a) {
                // A handle of 0 means freed or never set, so the delete call is skipped. owned is
                // cleared before deleting, so a nested run does nothing.
                if(nativeHandle != 0L) {
                    if(owned) {
                        owned = false;
                        MaterialLightSource.deleteNative(nativeHandle);
                    }

                    nativeHandle = 0L;
                }
            }
        }
    }

    /**
     * Resolves the address in three cases: null gives 0, an owned instance gives its wrapper's
     * handle, and a borrowed one gives nativePtr. Example: an instance constructed with (P, true)
     * returns P until the wrapper's run zeroes the handle.
     */
    public static long getCPtr(MaterialLightSource source) {
        long ptr;
        if(source == null) {
            ptr = 0L;
        } else if(source.cleanupWrapper != null) {
            ptr = source.cleanupWrapper.nativeHandle;
        } else {
            ptr = source.nativePtr;
        }

        return ptr;
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(ptr, null, redirect, true, 232038).a) {
            MaterialLightSourceModuleJNI.delete_MaterialLightSource(ptr);
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 232044);
            if(result.a) {
                return (String) result.b;
            }
        }
        // The wrapper itself is passed so it stays reachable during the native call.
        return MaterialLightSourceModuleJNI.MaterialLightSource_getNodeName(this.nativePtr, this);
    }
}
