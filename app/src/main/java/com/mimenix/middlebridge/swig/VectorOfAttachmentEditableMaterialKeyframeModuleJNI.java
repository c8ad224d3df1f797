/*
 * Declares the static native entry points for a native vector of
 * AttachmentEditableMaterialKeyframe, and loads the middle-bridge library when the class is first
 * initialized. Each element operation takes the vector's raw address together with its Java
 * wrapper. Calls that produce an element hand back a raw address for the caller to wrap.
 * registerCleaner lets a wrapper tie a native release action to its own lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentEditableMaterialKeyframeModuleJNI {
    // Hotfix hook; when set, calls may be taken over by an installed patch.
    public static ChangeQuickRedirect redirect;

    /**
     * Each call passes the wrapper next to its raw address, which keeps the wrapper reachable for
     * the length of the call, so its cleanup cannot free the vector while native code is still
     * using it.
     */
    public static final native long VectorOfAttachmentEditableMaterialKeyframe_capacity(long selfPtr, VectorOfAttachmentEditableMaterialKeyframe self);

    public static final native void VectorOfAttachmentEditableMaterialKeyframe_clear(long selfPtr, VectorOfAttachmentEditableMaterialKeyframe self);

    public static final native void VectorOfAttachmentEditableMaterialKeyframe_doAdd__SWIG_0(long selfPtr, VectorOfAttachmentEditableMaterialKeyframe self, long itemPtr, AttachmentEditableMaterialKeyframe item);

    /**
     * This overload inserts at index, while the one above appends. The element arrives both as an
     * address taken from its wrapper and as the wrapper itself.
     */
    public static final native void VectorOfAttachmentEditableMaterialKeyframe_doAdd__SWIG_1(long selfPtr, VectorOfAttachmentEditableMaterialKeyframe self, int index, long itemPtr, AttachmentEditableMaterialKeyframe item);

    /**
     * doGet, doRemove and doSet return the element's native address as a long, not a Java object.
     */
    public static final native long VectorOfAttachmentEditableMaterialKeyframe_doGet(long selfPtr, VectorOfAttachmentEditableMaterialKeyframe self, int index);

    public static final native long VectorOfAttachmentEditableMaterialKeyframe_doRemove(long selfPtr, VectorOfAttachmentEditableMaterialKeyframe self, int index);

    public static final native void VectorOfAttachmentEditableMaterialKeyframe_doRemoveRange(long selfPtr, VectorOfAttachmentEditableMaterialKeyframe self, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentEditableMaterialKeyframe_doSet(long selfPtr, VectorOfAttachmentEditableMaterialKeyframe self, int index, long itemPtr, AttachmentEditableMaterialKeyframe item);

    public static final native int VectorOfAttachmentEditableMaterialKeyframe_doSize(long selfPtr, VectorOfAttachmentEditableMaterialKeyframe self);

    public static final native boolean VectorOfAttachmentEditableMaterialKeyframe_isEmpty(long selfPtr, VectorOfAttachmentEditableMaterialKeyframe self);

    public static final native void VectorOfAttachmentEditableMaterialKeyframe_reserve(long selfPtr, VectorOfAttachmentEditableMaterialKeyframe self, long count);

    /**
     * Cleaner.create runs runnable after obj becomes phantom-reachable, so runnable must not refer
     * to obj, or obj would never be collected. When an active redirect reports the call as
     * handled, nothing is registered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 277392).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // A failed load is swallowed here, so the first native call after that throws
        // UnsatisfiedLinkError instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 277393).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static final native long new_VectorOfAttachmentEditableMaterialKeyframe();

    public static final native void delete_VectorOfAttachmentEditableMaterialKeyframe(long selfPtr);

    public VectorOfAttachmentEditableMaterialKeyframeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277394).a) {
        }
    }
}
