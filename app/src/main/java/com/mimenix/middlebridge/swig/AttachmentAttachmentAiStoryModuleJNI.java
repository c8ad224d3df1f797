/*
 * Declares the native entry points for the AiStory attachment type and loads the library that
 * implements them when the class is initialised. Instance-style natives take the object's raw
 * pointer first and its Java wrapper second. Setters for structured members pass that member's
 * pointer followed by its wrapper. registerCleaner ties a Runnable to an object's reachability
 * through sun.misc.Cleaner, and the wrapper class uses it to delete owned native objects. The only
 * field is the static redirect, which the constructor, the static initialiser and registerCleaner
 * each check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAttachmentAiStoryModuleJNI {
    public static ChangeQuickRedirect moduleRedirect;

    public AttachmentAttachmentAiStoryModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = moduleRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191625).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = moduleRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 191624).a) {
            try {
                // An UnsatisfiedLinkError here is swallowed, so a missing library shows up later
                // as an UnsatisfiedLinkError from the first native method called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // load failures are ignored
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = moduleRedirect;
        // When intercepted, no Cleaner is created, so the native object is never deleted through
        // this path.
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 191623).a) {
            return;
        }
        // The Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must
        // not hold obj itself.
        Cleaner.create(obj, runnable);
    }

    /**
     * Four native constructors overloaded by argument list, each returning a new native pointer;
     * the wrapper's no-argument constructor uses the _3 form and wraps the result as owned.
     */
    public final static native long new_AttachmentAttachmentAiStory__SWIG_0(String str, boolean flag1, boolean flag2);

    public final static native long new_AttachmentAttachmentAiStory__SWIG_1(String str, boolean flag);

    public final static native long new_AttachmentAttachmentAiStory__SWIG_2(boolean flag);

    public final static native long new_AttachmentAttachmentAiStory__SWIG_3();

    /**
     * The wrapper's getNodeName calls this with its raw handle.
     */
    public final static native String AttachmentAttachmentAiStory_getNodeName(long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory);

    /**
     * Version is passed as a String in both directions for this type.
     */
    public final static native String AttachmentAttachmentAiStory_getVersion(long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory);

    public final static native void AttachmentAttachmentAiStory_setVersion(long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory, String version);

    public final static native void AttachmentAttachmentAiStory_setId(long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory, String id);

    /**
     * Getters for structured members return a raw pointer rather than a Java object, leaving the
     * caller to wrap it.
     */
    public final static native long AttachmentAttachmentAiStory_getMeta(long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory);

    /**
     * Takes the new value twice: as a raw pointer and as its Java wrapper.
     */
    public final static native void AttachmentAttachmentAiStory_setMeta(long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory, long metaPtr, AttachmentAiStoryMeta attachmentAiStoryMeta);

    public final static native long AttachmentAttachmentAiStory_getGlobalConfig(long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory);

    public final static native void AttachmentAttachmentAiStory_setGlobalConfig(long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory, long configPtr, AttachmentAiStoryGlobalConfig attachmentAiStoryGlobalConfig);

    public final static native long AttachmentAttachmentAiStory_getAlternativeMaterialList(long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory);

    public final static native void AttachmentAttachmentAiStory_setAlternativeMaterialList(long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory, long listPtr, VectorOfAttachmentAiStoryAlternativeMaterial vectorOfAttachmentAiStoryAlternativeMaterial);

    /**
     * Takes six further native pointers besides the object's own.
     */
    public final static native void AttachmentAttachmentAiStory_restoreByDiff(long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6, long ptr7);

    /**
     * The other object is given as a pointer plus its Node wrapper, so any Node subtype can be
     * compared.
     */
    public final static native boolean AttachmentAttachmentAiStory_isEqual(long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory, long otherPtr, Node node);

    public final static native void AttachmentAttachmentAiStory_resetIsDirty(long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory);

    /**
     * Reached from Java through the wrapper's destroy, which the cleaner calls at most once for an
     * owned handle.
     */
    public final static native void delete_AttachmentAttachmentAiStory(long cPtr);

    /**
     * The _8 pair exchanges data with a JSON value given by native pointer, while the _9 pair
     * below uses a Java String instead.
     */
    public final static native void to_json__SWIG_8(long jsonPtr, long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory);

    public final static native void from_json__SWIG_8(long jsonPtr, long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory);

    public final static native String to_json__SWIG_9(long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory);

    public final static native void from_json__SWIG_9(String json, long cPtr, AttachmentAttachmentAiStory attachmentAttachmentAiStory);

    /**
     * Its result, not the raw pointer, is what the wrapper hands to the Node constructor.
     */
    public final static native long AttachmentAttachmentAiStory_SWIGSmartPtrUpcast(long cPtr);
}
