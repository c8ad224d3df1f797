/*
 * Wraps a native composition segment whose one segment-specific getter returns its material as a
 * MaterialDraft. Each getter checks the static patchRedirect and returns the patched value if the
 * redirect reports it handled the call. Otherwise it calls SegmentCompositionModuleJNI with the
 * stored native address and this wrapper. Native memory is released by a cleanup runnable that the
 * constructor registers with a cleaner, but only when the wrapper is created as owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentComposition extends Segment {
    /**
     * The raw address from the constructor, used for every native call. The superclass instead
     * holds the upcast address. It stays 0 if a redirect takes over construction.
     */
    private transient long nativePtr;
    private transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 251710);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        return SegmentCompositionModuleJNI.SegmentComposition_getNodeName(this.nativePtr, this);
    }

    @Override
    public LVVEMetaType getMetaType() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 251702);
            if (proxyResult.a) {
                return (LVVEMetaType) proxyResult.b;
            }
        }
        // Maps the native int code to an LVVEMetaType through swigToEnum.
        return LVVEMetaType.swigToEnum(SegmentCompositionModuleJNI.SegmentComposition_getMetaType(this.nativePtr, this));
    }

    public MaterialDraft getMaterial() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 251708);
            if (proxyResult.a) {
                return (MaterialDraft) proxyResult.b;
            }
        }
        long SegmentComposition_getMaterial = SegmentCompositionModuleJNI.SegmentComposition_getMaterial(this.nativePtr, this);
        // A zero address means no material and yields null. Otherwise the result is wrapped with
        // ownership set, creating a new MaterialDraft on each call.
        if (SegmentComposition_getMaterial == 0) {
            return null;
        }
        return new MaterialDraft(SegmentComposition_getMaterial, true);
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Frees the native composition unless a redirect reports it handled the call. Only the
        // cleanup runnable calls this here, and only while it still owns the address.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 251706).a) {
            SegmentCompositionModuleJNI.delete_SegmentComposition(cPtr);
        }
    }

    public SegmentComposition(long cPtr, boolean cMemoryOwn) {
        // Java requires this call first, so the superclass is built from the upcast address even
        // if the patch check below takes over.
        super(SegmentCompositionModuleJNI.SegmentComposition_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 251701).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            // Example: with cMemoryOwn false, cleanupWrapper stays null and no cleaner is
            // registered, so this wrapper never deletes the native composition.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                SegmentCompositionModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static and holding only the address, so the cleaner's runnable does not keep the
     * SegmentComposition reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251699).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // owned is cleared before the delete and pointer zeroed after it, so a
                    // repeated run finds pointer 0 and skips the delete.
                    if (this.owned) {
                        this.owned = false;
                        SegmentComposition.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 251698).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }
}
