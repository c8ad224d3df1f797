/*
 * Declares the static native entry points for a native vector of
 * AttachmentLyricsEffectMaterialInfo, and loads the middle-bridge library when the class is first
 * initialized. The list wrapper calls these through its private helpers, always passing its raw
 * address and itself. registerCleaner binds the wrapper's release action to the wrapper's
 * reachability, and delete_ frees the vector when that action runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentLyricsEffectMaterialInfoModuleJNI {
    // Hotfix hook; when set, calls may be taken over by an installed patch.
    public static ChangeQuickRedirect redirect;

    /**
     * capacity and reserve deal in long counts, while size and indexes are int.
     */
    public static final native long VectorOfAttachmentLyricsEffectMaterialInfo_capacity(long selfPtr, VectorOfAttachmentLyricsEffectMaterialInfo self);

    public static final native void VectorOfAttachmentLyricsEffectMaterialInfo_clear(long selfPtr, VectorOfAttachmentLyricsEffectMaterialInfo self);

    /**
     * The _SWIG_0 overload appends and _SWIG_1 inserts at index. Each receives the element's
     * address plus the element wrapper, which stays reachable during the call.
     */
    public static final native void VectorOfAttachmentLyricsEffectMaterialInfo_doAdd__SWIG_0(long selfPtr, VectorOfAttachmentLyricsEffectMaterialInfo self, long itemPtr, AttachmentLyricsEffectMaterialInfo item);

    public static final native void VectorOfAttachmentLyricsEffectMaterialInfo_doAdd__SWIG_1(long selfPtr, VectorOfAttachmentLyricsEffectMaterialInfo self, int index, long itemPtr, AttachmentLyricsEffectMaterialInfo item);

    public static final native long VectorOfAttachmentLyricsEffectMaterialInfo_doGet(long selfPtr, VectorOfAttachmentLyricsEffectMaterialInfo self, int index);

    public static final native long VectorOfAttachmentLyricsEffectMaterialInfo_doRemove(long selfPtr, VectorOfAttachmentLyricsEffectMaterialInfo self, int index);

    public static final native void VectorOfAttachmentLyricsEffectMaterialInfo_doRemoveRange(long selfPtr, VectorOfAttachmentLyricsEffectMaterialInfo self, int fromIndex, int toIndex);

    /**
     * doSet, doRemove and doGet return an element address that the list wraps; the list treats 0
     * as null.
     */
    public static final native long VectorOfAttachmentLyricsEffectMaterialInfo_doSet(long selfPtr, VectorOfAttachmentLyricsEffectMaterialInfo self, int index, long itemPtr, AttachmentLyricsEffectMaterialInfo item);

    public static final native int VectorOfAttachmentLyricsEffectMaterialInfo_doSize(long selfPtr, VectorOfAttachmentLyricsEffectMaterialInfo self);

    public static final native boolean VectorOfAttachmentLyricsEffectMaterialInfo_isEmpty(long selfPtr, VectorOfAttachmentLyricsEffectMaterialInfo self);

    public static final native void VectorOfAttachmentLyricsEffectMaterialInfo_reserve(long selfPtr, VectorOfAttachmentLyricsEffectMaterialInfo self, long count);

    /**
     * Cleaner.create runs runnable after obj becomes phantom-reachable. An active redirect that
     * reports the call as handled skips registration entirely.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 277424).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // An UnsatisfiedLinkError here is swallowed, so it resurfaces on the first native call
        // made afterwards.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 277425).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Returns the address of a newly allocated vector, which the no-argument list constructor
     * takes ownership of.
     */
    public static final native long new_VectorOfAttachmentLyricsEffectMaterialInfo();

    public static final native void delete_VectorOfAttachmentLyricsEffectMaterialInfo(long selfPtr);

    public VectorOfAttachmentLyricsEffectMaterialInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277426).a) {
        }
    }
}
