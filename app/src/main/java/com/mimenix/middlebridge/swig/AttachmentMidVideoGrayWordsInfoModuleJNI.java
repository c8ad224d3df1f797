/*
 * Declares the native entry points for a gray-words node with three string fields, plus its node
 * name, id, equality, diff restore, JSON conversion, creation and deletion. The middle-bridge
 * library is loaded when the class initialises. Every per-object call takes the native address and
 * its Java wrapper together, and registerCleaner attaches the Runnable that later calls delete_.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidVideoGrayWordsInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Returns the base Node address for a gray-words address; the Java wrapper hands this result
     * to its superclass.
     */
    public static final native long AttachmentMidVideoGrayWordsInfo_SWIGSmartPtrUpcast(long ptr);

    /**
     * The three gray-words fields are plain strings, and each is read and written with its own
     * native call.
     */
    public static final native String AttachmentMidVideoGrayWordsInfo_getFirstGrayWords(long ptr, AttachmentMidVideoGrayWordsInfo attachmentMidVideoGrayWordsInfo);

    public static final native String AttachmentMidVideoGrayWordsInfo_getNodeName(long ptr, AttachmentMidVideoGrayWordsInfo attachmentMidVideoGrayWordsInfo);

    public static final native String AttachmentMidVideoGrayWordsInfo_getScreenInfoGrayWords(long ptr, AttachmentMidVideoGrayWordsInfo attachmentMidVideoGrayWordsInfo);

    public static final native String AttachmentMidVideoGrayWordsInfo_getTitleGrayWords(long ptr, AttachmentMidVideoGrayWordsInfo attachmentMidVideoGrayWordsInfo);

    /**
     * other is typed as Node, so any node kind can be compared; its address and wrapper travel
     * together.
     */
    public static final native boolean AttachmentMidVideoGrayWordsInfo_isEqual(long ptr, AttachmentMidVideoGrayWordsInfo attachmentMidVideoGrayWordsInfo, long otherPtr, Node other);

    public static final native void AttachmentMidVideoGrayWordsInfo_restoreByDiff(long ptr, AttachmentMidVideoGrayWordsInfo attachmentMidVideoGrayWordsInfo, long first, long second, long third, long fourth, long fifth, long sixth);

    public static final native void AttachmentMidVideoGrayWordsInfo_setFirstGrayWords(long ptr, AttachmentMidVideoGrayWordsInfo attachmentMidVideoGrayWordsInfo, String value);

    public static final native void AttachmentMidVideoGrayWordsInfo_setId(long ptr, AttachmentMidVideoGrayWordsInfo attachmentMidVideoGrayWordsInfo, String id);

    public static final native void AttachmentMidVideoGrayWordsInfo_setScreenInfoGrayWords(long ptr, AttachmentMidVideoGrayWordsInfo attachmentMidVideoGrayWordsInfo, String value);

    public static final native void AttachmentMidVideoGrayWordsInfo_setTitleGrayWords(long ptr, AttachmentMidVideoGrayWordsInfo attachmentMidVideoGrayWordsInfo, String value);

    /**
     * Must receive each owned address at most once; the wrapper's cleanup Runnable zeroes its copy
     * after calling it.
     */
    public static final native void delete_AttachmentMidVideoGrayWordsInfo(long ptr);

    public static final native void from_json__SWIG_0(long jsonPtr, long ptr, AttachmentMidVideoGrayWordsInfo attachmentMidVideoGrayWordsInfo);

    public static final native void from_json__SWIG_1(String json, long ptr, AttachmentMidVideoGrayWordsInfo attachmentMidVideoGrayWordsInfo);

    /**
     * The overloads differ only in how many leading arguments they take. The wrapper's default
     * constructor uses the no-argument form and takes ownership of the result.
     */
    public static final native long new_AttachmentMidVideoGrayWordsInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentMidVideoGrayWordsInfo__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentMidVideoGrayWordsInfo__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentMidVideoGrayWordsInfo__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long ptr, AttachmentMidVideoGrayWordsInfo attachmentMidVideoGrayWordsInfo);

    /**
     * Returns the node as a JSON string; the other overload writes into a native JSON value given
     * by address.
     */
    public static final native String to_json__SWIG_1(long ptr, AttachmentMidVideoGrayWordsInfo attachmentMidVideoGrayWordsInfo);

    static {
        // The library loads as part of class initialisation, which finishes before the first
        // static native call here runs.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 193054).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AttachmentMidVideoGrayWordsInfoModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 193055).a) {
        }
    }

    /**
     * The Runnable must not reference obj, otherwise obj stays reachable and the cleaner never
     * fires.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 193053).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
