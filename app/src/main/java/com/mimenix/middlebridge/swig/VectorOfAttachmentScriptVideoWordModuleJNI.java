/*
 * Declares the static native entry points behind the vector wrapper, loads the middle-bridge
 * native library once during class initialisation, and ties cleanup Runnables to object
 * reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentScriptVideoWordModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Each call that works on a vector takes its raw address first and the Java wrapper second;
     * passing the wrapper keeps it strongly reachable during the call, so its Cleaner cannot free
     * the vector underneath.
     */
    public static final native long VectorOfAttachmentScriptVideoWord_capacity(long ptr, VectorOfAttachmentScriptVideoWord vectorOfAttachmentScriptVideoWord);

    public static final native void VectorOfAttachmentScriptVideoWord_clear(long ptr, VectorOfAttachmentScriptVideoWord vectorOfAttachmentScriptVideoWord);

    /**
     * Overload 0 takes no index and serves append; overload 1 takes an index and serves insertAt;
     * both receive the element as an address and as an object.
     */
    public static final native void VectorOfAttachmentScriptVideoWord_doAdd__SWIG_0(long ptr, VectorOfAttachmentScriptVideoWord vectorOfAttachmentScriptVideoWord, long itemPtr, AttachmentScriptVideoWord attachmentScriptVideoWord);

    public static final native void VectorOfAttachmentScriptVideoWord_doAdd__SWIG_1(long ptr, VectorOfAttachmentScriptVideoWord vectorOfAttachmentScriptVideoWord, int i, long itemPtr, AttachmentScriptVideoWord attachmentScriptVideoWord);

    public static final native long VectorOfAttachmentScriptVideoWord_doGet(long ptr, VectorOfAttachmentScriptVideoWord vectorOfAttachmentScriptVideoWord, int i);

    public static final native long VectorOfAttachmentScriptVideoWord_doRemove(long ptr, VectorOfAttachmentScriptVideoWord vectorOfAttachmentScriptVideoWord, int i);

    public static final native void VectorOfAttachmentScriptVideoWord_doRemoveRange(long ptr, VectorOfAttachmentScriptVideoWord vectorOfAttachmentScriptVideoWord, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentScriptVideoWord_doSet(long ptr, VectorOfAttachmentScriptVideoWord vectorOfAttachmentScriptVideoWord, int i, long itemPtr, AttachmentScriptVideoWord attachmentScriptVideoWord);

    public static final native int VectorOfAttachmentScriptVideoWord_doSize(long ptr, VectorOfAttachmentScriptVideoWord vectorOfAttachmentScriptVideoWord);

    public static final native boolean VectorOfAttachmentScriptVideoWord_isEmpty(long ptr, VectorOfAttachmentScriptVideoWord vectorOfAttachmentScriptVideoWord);

    public static final native void VectorOfAttachmentScriptVideoWord_reserve(long ptr, VectorOfAttachmentScriptVideoWord vectorOfAttachmentScriptVideoWord, long capacity);

    /**
     * Frees the vector at the given address; in this code it is reached only through the wrapper's
     * releaseNative.
     */
    public static final native void delete_VectorOfAttachmentScriptVideoWord(long ptr);

    /**
     * Returns the address of a newly allocated vector, which the wrapper's no-argument constructor
     * takes ownership of.
     */
    public static final native long new_VectorOfAttachmentScriptVideoWord();

    public VectorOfAttachmentScriptVideoWordModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 278709);
        }
    }

    /**
     * Cleaner.create runs the Runnable once obj becomes phantom reachable, so the Runnable must
     * not reference obj, or that point is never reached.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 278707).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 278708).a) {
            // A load failure is swallowed: class initialisation still succeeds, and the first
            // native call then throws UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
