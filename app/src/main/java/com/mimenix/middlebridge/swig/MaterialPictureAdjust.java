/*
 * Wraps a native picture-adjust material as a Material subclass. The constructor gives the base
 * class the upcast pointer and keeps the raw pointer for its own native calls. When it owns the
 * memory, it registers a cleanup task that deletes the native object once the wrapper becomes
 * unreachable. getNodeName and the cleanup path both check the patch redirect first and otherwise
 * call into MaterialPictureAdjustModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialPictureAdjust extends Material {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw pointer, not the upcast one held by the base class; getNodeName passes this one to
     * native code.
     */
    private transient long swigPtr;
    private transient boolean swigOwn;
    private transient MaterialPictureAdjust.CustomCleanupWrapper cleanupWrapper;

    public MaterialPictureAdjust(long cPtr, boolean cMemoryOwn) {
        // The upcast needs only the pointer, so it can run inside the super call; it runs even
        // when a patch later takes over the rest of the constructor.
        super(MaterialPictureAdjustModuleJNI.MaterialPictureAdjust_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 232261).a) {
            this.swigPtr = cPtr;
            this.swigOwn = cMemoryOwn;
            if (cMemoryOwn) {
                // The task keeps its own copies of the pointer and flag, so deletion does not
                // depend on this object's fields.
                this.cleanupWrapper = new MaterialPictureAdjust.CustomCleanupWrapper(cPtr, cMemoryOwn);
                MaterialPictureAdjustModuleJNI.registerCleaner(this, cleanupWrapper);
            } else {
                // A borrowed pointer gets no cleaner, so this wrapper never frees it.
                this.cleanupWrapper = null;
            }

        }
    }

    static public void deleteNative(long ptr) {
        if (patchRedirect == null || !PatchProxy.a(ptr, null, patchRedirect, true, 232244).a) {
            MaterialPictureAdjustModuleJNI.delete_MaterialPictureAdjust(ptr);
        }
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 232247);
            if (result.a) {
                return (String)result.b;
            }
        }

        return MaterialPictureAdjustModuleJNI.MaterialPictureAdjust_getNodeName(this.swigPtr, this);
    }

    /**
     * Static, so it holds no hidden reference to the outer wrapper; such a reference would keep
     * the wrapper reachable and the cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigOwn;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean swigOwn) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(ptr, swigOwn, this, redirect, false, 232237).a) {
                this.swigOwn = swigOwn;
                this.ptr = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 232238).a) {
                if (this.ptr != 0L) {
                    if (this.swigOwn) {
                        // Ownership is cleared before the delete and the pointer zeroed after, so
                        // a second run sees 0 and never frees the same object twice.
                        this.swigOwn = false;
                        MaterialPictureAdjust.deleteNative(this.ptr);
                    }

                    this.ptr = 0L;
                }
            }
        }
    }
}
