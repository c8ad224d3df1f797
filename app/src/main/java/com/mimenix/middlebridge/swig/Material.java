/*
 * Wraps a native material node. The constructor upcasts the raw pointer for the base Node and
 * keeps the original pointer for its own calls. When it owns the memory, it registers a cleanup
 * object with MaterialModuleJNI's cleaner, which deletes the native material once the wrapper
 * becomes unreachable. getType reads the material's type through the kept pointer and maps the
 * native code to an LVVEMetaType.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Material extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    private transient boolean ownsNative;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long handle;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 230953).a) {
                long ptr = this.handle;
                // The cleared owned flag and the zeroed handle keep a second run from deleting the
                // same material twice.
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        Material.deleteNative(ptr);
                    }
                    this.handle = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
            if (quickRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, quickRedirect, false, 230952).a) {
                this.owned = ownsMemory;
                this.handle = nativePtr;
            }
        }
    }

    public Material(long nativePtr, boolean ownsMemory) {
        super(MaterialModuleJNI.Material_SWIGSmartPtrUpcast(nativePtr), ownsMemory);
        if (quickRedirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, quickRedirect, false, 230955).a) {
            this.nativeHandle = nativePtr;
            this.ownsNative = ownsMemory;
            // Only owned pointers get a cleaner; a borrowed pointer is left for its owner to free.
            if (ownsMemory) {
                MaterialModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsMemory));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public static void deleteNative(long nativePtr) {
        if (quickRedirect == null || !PatchProxy.a(nativePtr, null, quickRedirect, true, 230959).a) {
            MaterialModuleJNI.delete_Material(nativePtr);
        }
    }

    public LVVEMetaType getType() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230957);
            if (result.a) {
                return (LVVEMetaType) result.b;
            }
        }
        // Passing this alongside the pointer keeps the wrapper reachable for the duration of the
        // native call, so the cleaner cannot free the material mid-call.
        return LVVEMetaType.swigToEnum(MaterialModuleJNI.Material_getType(this.nativeHandle, this));
    }
}
