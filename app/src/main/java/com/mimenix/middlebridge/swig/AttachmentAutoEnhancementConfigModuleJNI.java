/*
 * Declares the native functions behind the auto-enhancement config type and loads the
 * middle-bridge library when the class is initialised. Instance-style natives take the native
 * pointer and the Java wrapper as a pair. The config list moves as a vector pointer plus its
 * wrapper, and the version is an int. registerCleaner registers a Runnable with sun.misc.Cleaner,
 * and the wrapper class uses it to delete native objects it owns. A static redirect field is
 * checked by the constructor, the static initialiser and registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAutoEnhancementConfigModuleJNI {
    public static ChangeQuickRedirect moduleRedirect;

    public AttachmentAutoEnhancementConfigModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = moduleRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191691).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = moduleRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 191690).a) {
            try {
                // If loading fails, the error is ignored, and the first native call later throws
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // load failures are ignored
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = moduleRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 191689).a) {
            return;
        }
        // The Cleaner runs the runnable after obj becomes phantom reachable, so the runnable must
        // not refer to obj.
        Cleaner.create(obj, runnable);
    }

    /**
     * Four constructor overloads returning new native pointers; the wrapper's no-argument
     * constructor uses _3 and wraps the result as owned.
     */
    public final static native long new_AttachmentAutoEnhancementConfig__SWIG_0(String str, boolean flag1, boolean flag2);

    public final static native long new_AttachmentAutoEnhancementConfig__SWIG_1(String str, boolean flag);

    public final static native long new_AttachmentAutoEnhancementConfig__SWIG_2(boolean flag);

    public final static native long new_AttachmentAutoEnhancementConfig__SWIG_3();

    public final static native String AttachmentAutoEnhancementConfig_getNodeName(long cPtr, AttachmentAutoEnhancementConfig attachmentAutoEnhancementConfig);

    /**
     * Version is an int here, read and written through this getter and setter.
     */
    public final static native int AttachmentAutoEnhancementConfig_getVersion(long cPtr, AttachmentAutoEnhancementConfig attachmentAutoEnhancementConfig);

    public final static native void AttachmentAutoEnhancementConfig_setVersion(long cPtr, AttachmentAutoEnhancementConfig attachmentAutoEnhancementConfig, int version);

    /**
     * Returns the config list as a raw pointer, which the caller must wrap itself.
     */
    public final static native long AttachmentAutoEnhancementConfig_getConfig(long cPtr, AttachmentAutoEnhancementConfig attachmentAutoEnhancementConfig);

    /**
     * Takes the new list as its pointer together with its vector wrapper.
     */
    public final static native void AttachmentAutoEnhancementConfig_setConfig(long cPtr, AttachmentAutoEnhancementConfig attachmentAutoEnhancementConfig, long configPtr, VectorOfAttachmentAutoEnhancementSingleConfig vectorOfAttachmentAutoEnhancementSingleConfig);

    public final static native void AttachmentAutoEnhancementConfig_setId(long cPtr, AttachmentAutoEnhancementConfig attachmentAutoEnhancementConfig, String id);

    /**
     * Takes six native pointers beyond the object's own.
     */
    public final static native void AttachmentAutoEnhancementConfig_restoreByDiff(long cPtr, AttachmentAutoEnhancementConfig attachmentAutoEnhancementConfig, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6, long ptr7);

    /**
     * Compares with any Node, given as pointer and wrapper.
     */
    public final static native boolean AttachmentAutoEnhancementConfig_isEqual(long cPtr, AttachmentAutoEnhancementConfig attachmentAutoEnhancementConfig, long otherPtr, Node node);

    public final static native void AttachmentAutoEnhancementConfig_resetIsDirty(long cPtr, AttachmentAutoEnhancementConfig attachmentAutoEnhancementConfig);

    /**
     * Called from the wrapper's destroy, which its cleaner reaches once per owned handle.
     */
    public final static native void delete_AttachmentAutoEnhancementConfig(long cPtr);

    /**
     * The _4 pair converts through a native JSON value given by pointer, and the _5 pair below
     * uses a Java String.
     */
    public final static native void to_json__SWIG_4(long jsonPtr, long cPtr, AttachmentAutoEnhancementConfig attachmentAutoEnhancementConfig);

    public final static native void from_json__SWIG_4(long jsonPtr, long cPtr, AttachmentAutoEnhancementConfig attachmentAutoEnhancementConfig);

    public final static native String to_json__SWIG_5(long cPtr, AttachmentAutoEnhancementConfig attachmentAutoEnhancementConfig);

    public final static native void from_json__SWIG_5(String json, long cPtr, AttachmentAutoEnhancementConfig attachmentAutoEnhancementConfig);

    /**
     * Its result is what the wrapper's constructor passes to Node.
     */
    public final static native long AttachmentAutoEnhancementConfig_SWIGSmartPtrUpcast(long cPtr);
}
