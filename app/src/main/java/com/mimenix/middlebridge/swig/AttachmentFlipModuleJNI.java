/*
 * Declares the JNI entry points for the native flip node, covering creation, flag access, naming,
 * comparison, diff restore, JSON conversion and deletion. It loads the middle-bridge library when
 * the class is first initialized, so these natives can bind. Instance calls take the raw address
 * together with the Java wrapper. registerCleaner links a wrapper's reachability to the Runnable
 * that frees its native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentFlipModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The four factory overloads differ only in their arguments, and each returns the new object's
     * native address as a long.
     */
    public static final native long new_AttachmentFlip__SWIG_0(String id, boolean flag, boolean otherFlag);

    public static final native long new_AttachmentFlip__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentFlip__SWIG_2(boolean flag);

    public static final native long new_AttachmentFlip__SWIG_3();

    /**
     * Passing the Java wrapper alongside the address keeps the wrapper reachable for the whole
     * call, so its cleaner cannot free the native object mid-call.
     */
    public static final native boolean AttachmentFlip_getHorizontal(long cPtr, AttachmentFlip self);

    public static final native void AttachmentFlip_setHorizontal(long cPtr, AttachmentFlip self, boolean horizontal);

    public static final native boolean AttachmentFlip_getVertical(long cPtr, AttachmentFlip self);

    public static final native void AttachmentFlip_setVertical(long cPtr, AttachmentFlip self, boolean vertical);

    public static final native String AttachmentFlip_getNodeName(long cPtr, AttachmentFlip self);

    /**
     * Converts a flip-node address into the address that the Node superclass expects; the wrapper
     * constructor uses it before calling super.
     */
    public static final native long AttachmentFlip_SWIGSmartPtrUpcast(long cPtr);

    public static final native void AttachmentFlip_setId(long cPtr, AttachmentFlip self, String id);

    public static final native boolean AttachmentFlip_isEqual(long cPtr, AttachmentFlip self, long otherPtr, Node other);

    public static final native void AttachmentFlip_restoreByDiff(long cPtr, AttachmentFlip self, long first, long second, long third, long fourth, long fifth, long sixth);

    public static final native void delete_AttachmentFlip(long cPtr);

    /**
     * JSON conversion comes in two forms: one reads or writes a native JSON value given by its
     * address, the other uses a Java String.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentFlip node);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentFlip node);

    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentFlip node);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentFlip node);

    public AttachmentFlipModuleJNI() {
        ChangeQuickRedirect redirect;
        if ((redirect = patchRedirect) != null && PatchProxy.a(this, redirect, false, 192569).a) {
        }
    }

    /**
     * Cleaner.create runs cleanup after target becomes phantom reachable. Cleaner keeps its own
     * reference until it runs, so the returned object need not be stored.
     */
    public static void registerCleaner(Object target, Runnable cleanup) {
        ChangeQuickRedirect redirect;
        // When a patch handles the call, no cleaner is registered and the native object is not
        // freed automatically.
        if ((redirect = patchRedirect) == null || !PatchProxy.a(target, cleanup, null, redirect, true, 192567).a) {
            Cleaner.create(target, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect;
        if ((redirect = patchRedirect) == null || !PatchProxy.a(null, redirect, true, 192568).a) {
            try {
                // A load failure is caught, so class initialization still completes; any native
                // method then throws UnsatisfiedLinkError when it is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
