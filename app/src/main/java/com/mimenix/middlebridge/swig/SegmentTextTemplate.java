/*
 * Wraps a native text-template segment by pointer and forwards name, meta type, render index, clip
 * and material queries to SegmentTextTemplateModuleJNI. Construction passes an upcast pointer to
 * Segment and keeps the original pointer for its own calls. When the instance owns the object, it
 * registers a cleanup action that deletes the native object once. Object getters return null for a
 * 0 pointer and otherwise a new wrapper created with ownership true. Each method checks the
 * quickRedirect hook first and returns the proxy's value when the hook reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentTextTemplate extends Segment {
    public static ChangeQuickRedirect quickRedirect;
    private transient SegmentTextTemplate.CustomCleanupWrapper cleanupWrapper;
    private transient boolean owned;
    private transient long nativePtr;

    public SegmentTextTemplate(long nativePtr, boolean owned) {
        // The upcast runs before the hook check because the super call must come first. It is
        // therefore evaluated even when the hook then handles construction.
        super(SegmentTextTemplateModuleJNI.SegmentTextTemplate_SWIGSmartPtrUpcast(nativePtr), owned);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 252244).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.owned = owned;
        // Borrowed pointers get no cleanup action, and this class never deletes them.
        if (owned) {
            SegmentTextTemplate.CustomCleanupWrapper customCleanupWrapper = new SegmentTextTemplate.CustomCleanupWrapper(nativePtr, owned);
            this.cleanupWrapper = customCleanupWrapper;
            // The wrapper holds no reference back to this, so registering it still lets the object
            // be collected, after which the action runs delete.
            SegmentTextTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Holds its own copy of the pointer, so the action stays independent of the outer object and
     * getCPtr can see the zeroed value.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252243).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // Resetting owned before delete makes any later run skip the native free.
                if (this.owned) {
                    this.owned = false;
                    SegmentTextTemplate.delete(ptr);
                }
                // Zeroing this copy makes getCPtr return 0 once cleanup has run.
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 252242).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = ptr;
        }
    }

    public static long getCPtr(SegmentTextTemplate segmentTextTemplate) {
        if (segmentTextTemplate == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = segmentTextTemplate.cleanupWrapper;
        // For example, an owned instance with pointer 7 returns 7 until the cleaner fires and 0
        // afterwards. A non-owned instance returns its own field.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : segmentTextTemplate.nativePtr;
    }

    public static void delete(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 252249).a) {
            return;
        }
        SegmentTextTemplateModuleJNI.delete_SegmentTextTemplate(ptr);
    }

    @Override // com.mimenix.middlebridge.swig.Segment
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252254);
            if (result.a) {
                return (String) result.b;
            }
        }
        // The native call also receives this, which keeps the wrapper reachable while native code
        // uses its pointer.
        return SegmentTextTemplateModuleJNI.SegmentTextTemplate_getNodeName(this.nativePtr, this);
    }

    @Override // com.mimenix.middlebridge.swig.Segment
    public LVVEMetaType getMetaType() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252245);
            if (result.a) {
                return (LVVEMetaType) result.b;
            }
        }
        // The int code from the native side is converted with swigToEnum.
        return LVVEMetaType.swigToEnum(SegmentTextTemplateModuleJNI.SegmentTextTemplate_getMetaType(this.nativePtr, this));
    }

    public int getRenderIndex() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252259);
            if (result.a) {
                // For int-returning methods, the proxy's result comes from result.g.
                return result.g;
            }
        }
        return SegmentTextTemplateModuleJNI.SegmentTextTemplate_getRenderIndex(this.nativePtr, this);
    }

    public Clip getClip() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252246);
            if (result.a) {
                return (Clip) result.b;
            }
        }
        long ptr = SegmentTextTemplateModuleJNI.SegmentTextTemplate_getClip(this.nativePtr, this);
        // A 0 result means there is no clip, and the method returns null.
        if (ptr == 0) {
            return null;
        }
        return new Clip(ptr, true);
    }

    public MaterialTextTemplate getMaterial() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252252);
            if (result.a) {
                return (MaterialTextTemplate) result.b;
            }
        }
        long ptr = SegmentTextTemplateModuleJNI.SegmentTextTemplate_getMaterial(this.nativePtr, this);
        if (ptr == 0) {
            return null;
        }
        // Built with ownership true, so every call returns a new MaterialTextTemplate object.
        return new MaterialTextTemplate(ptr, true);
    }
}
