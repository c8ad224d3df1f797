/*
 * Declares the native entry points for an attachment router-info object held in the
 * "middle-bridge" native library, and loads that library when the class initializes. Every
 * accessor takes the raw native pointer first and the Java wrapper second, so callers need a live
 * pointer for each call. The constructor overloads return a fresh raw pointer, and
 * delete_AttachmentAicRouterInfo is the matching release. registerCleaner ties a release action to
 * the garbage collection of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAicRouterInfoModuleJNI {
    /**
     * Patch hook shared by the methods here: while it is null each body runs unchanged; when it is
     * set, PatchProxy.a is consulted, and a result whose a flag is true makes the body be skipped.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Maps this type's pointer to the pointer for its Node base type; in the wrappers below, the
     * upcast result is what the Node constructor receives.
     */
    public static final native long AttachmentAicRouterInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The router getters and setters move raw long values, not Java wrapper objects.
     */
    public static final native long AttachmentAicRouterInfo_getFirstRouter(long cPtr, AttachmentAicRouterInfo self);

    public static final native String AttachmentAicRouterInfo_getNodeName(long cPtr, AttachmentAicRouterInfo self);

    public static final native long AttachmentAicRouterInfo_getSecondRouter(long cPtr, AttachmentAicRouterInfo self);

    /**
     * The other node is passed both as a raw pointer and as its Java object, so the two arguments
     * have to describe the same native node.
     */
    public static final native boolean AttachmentAicRouterInfo_isEqual(long cPtr, AttachmentAicRouterInfo self, long otherPtr, Node other);

    public static final native void AttachmentAicRouterInfo_restoreByDiff(long cPtr, AttachmentAicRouterInfo self, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6, long ptr7);

    public static final native void AttachmentAicRouterInfo_setFirstRouter(long cPtr, AttachmentAicRouterInfo self, long value);

    public static final native void AttachmentAicRouterInfo_setId(long cPtr, AttachmentAicRouterInfo self, String value);

    public static final native void AttachmentAicRouterInfo_setSecondRouter(long cPtr, AttachmentAicRouterInfo self, long value);

    public static final native void delete_AttachmentAicRouterInfo(long cPtr);

    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAicRouterInfo self);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentAicRouterInfo self);

    /**
     * The constructor overloads drop trailing arguments one at a time; the argument-free __SWIG_3
     * form matches the default constructors of the wrappers below.
     */
    public static final native long new_AttachmentAicRouterInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentAicRouterInfo__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentAicRouterInfo__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentAicRouterInfo__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAicRouterInfo self);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentAicRouterInfo self);

    public AttachmentAicRouterInfoModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 191011).a) {
        }
    }

    static {
        // Runs once during class initialization, before any native method here is first used; if
        // UnsatisfiedLinkError is thrown, the class still initializes but its natives stay
        // unlinked.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 191010).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 191009).a) {
            // Cleaner.create runs the Runnable once obj becomes phantom-reachable, so the Runnable
            // must not refer back to obj, or obj would never be collected.
            Cleaner.create(obj, runnable);
        }
    }
}
