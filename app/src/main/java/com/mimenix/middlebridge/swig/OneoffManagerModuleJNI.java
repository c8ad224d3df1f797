/*
 * Declares static native entry points for a one-off manager and for a native vector of
 * AttachmentOneoffGameplay elements, plus a helper that registers cleanup actions. Loading the
 * class first runs the static block, which loads the native library these methods bind to. Most
 * calls take the native pointer followed by the Java wrapper that holds it. Vector accessors
 * address elements by int index, and object results come back as raw long pointers for callers to
 * wrap.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class OneoffManagerModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns a raw pointer, not a Java object, so the caller must wrap it.
     */
    public static final native long OneoffManager_getOneoffGameplays(long managerPtr, OneoffManager oneoffManager);

    public static final native boolean OneoffManager_isOneoffDraft(long managerPtr, OneoffManager oneoffManager);

    public static final native void OneoffManager_updateOneoffGameplays(long managerPtr, OneoffManager oneoffManager, long gameplaysPtr, VectorOfAttachmentOneoffGameplay vectorOfAttachmentOneoffGameplay);

    public static final native long VectorOfAttachmentOneoffGameplay_capacity(long vectorPtr, VectorOfAttachmentOneoffGameplay vectorOfAttachmentOneoffGameplay);

    public static final native void VectorOfAttachmentOneoffGameplay_clear(long vectorPtr, VectorOfAttachmentOneoffGameplay vectorOfAttachmentOneoffGameplay);

    /**
     * _SWIG_0 takes only the element; _SWIG_1 takes an int index before the element's pointer and
     * Java object.
     */
    public static final native void VectorOfAttachmentOneoffGameplay_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentOneoffGameplay vectorOfAttachmentOneoffGameplay, long elementPtr, AttachmentOneoffGameplay attachmentOneoffGameplay);

    public static final native void VectorOfAttachmentOneoffGameplay_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentOneoffGameplay vectorOfAttachmentOneoffGameplay, int i, long elementPtr, AttachmentOneoffGameplay attachmentOneoffGameplay);

    public static final native long VectorOfAttachmentOneoffGameplay_doGet(long vectorPtr, VectorOfAttachmentOneoffGameplay vectorOfAttachmentOneoffGameplay, int i);

    public static final native long VectorOfAttachmentOneoffGameplay_doRemove(long vectorPtr, VectorOfAttachmentOneoffGameplay vectorOfAttachmentOneoffGameplay, int i);

    /**
     * The range is given as a start and an end int index.
     */
    public static final native void VectorOfAttachmentOneoffGameplay_doRemoveRange(long vectorPtr, VectorOfAttachmentOneoffGameplay vectorOfAttachmentOneoffGameplay, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentOneoffGameplay_doSet(long vectorPtr, VectorOfAttachmentOneoffGameplay vectorOfAttachmentOneoffGameplay, int i, long elementPtr, AttachmentOneoffGameplay attachmentOneoffGameplay);

    public static final native int VectorOfAttachmentOneoffGameplay_doSize(long vectorPtr, VectorOfAttachmentOneoffGameplay vectorOfAttachmentOneoffGameplay);

    public static final native boolean VectorOfAttachmentOneoffGameplay_isEmpty(long vectorPtr, VectorOfAttachmentOneoffGameplay vectorOfAttachmentOneoffGameplay);

    /**
     * Capacity crosses as a long here, while doSize returns an int.
     */
    public static final native void VectorOfAttachmentOneoffGameplay_reserve(long vectorPtr, VectorOfAttachmentOneoffGameplay vectorOfAttachmentOneoffGameplay, long capacity);

    /**
     * Both the argument and the result are raw pointers; no Java object is passed.
     */
    public static final native long createOneoffManager(long ptr);

    public static final native void delete_OneoffManager(long ptr);

    public static final native void delete_VectorOfAttachmentOneoffGameplay(long ptr);

    /**
     * These constants are fetched from the native library on each call rather than stored in Java
     * fields.
     */
    public static final native String kOneoffDraftFileName_get();

    public static final native long kOneoffDraftProtocolVersion_get();

    public static final native long new_VectorOfAttachmentOneoffGameplay();

    /**
     * Cleaner.create runs the runnable once apInstance becomes phantom reachable. The runnable
     * must therefore not refer to apInstance, or apInstance is never collected and the runnable
     * never runs.
     */
    public static void registerCleaner(Object apInstance, Runnable cleaner) {
        if (changeQuickRedirect == null || !PatchProxy.a(apInstance, cleaner, null, changeQuickRedirect, true, 237703).a) {
            Cleaner.create(apInstance, cleaner);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 237704).a) {
            try {
                // An UnsatisfiedLinkError is swallowed here, so a missing library shows up later
                // as an UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public OneoffManagerModuleJNI() {
        // The body is empty either way; only the patch hook is offered the call.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237705).a) {
        }
    }
}
