/*
 * Declares the JNI entry points for the native vector of AttachmentScriptVideoTranslateSegments
 * that its List wrapper uses, and loads the middle-bridge library on class initialisation. It also
 * provides the hook that ties native cleanup to garbage collection. The wrapper calls
 * registerCleaner from its owning constructor, and it passes raw pointers plus itself to the
 * native methods here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentScriptVideoTranslateSegmentsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // A patch that reports the static call as handled skips loading. An UnsatisfiedLinkError
        // is swallowed, so a missing library surfaces only when a native method is first invoked.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 278676).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentScriptVideoTranslateSegmentsModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 278677);
        }
    }

    /**
     * Registers runnable with sun.misc.Cleaner so that it runs once obj becomes phantom reachable.
     * The runnable must not reference obj; otherwise obj never becomes collectable and the cleanup
     * never runs.
     */
    public static void registerCleaner(java.lang.Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 278675).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long VectorOfAttachmentScriptVideoTranslateSegments_capacity(long vectorPtr, VectorOfAttachmentScriptVideoTranslateSegments vectorOfAttachmentScriptVideoTranslateSegments);

    public static final native void VectorOfAttachmentScriptVideoTranslateSegments_clear(long vectorPtr, VectorOfAttachmentScriptVideoTranslateSegments vectorOfAttachmentScriptVideoTranslateSegments);

    /**
     * Appends at the end. The _SWIG_1 overload takes an index and inserts there, and the wrapper
     * uses it for add(int, E).
     */
    public static final native void VectorOfAttachmentScriptVideoTranslateSegments_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentScriptVideoTranslateSegments vectorOfAttachmentScriptVideoTranslateSegments, long elementPtr, AttachmentScriptVideoTranslateSegments attachmentScriptVideoTranslateSegments);

    public static final native void VectorOfAttachmentScriptVideoTranslateSegments_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentScriptVideoTranslateSegments vectorOfAttachmentScriptVideoTranslateSegments, int i, long elementPtr, AttachmentScriptVideoTranslateSegments attachmentScriptVideoTranslateSegments);

    public static final native long VectorOfAttachmentScriptVideoTranslateSegments_doGet(long vectorPtr, VectorOfAttachmentScriptVideoTranslateSegments vectorOfAttachmentScriptVideoTranslateSegments, int i);

    /**
     * doGet, doRemove and doSet return element addresses as long values, and the wrapper maps a
     * returned 0 to null.
     */
    public static final native long VectorOfAttachmentScriptVideoTranslateSegments_doRemove(long vectorPtr, VectorOfAttachmentScriptVideoTranslateSegments vectorOfAttachmentScriptVideoTranslateSegments, int i);

    public static final native void VectorOfAttachmentScriptVideoTranslateSegments_doRemoveRange(long vectorPtr, VectorOfAttachmentScriptVideoTranslateSegments vectorOfAttachmentScriptVideoTranslateSegments, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentScriptVideoTranslateSegments_doSet(long vectorPtr, VectorOfAttachmentScriptVideoTranslateSegments vectorOfAttachmentScriptVideoTranslateSegments, int i, long elementPtr, AttachmentScriptVideoTranslateSegments attachmentScriptVideoTranslateSegments);

    public static final native int VectorOfAttachmentScriptVideoTranslateSegments_doSize(long vectorPtr, VectorOfAttachmentScriptVideoTranslateSegments vectorOfAttachmentScriptVideoTranslateSegments);

    public static final native boolean VectorOfAttachmentScriptVideoTranslateSegments_isEmpty(long vectorPtr, VectorOfAttachmentScriptVideoTranslateSegments vectorOfAttachmentScriptVideoTranslateSegments);

    public static final native void VectorOfAttachmentScriptVideoTranslateSegments_reserve(long vectorPtr, VectorOfAttachmentScriptVideoTranslateSegments vectorOfAttachmentScriptVideoTranslateSegments, long capacity);

    public static final native void delete_VectorOfAttachmentScriptVideoTranslateSegments(long vectorPtr);

    /**
     * Returns the address of a new, empty vector. The wrapper's no-argument constructor takes
     * ownership and frees it through delete_VectorOfAttachmentScriptVideoTranslateSegments.
     */
    public static final native long new_VectorOfAttachmentScriptVideoTranslateSegments();
}
