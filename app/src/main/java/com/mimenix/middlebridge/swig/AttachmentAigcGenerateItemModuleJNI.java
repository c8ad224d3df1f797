/*
 * Declares the native functions behind the generation-item wrapper and loads the "middle-bridge"
 * library when the class initializes. Each instance function takes the item's raw pointer first
 * and its Java wrapper second. Plain fields move as Strings, ints or longs, while nested values
 * such as the inspiration info and path lists cross as raw pointers. Construction returns a new
 * raw pointer that delete_AttachmentAigcGenerateItem later releases, and registerCleaner schedules
 * such a release for when a Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAigcGenerateItemModuleJNI {
    /**
     * Patch hook checked by the constructor, the static initializer and registerCleaner; while
     * null, each of these runs its body directly.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns the pointer for the Node base type, which the wrapper constructor hands to super
     * while keeping the original.
     */
    public static final native long AttachmentAigcGenerateItem_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AttachmentAigcGenerateItem_getDstMediaPath(long cPtr, AttachmentAigcGenerateItem self);

    public static final native String AttachmentAigcGenerateItem_getDstMediaUri(long cPtr, AttachmentAigcGenerateItem self);

    /**
     * getDuration returns a plain long value and getGenerateType an int, not pointers, so neither
     * needs a wrapper.
     */
    public static final native long AttachmentAigcGenerateItem_getDuration(long cPtr, AttachmentAigcGenerateItem self);

    public static final native int AttachmentAigcGenerateItem_getGenerateType(long cPtr, AttachmentAigcGenerateItem self);

    /**
     * Returns a raw pointer instead of a wrapper object; this signature does not say whether the
     * caller owns it.
     */
    public static final native long AttachmentAigcGenerateItem_getInspirationInfo(long cPtr, AttachmentAigcGenerateItem self);

    public static final native String AttachmentAigcGenerateItem_getModel(long cPtr, AttachmentAigcGenerateItem self);

    public static final native String AttachmentAigcGenerateItem_getModelParams(long cPtr, AttachmentAigcGenerateItem self);

    public static final native String AttachmentAigcGenerateItem_getNegativePrompt(long cPtr, AttachmentAigcGenerateItem self);

    public static final native String AttachmentAigcGenerateItem_getNodeName(long cPtr, AttachmentAigcGenerateItem self);

    public static final native String AttachmentAigcGenerateItem_getPrompt(long cPtr, AttachmentAigcGenerateItem self);

    public static final native String AttachmentAigcGenerateItem_getReferenceParams(long cPtr, AttachmentAigcGenerateItem self);

    /**
     * The two path-list getters also return raw pointers, while their setters take a
     * VectorOfString as pointer plus object.
     */
    public static final native long AttachmentAigcGenerateItem_getReferencePaths(long cPtr, AttachmentAigcGenerateItem self);

    public static final native String AttachmentAigcGenerateItem_getServerTaskId(long cPtr, AttachmentAigcGenerateItem self);

    public static final native String AttachmentAigcGenerateItem_getSrcId(long cPtr, AttachmentAigcGenerateItem self);

    public static final native long AttachmentAigcGenerateItem_getSrcMediaPaths(long cPtr, AttachmentAigcGenerateItem self);

    /**
     * The comparison receives the other node as pointer and Java object together, so both must
     * match.
     */
    public static final native boolean AttachmentAigcGenerateItem_isEqual(long cPtr, AttachmentAigcGenerateItem self, long otherPtr, Node other);

    /**
     * The only function here that takes just the item itself and returns nothing.
     */
    public static final native void AttachmentAigcGenerateItem_resetIsDirty(long cPtr, AttachmentAigcGenerateItem self);

    /**
     * Besides the item itself, this takes six more raw pointers, passed straight through to the
     * native side.
     */
    public static final native void AttachmentAigcGenerateItem_restoreByDiff(long cPtr, AttachmentAigcGenerateItem self, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6, long ptr7);

    public static final native void AttachmentAigcGenerateItem_setDstMediaPath(long cPtr, AttachmentAigcGenerateItem self, String value);

    public static final native void AttachmentAigcGenerateItem_setDstMediaUri(long cPtr, AttachmentAigcGenerateItem self, String value);

    public static final native void AttachmentAigcGenerateItem_setDuration(long cPtr, AttachmentAigcGenerateItem self, long value);

    public static final native void AttachmentAigcGenerateItem_setGenerateType(long cPtr, AttachmentAigcGenerateItem self, int value);

    public static final native void AttachmentAigcGenerateItem_setId(long cPtr, AttachmentAigcGenerateItem self, String value);

    /**
     * The inspiration info is passed as its raw pointer together with its wrapper, in the same
     * order as the item arguments.
     */
    public static final native void AttachmentAigcGenerateItem_setInspirationInfo(long cPtr, AttachmentAigcGenerateItem self, long infoPtr, AttachmentAigcGenerateItemInspirationInfo info);

    public static final native void AttachmentAigcGenerateItem_setModel(long cPtr, AttachmentAigcGenerateItem self, String value);

    public static final native void AttachmentAigcGenerateItem_setModelParams(long cPtr, AttachmentAigcGenerateItem self, String value);

    public static final native void AttachmentAigcGenerateItem_setNegativePrompt(long cPtr, AttachmentAigcGenerateItem self, String value);

    public static final native void AttachmentAigcGenerateItem_setPrompt(long cPtr, AttachmentAigcGenerateItem self, String value);

    public static final native void AttachmentAigcGenerateItem_setReferenceParams(long cPtr, AttachmentAigcGenerateItem self, String value);

    /**
     * Both path-list setters take the list as a raw pointer plus its VectorOfString object.
     */
    public static final native void AttachmentAigcGenerateItem_setReferencePaths(long cPtr, AttachmentAigcGenerateItem self, long pathsPtr, VectorOfString paths);

    public static final native void AttachmentAigcGenerateItem_setServerTaskId(long cPtr, AttachmentAigcGenerateItem self, String value);

    public static final native void AttachmentAigcGenerateItem_setSrcId(long cPtr, AttachmentAigcGenerateItem self, String value);

    public static final native void AttachmentAigcGenerateItem_setSrcMediaPaths(long cPtr, AttachmentAigcGenerateItem self, long pathsPtr, VectorOfString paths);

    public static final native void delete_AttachmentAigcGenerateItem(long cPtr);

    /**
     * Overload suffixes here start at 2 rather than 0. JNI links each native by class and method
     * name, so these names must match the library's exported symbols.
     */
    public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentAigcGenerateItem self);

    public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentAigcGenerateItem self);

    /**
     * The constructor overloads drop trailing arguments one at a time; the wrapper's default
     * constructor uses the argument-free __SWIG_3.
     */
    public static final native long new_AttachmentAigcGenerateItem__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentAigcGenerateItem__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentAigcGenerateItem__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentAigcGenerateItem__SWIG_3();

    /**
     * The to_json pair mirrors from_json: one form takes an extra pointer and returns nothing, the
     * other returns a String.
     */
    public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentAigcGenerateItem self);

    public static final native String to_json__SWIG_3(long cPtr, AttachmentAigcGenerateItem self);

    /**
     * The body is empty either way; only the patch check runs.
     */
    public AttachmentAigcGenerateItemModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 191113).a) {
        }
    }

    static {
        // Runs before the first native call through this class; if loading fails, the error is
        // swallowed and later native calls throw UnsatisfiedLinkError.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 191112).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 191111).a) {
            // Cleaner.create keeps only a phantom reference to obj, so the Runnable runs once
            // after collection, provided it does not refer to obj itself.
            Cleaner.create(obj, runnable);
        }
    }
}
