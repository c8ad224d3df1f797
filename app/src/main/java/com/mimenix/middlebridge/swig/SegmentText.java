/*
 * Wraps a native text segment held by pointer and exposes its name, meta type, render index and
 * several child objects by forwarding each call to SegmentTextModuleJNI. The constructor passes an
 * upcast pointer to the Segment base and keeps the original pointer for its own calls. When it
 * owns the object, it also registers a Cleaner action. Getters that return objects give null for a
 * 0 pointer and otherwise wrap the pointer in a new Java object. Every method first checks the
 * quickRedirect hook and returns the proxy's result when the hook reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentText extends Segment {
    public static ChangeQuickRedirect quickRedirect;
    private transient SegmentText.CustomCleanupWrapper cleanupWrapper;
    private transient boolean owned;
    private transient long nativePtr;

    public SegmentText(long nativePtr, boolean owned) {
        // The super call must run first, so the pointer goes through
        // SegmentText_SWIGSmartPtrUpcast before the base sees it. As a result, the base and this
        // class may hold different pointer values for the same object.
        super(SegmentTextModuleJNI.SegmentText_SWIGSmartPtrUpcast(nativePtr), owned);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 252222).a) {
            // If the hook handles construction, nativePtr stays 0, owned stays false,
            // cleanupWrapper stays null and no cleaner is registered.
            return;
        }
        this.nativePtr = nativePtr;
        this.owned = owned;
        // Only owned instances get a cleanup action; this class never deletes a borrowed pointer.
        if (owned) {
            SegmentText.CustomCleanupWrapper customCleanupWrapper = new SegmentText.CustomCleanupWrapper(nativePtr, owned);
            this.cleanupWrapper = customCleanupWrapper;
            // The wrapper captures only the pointer and the flag, not this, so this object can
            // still become unreachable and trigger the action.
            SegmentTextModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * A static nested action that deletes the native text segment once. It keeps its own copy of
     * the pointer, which lets getCPtr see that copy zeroed after cleanup.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252208).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.owned) {
                    // Clearing owned first guarantees that a repeated run skips delete.
                    this.owned = false;
                    SegmentText.delete(ptr);
                }
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 252207).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = ptr;
        }
    }

    public static long getCPtr(SegmentText segmentText) {
        if (segmentText == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = segmentText.cleanupWrapper;
        // For example, an owned instance with pointer 42 gives 42 before cleanup and 0 after. With
        // no wrapper, the field is returned.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : segmentText.nativePtr;
    }

    public static void delete(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 252212).a) {
            return;
        }
        SegmentTextModuleJNI.delete_SegmentText(ptr);
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // result.a signals that the hook took over, and result.b then carries the return
            // value.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252215);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Passing this along with the pointer keeps this object reachable for the whole native
        // call, so its cleaner cannot free the segment during the call.
        return SegmentTextModuleJNI.SegmentText_getNodeName(this.nativePtr, this);
    }

    @Override
    public LVVEMetaType getMetaType() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252210);
            if (result.a) {
                return (LVVEMetaType) result.b;
            }
        }
        // The native side returns an int code, which swigToEnum maps to an LVVEMetaType constant.
        return LVVEMetaType.swigToEnum(SegmentTextModuleJNI.SegmentText_getMetaType(this.nativePtr, this));
    }

    public int getRenderIndex() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252234);
            if (result.a) {
                // For int results, the proxy's value is read from result.g rather than result.b.
                return result.g;
            }
        }
        return SegmentTextModuleJNI.SegmentText_getRenderIndex(this.nativePtr, this);
    }

    public Clip getClip() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252223);
            if (result.a) {
                return (Clip) result.b;
            }
        }
        long ptr = SegmentTextModuleJNI.SegmentText_getClip(this.nativePtr, this);
        // A 0 pointer means the segment has no clip, which is reported as null.
        if (ptr == 0) {
            return null;
        }
        // The Clip is built with the ownership flag set to true. Each call returns a new Java
        // object, even for the same pointer.
        return new Clip(ptr, true);
    }

    public MaterialText getMaterial() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252235);
            if (result.a) {
                return (MaterialText) result.b;
            }
        }
        long ptr = SegmentTextModuleJNI.SegmentText_getMaterial(this.nativePtr, this);
        if (ptr == 0) {
            return null;
        }
        // Follows the same pattern as getClip: 0 becomes null, and any other pointer becomes a new
        // MaterialText built with ownership true.
        return new MaterialText(ptr, true);
    }

    public MaterialDraft getMaterialDraft() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252230);
            if (result.a) {
                return (MaterialDraft) result.b;
            }
        }
        long ptr = SegmentTextModuleJNI.SegmentText_getMaterialDraft(this.nativePtr, this);
        if (ptr == 0) {
            return null;
        }
        return new MaterialDraft(ptr, true);
    }

    public MaterialAnimations getAnimations() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252209);
            if (result.a) {
                return (MaterialAnimations) result.b;
            }
        }
        long ptr = SegmentTextModuleJNI.SegmentText_getAnimations(this.nativePtr, this);
        if (ptr == 0) {
            return null;
        }
        return new MaterialAnimations(ptr, true);
    }

    public LyricKeyframes getLyricKeyframes() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252221);
            if (result.a) {
                return (LyricKeyframes) result.b;
            }
        }
        long ptr = SegmentTextModuleJNI.SegmentText_getLyricKeyframes(this.nativePtr, this);
        if (ptr == 0) {
            return null;
        }
        // Follows the same null-on-0 and owned-wrapper rule as the other object getters.
        return new LyricKeyframes(ptr, true);
    }
}
