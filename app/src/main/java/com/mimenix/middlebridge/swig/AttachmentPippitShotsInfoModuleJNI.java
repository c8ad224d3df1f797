/*
 * Declares the JNI entry points for the shots-info node: constructors returning a native address,
 * JSON conversion, accessors for its numeric fields, its background music object and its list of
 * shots, equality, diff restore, an upcast to Node and deletion. Each instance call pairs the raw
 * pointer with its wrapper, and object values cross the same way. The static initializer loads the
 * native library before these methods can be bound.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPippitShotsInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // Runs once at class initialization; the load is skipped only if patchRedirect is set and
        // the proxy result's a field is true.
        if (patchRedirect == null || !PatchProxy.a(null, AttachmentPippitShotsInfoModuleJNI.patchRedirect, true, 194180).a) {
            try {
                // A load failure is caught here, so the class still initializes and every native
                // method instead throws UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }

        }
    }

    public AttachmentPippitShotsInfoModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, AttachmentPippitShotsInfoModuleJNI.patchRedirect, false, 194181).a) {
        }
    }

    /**
     * _SWIG_0 through _SWIG_3 pass fewer arguments in turn, down to none, and each returns the
     * address of a new native shots-info object.
     */
    public static final native long new_AttachmentPippitShotsInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    /**
     * The _SWIG_10 pair reads or writes a native JSON value at jsonPtr; the _SWIG_11 pair at the
     * end uses a Java String.
     */
    public static final native void from_json__SWIG_10(long jsonPtr, long cPtr, AttachmentPippitShotsInfo self);

    public static final native void to_json__SWIG_10(long jsonPtr, long cPtr, AttachmentPippitShotsInfo self);

    public static final native void delete_AttachmentPippitShotsInfo(long cPtr);

    public static final native String AttachmentPippitShotsInfo_getNodeName(long cPtr, AttachmentPippitShotsInfo self);

    public static final native void AttachmentPippitShotsInfo_setId(long cPtr, AttachmentPippitShotsInfo self, String value);

    public static final native long AttachmentPippitShotsInfo_getVersion(long cPtr, AttachmentPippitShotsInfo self);

    public static final native void AttachmentPippitShotsInfo_setVersion(long cPtr, AttachmentPippitShotsInfo self, long value);

    public static final native long AttachmentPippitShotsInfo_getDuration(long cPtr, AttachmentPippitShotsInfo self);

    public static final native void AttachmentPippitShotsInfo_setDuration(long cPtr, AttachmentPippitShotsInfo self, long value);

    /**
     * Returns an address, not a Java object, so a wrapper is needed before Java code can use the
     * result.
     */
    public static final native long AttachmentPippitShotsInfo_getBgm(long cPtr, AttachmentPippitShotsInfo self);

    public static final native void AttachmentPippitShotsInfo_setBgm(long cPtr, AttachmentPippitShotsInfo self, long bgmPtr, AttachmentPippitBgm bgm);

    public static final native void AttachmentPippitShotsInfo_resetIsDirty(long cPtr, AttachmentPippitShotsInfo self);

    public static final native long AttachmentPippitShotsInfo_getDraftGenerateVersion(long cPtr, AttachmentPippitShotsInfo self);

    public static final native void AttachmentPippitShotsInfo_setDraftGenerateVersion(long cPtr, AttachmentPippitShotsInfo self, long value);

    public static final native long AttachmentPippitShotsInfo_getShots(long cPtr, AttachmentPippitShotsInfo self);

    /**
     * Takes the new list both as its raw address and as its wrapper.
     */
    public static final native void AttachmentPippitShotsInfo_setShots(long cPtr, AttachmentPippitShotsInfo self, long shotsPtr, VectorOfAttachmentPippitShot shots);

    public static final native boolean AttachmentPippitShotsInfo_isEqual(long cPtr, AttachmentPippitShotsInfo self, long otherPtr, Node other);

    public static final native void AttachmentPippitShotsInfo_restoreByDiff(long cPtr, AttachmentPippitShotsInfo self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * Converts a pointer of this type into one usable as its Node base; the wrapper constructor
     * hands the result to Node.
     */
    public static final native long AttachmentPippitShotsInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Cleaner.create runs action once obj is phantom reachable; the returned Cleaner is dropped,
     * so only collection triggers it.
     */
    public static void registerCleaner(Object obj, Runnable action) {
        if (patchRedirect == null || !PatchProxy.a(obj, action, null, AttachmentPippitShotsInfoModuleJNI.patchRedirect, true, 194179).a) {
            Cleaner.create(obj, action);
        }
    }

    public static final native long new_AttachmentPippitShotsInfo__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentPippitShotsInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentPippitShotsInfo__SWIG_3();

    /**
     * Fills the existing native object at cPtr from JSON text; to_json__SWIG_11 returns the
     * reverse.
     */
    public static final native void from_json__SWIG_11(String json, long cPtr, AttachmentPippitShotsInfo self);

    public static final native String to_json__SWIG_11(long cPtr, AttachmentPippitShotsInfo self);
}
