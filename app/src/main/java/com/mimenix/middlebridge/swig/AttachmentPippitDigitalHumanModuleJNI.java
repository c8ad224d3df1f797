/*
 * Declares the JNI entry points the native library provides for one attachment node type:
 * constructors that return a raw native address, JSON conversion, field getters and setters,
 * equality and diff restore, an upcast to the Node base, and deletion. Every instance call takes
 * the native pointer together with its Java wrapper, and any object argument is passed the same
 * way, as a pointer and wrapper pair. The static initializer loads the library before any native
 * method here can be bound.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPippitDigitalHumanModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // Runs once at class initialization; the load is skipped only when patchRedirect is set
        // and the proxy result's a field is true.
        if (patchRedirect == null || !PatchProxy.a(null, AttachmentPippitDigitalHumanModuleJNI.patchRedirect, true, 194111).a) {
            // A failed load is swallowed, so class initialization still succeeds and the
            // UnsatisfiedLinkError appears later, at the first native method called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }

        }
    }

    public AttachmentPippitDigitalHumanModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, AttachmentPippitDigitalHumanModuleJNI.patchRedirect, false, 194112).a) {
        }
    }

    /**
     * The four new_ overloads differ only in how many arguments they pass, from an id and two
     * flags down to none; each returns the address of a new native object, which a wrapper
     * constructor takes as cPtr.
     */
    public static final native long new_AttachmentPippitDigitalHuman__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    /**
     * The _SWIG_0 pair reads from or writes into a native JSON value given by jsonPtr; the _SWIG_1
     * pair further down works with a Java String instead.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentPippitDigitalHuman self);

    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentPippitDigitalHuman self);

    public static final native void delete_AttachmentPippitDigitalHuman(long cPtr);

    /**
     * Passing the wrapper as self next to its raw pointer keeps the Java object reachable while
     * the native call uses that pointer.
     */
    public static final native String AttachmentPippitDigitalHuman_getNodeName(long cPtr, AttachmentPippitDigitalHuman self);

    public static final native String AttachmentPippitDigitalHuman_getDigitalHumanId(long cPtr, AttachmentPippitDigitalHuman self);

    public static final native void AttachmentPippitDigitalHuman_setDigitalHumanId(long cPtr, AttachmentPippitDigitalHuman self, String value);

    public static final native String AttachmentPippitDigitalHuman_getDigitalHumanResourceType(long cPtr, AttachmentPippitDigitalHuman self);

    public static final native void AttachmentPippitDigitalHuman_setDigitalHumanResourceType(long cPtr, AttachmentPippitDigitalHuman self, String value);

    public static final native String AttachmentPippitDigitalHuman_getResourceId(long cPtr, AttachmentPippitDigitalHuman self);

    public static final native void AttachmentPippitDigitalHuman_setResourceId(long cPtr, AttachmentPippitDigitalHuman self, String value);

    public static final native String AttachmentPippitDigitalHuman_getPreviewUrl(long cPtr, AttachmentPippitDigitalHuman self);

    public static final native void AttachmentPippitDigitalHuman_setPreviewUrl(long cPtr, AttachmentPippitDigitalHuman self, String value);

    public static final native String AttachmentPippitDigitalHuman_getDigitalHumanSource(long cPtr, AttachmentPippitDigitalHuman self);

    public static final native void AttachmentPippitDigitalHuman_setDigitalHumanSource(long cPtr, AttachmentPippitDigitalHuman self, String value);

    public static final native String AttachmentPippitDigitalHuman_getDigitalHumanName(long cPtr, AttachmentPippitDigitalHuman self);

    public static final native void AttachmentPippitDigitalHuman_setDigitalHumanName(long cPtr, AttachmentPippitDigitalHuman self, String value);

    public static final native String AttachmentPippitDigitalHuman_getMd5(long cPtr, AttachmentPippitDigitalHuman self);

    public static final native void AttachmentPippitDigitalHuman_setMd5(long cPtr, AttachmentPippitDigitalHuman self, String value);

    public static final native boolean AttachmentPippitDigitalHuman_isEqual(long cPtr, AttachmentPippitDigitalHuman self, long otherPtr, Node other);

    public static final native void AttachmentPippitDigitalHuman_restoreByDiff(long cPtr, AttachmentPippitDigitalHuman self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * Returns an address, not a Java object, so it has to be wrapped in the VectorOfString type
     * before Java code can use it.
     */
    public static final native long AttachmentPippitDigitalHuman_getTags(long cPtr, AttachmentPippitDigitalHuman self);

    public static final native void AttachmentPippitDigitalHuman_setTags(long cPtr, AttachmentPippitDigitalHuman self, long tagsPtr, VectorOfString tags);

    public static final native void AttachmentPippitDigitalHuman_setId(long cPtr, AttachmentPippitDigitalHuman self, String value);

    public static final native long AttachmentPippitDigitalHuman_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Cleaner.create runs action once obj becomes phantom reachable, so action must not refer back
     * to obj or it never runs. The returned Cleaner is dropped, leaving collection as the only
     * trigger.
     */
    public static void registerCleaner(Object obj, Runnable action) {
        if (patchRedirect == null || !PatchProxy.a(obj, action, null, AttachmentPippitDigitalHumanModuleJNI.patchRedirect, true, 194110).a) {
            Cleaner.create(obj, action);
        }
    }

    public static final native long new_AttachmentPippitDigitalHuman__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentPippitDigitalHuman__SWIG_2(boolean flag);

    public static final native long new_AttachmentPippitDigitalHuman__SWIG_3();

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentPippitDigitalHuman self);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentPippitDigitalHuman self);
}
