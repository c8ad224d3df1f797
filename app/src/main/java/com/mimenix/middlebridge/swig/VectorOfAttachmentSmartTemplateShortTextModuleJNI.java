/*
 * Binds the native operations for a C++-side vector of AttachmentSmartTemplateShortText elements
 * and loads the middle-bridge library at class initialization.
 * VectorOfAttachmentSmartTemplateShortText calls these with its stored pointer and itself. It
 * wraps each nonzero element pointer from doGet, doRemove and doSet in a new object. new_ and
 * delete_ bracket a native vector's lifetime, and registerCleaner lets the owning wrapper schedule
 * delete_ for when it is collected. Non-native members check patchRedirect before running their
 * own bodies.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentSmartTemplateShortTextModuleJNI {
    /**
     * Redirect hook read by the static initializer, the constructor and registerCleaner; while it
     * stays null, each runs normally.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfAttachmentSmartTemplateShortText_capacity(long vectorPtr, VectorOfAttachmentSmartTemplateShortText vectorOfAttachmentSmartTemplateShortText);

    public static final native void VectorOfAttachmentSmartTemplateShortText_clear(long vectorPtr, VectorOfAttachmentSmartTemplateShortText vectorOfAttachmentSmartTemplateShortText);

    public static final native void VectorOfAttachmentSmartTemplateShortText_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentSmartTemplateShortText vectorOfAttachmentSmartTemplateShortText, long itemPtr, AttachmentSmartTemplateShortText attachmentSmartTemplateShortText);

    public static final native void VectorOfAttachmentSmartTemplateShortText_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentSmartTemplateShortText vectorOfAttachmentSmartTemplateShortText, int index, long itemPtr, AttachmentSmartTemplateShortText attachmentSmartTemplateShortText);

    /**
     * The element comes back as a raw pointer; the caller turns zero into null and wraps anything
     * else.
     */
    public static final native long VectorOfAttachmentSmartTemplateShortText_doGet(long vectorPtr, VectorOfAttachmentSmartTemplateShortText vectorOfAttachmentSmartTemplateShortText, int index);

    public static final native long VectorOfAttachmentSmartTemplateShortText_doRemove(long vectorPtr, VectorOfAttachmentSmartTemplateShortText vectorOfAttachmentSmartTemplateShortText, int index);

    public static final native void VectorOfAttachmentSmartTemplateShortText_doRemoveRange(long vectorPtr, VectorOfAttachmentSmartTemplateShortText vectorOfAttachmentSmartTemplateShortText, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentSmartTemplateShortText_doSet(long vectorPtr, VectorOfAttachmentSmartTemplateShortText vectorOfAttachmentSmartTemplateShortText, int index, long itemPtr, AttachmentSmartTemplateShortText attachmentSmartTemplateShortText);

    public static final native int VectorOfAttachmentSmartTemplateShortText_doSize(long vectorPtr, VectorOfAttachmentSmartTemplateShortText vectorOfAttachmentSmartTemplateShortText);

    public static final native boolean VectorOfAttachmentSmartTemplateShortText_isEmpty(long vectorPtr, VectorOfAttachmentSmartTemplateShortText vectorOfAttachmentSmartTemplateShortText);

    public static final native void VectorOfAttachmentSmartTemplateShortText_reserve(long vectorPtr, VectorOfAttachmentSmartTemplateShortText vectorOfAttachmentSmartTemplateShortText, long capacity);

    /**
     * Frees the native vector at the given address; releaseNative in the vector class is the path
     * that calls it.
     */
    public static final native void delete_VectorOfAttachmentSmartTemplateShortText(long vectorPtr);

    public static final native long new_VectorOfAttachmentSmartTemplateShortText();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The library loads only if no redirect is set or the dispatch's a flag reports the call
        // untaken.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 278772).a) {
            try {
                // A failed load is caught and ignored, so the class still initializes, but any
                // native method here then throws UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentSmartTemplateShortTextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 278773);
        }
    }

    /**
     * The runnable must not reference obj, or obj never becomes phantom reachable and the Cleaner
     * never runs it; the vector class meets this by passing a static nested wrapper that holds
     * only the pointer and flag.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 278771).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
