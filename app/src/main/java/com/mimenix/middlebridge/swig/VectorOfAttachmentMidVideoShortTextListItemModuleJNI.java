/*
 * Declares the native entry points for a native vector of AttachmentMidVideoShortTextListItem, and
 * loads the middle-bridge library when the class initializes.
 * VectorOfAttachmentMidVideoShortTextListItem calls these entry points with its nativeHandle and
 * itself as the first two arguments. Its cleanup Runnable reaches delete_ through deleteNative,
 * and its constructors use new_ and registerCleaner. The Java bodies here run only when
 * patchRedirect is null or the a flag of the PatchProxy.a result is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMidVideoShortTextListItemModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfAttachmentMidVideoShortTextListItem_capacity(long selfPtr, VectorOfAttachmentMidVideoShortTextListItem vectorOfAttachmentMidVideoShortTextListItem);

    public static final native void VectorOfAttachmentMidVideoShortTextListItem_clear(long selfPtr, VectorOfAttachmentMidVideoShortTextListItem vectorOfAttachmentMidVideoShortTextListItem);

    /**
     * appendNative uses this overload with no index, and insertNative uses __SWIG_1 with the
     * target index i.
     */
    public static final native void VectorOfAttachmentMidVideoShortTextListItem_doAdd__SWIG_0(long selfPtr, VectorOfAttachmentMidVideoShortTextListItem vectorOfAttachmentMidVideoShortTextListItem, long itemPtr, AttachmentMidVideoShortTextListItem attachmentMidVideoShortTextListItem);

    public static final native void VectorOfAttachmentMidVideoShortTextListItem_doAdd__SWIG_1(long selfPtr, VectorOfAttachmentMidVideoShortTextListItem vectorOfAttachmentMidVideoShortTextListItem, int i, long itemPtr, AttachmentMidVideoShortTextListItem attachmentMidVideoShortTextListItem);

    /**
     * Returns an element pointer. The Java wrapper turns 0 into null and wraps any other value in
     * a new AttachmentMidVideoShortTextListItem. doRemove and doSet follow the same convention.
     */
    public static final native long VectorOfAttachmentMidVideoShortTextListItem_doGet(long selfPtr, VectorOfAttachmentMidVideoShortTextListItem vectorOfAttachmentMidVideoShortTextListItem, int i);

    public static final native long VectorOfAttachmentMidVideoShortTextListItem_doRemove(long selfPtr, VectorOfAttachmentMidVideoShortTextListItem vectorOfAttachmentMidVideoShortTextListItem, int i);

    public static final native void VectorOfAttachmentMidVideoShortTextListItem_doRemoveRange(long selfPtr, VectorOfAttachmentMidVideoShortTextListItem vectorOfAttachmentMidVideoShortTextListItem, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentMidVideoShortTextListItem_doSet(long selfPtr, VectorOfAttachmentMidVideoShortTextListItem vectorOfAttachmentMidVideoShortTextListItem, int i, long itemPtr, AttachmentMidVideoShortTextListItem attachmentMidVideoShortTextListItem);

    /**
     * Backs both nativeSize and size(), so every size query is one call into native code.
     */
    public static final native int VectorOfAttachmentMidVideoShortTextListItem_doSize(long selfPtr, VectorOfAttachmentMidVideoShortTextListItem vectorOfAttachmentMidVideoShortTextListItem);

    public static final native boolean VectorOfAttachmentMidVideoShortTextListItem_isEmpty(long selfPtr, VectorOfAttachmentMidVideoShortTextListItem vectorOfAttachmentMidVideoShortTextListItem);

    public static final native void VectorOfAttachmentMidVideoShortTextListItem_reserve(long selfPtr, VectorOfAttachmentMidVideoShortTextListItem vectorOfAttachmentMidVideoShortTextListItem, long capacity);

    /**
     * Takes only the pointer, so CustomCleanupWrapper can call it through deleteNative after the
     * Java vector has been collected.
     */
    public static final native void delete_VectorOfAttachmentMidVideoShortTextListItem(long selfPtr);

    public static final native long new_VectorOfAttachmentMidVideoShortTextListItem();

    // Loads the native bridge unless a hotfix patch takes over.
    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 277713).a) {
            // A missing library is ignored here, and each native method above then throws
            // UnsatisfiedLinkError when it is called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentMidVideoShortTextListItemModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 277714);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 277712).a) {
            // Cleaner runs runnable once obj becomes phantom-reachable, so the runnable must not
            // hold obj. The wrapper meets this by using a static nested Runnable that carries only
            // a pointer and a flag.
            Cleaner.create(obj, runnable);
        }
    }
}
