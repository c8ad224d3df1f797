/*
 * Declares the static JNI entry points for a native AttachmentPippitToneInfo object: creating it,
 * reading and writing its fields, comparing it, converting it to and from JSON, and deleting it.
 * It also provides a helper that ties the native object's lifetime to a Java owner through
 * sun.misc.Cleaner. Every native method takes the raw native address first, and the instance
 * methods also take the Java proxy. The static initializer loads the middle-bridge library so
 * these declarations can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPippitToneInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Holds no state. The static bridge methods need no instance, and this constructor only
     * consults patchRedirect when one is set.
     */
    public AttachmentPippitToneInfoModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 194204);
        }
    }

    // Frees the native object once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup) {
        // When a redirect is installed and its result's a flag is true, registration is skipped,
        // so no cleanup will ever run for this owner.
        if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 194202).a) {
            return;
        }
        // The cleanup Runnable must not reference owner. If it did, the owner would stay reachable
        // and the action would never run.
        Cleaner.create(owner, cleanup);
    }

    /**
     * Converts a derived address into the address the Node base side expects. Proxy constructors
     * pass the result to Node and keep the unconverted address for their own calls.
     */
    public static final native long AttachmentPippitToneInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AttachmentPippitToneInfo_getNodeName(long cPtr, AttachmentPippitToneInfo self);

    public static final native boolean AttachmentPippitToneInfo_isEqual(long cPtr, AttachmentPippitToneInfo self, long otherPtr, Node other);

    public static final native void AttachmentPippitToneInfo_restoreByDiff(long cPtr, AttachmentPippitToneInfo self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public static final native void AttachmentPippitToneInfo_setId(long cPtr, AttachmentPippitToneInfo self, String id);

    public static final native String AttachmentPippitToneInfo_getToneType(long cPtr, AttachmentPippitToneInfo self);

    public static final native void AttachmentPippitToneInfo_setToneType(long cPtr, AttachmentPippitToneInfo self, String value);

    public static final native String AttachmentPippitToneInfo_getToneSpeaker(long cPtr, AttachmentPippitToneInfo self);

    public static final native void AttachmentPippitToneInfo_setToneSpeaker(long cPtr, AttachmentPippitToneInfo self, String value);

    /**
     * The four constructor overloads drop trailing arguments one at a time: an id with two flags,
     * an id with one flag, one flag, then nothing. Each returns the address of the new native
     * object.
     */
    public static final native long new_AttachmentPippitToneInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentPippitToneInfo__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentPippitToneInfo__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentPippitToneInfo__SWIG_3();

    public static final native void delete_AttachmentPippitToneInfo(long cPtr);

    /**
     * The JSON calls come in two forms for each direction. The __SWIG_0 pair writes to or reads
     * from a native JSON value given by jsonPtr. The __SWIG_1 pair returns or parses a Java
     * String.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentPippitToneInfo self);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentPippitToneInfo self);

    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentPippitToneInfo self);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentPippitToneInfo self);

    static {
        // The library loads only when the redirect does not claim the initializer. A load failure
        // is caught, so class initialization still completes and the first native call then throws
        // UnsatisfiedLinkError.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 194203).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
