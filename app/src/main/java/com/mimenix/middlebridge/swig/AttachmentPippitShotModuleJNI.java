/*
 * Declares the JNI entry points for the shot node: constructors returning a native address, JSON
 * conversion, accessors for plain fields and for nested objects, equality, diff restore, an upcast
 * to Node and deletion. Each instance call pairs the raw pointer with its wrapper, and nested
 * objects such as the digital human, the AI material list and the tone info cross as pointer and
 * wrapper pairs. The native library is loaded in the static initializer before any of these can be
 * bound.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPippitShotModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // The library load runs once, at class initialization, unless patchRedirect is set and the
        // proxy result's a field is true.
        if (patchRedirect == null || !PatchProxy.a(null, AttachmentPippitShotModuleJNI.patchRedirect, true, 194145).a) {
            try {
                // If the load fails, the error is swallowed here and each native method instead
                // throws UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }

        }
    }

    public AttachmentPippitShotModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, AttachmentPippitShotModuleJNI.patchRedirect, false, 194146).a) {
        }
    }

    /**
     * Overloads _SWIG_0 through _SWIG_3 pass fewer arguments in turn, down to none; each returns
     * the address of a new native shot, which the wrapper's default constructor takes from
     * _SWIG_3.
     */
    public static final native long new_AttachmentPippitShot__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    /**
     * The _SWIG_6 pair works on a native JSON value at jsonPtr; the _SWIG_7 pair near the end
     * converts to and from a Java String.
     */
    public static final native void from_json__SWIG_6(long jsonPtr, long cPtr, AttachmentPippitShot self);

    public static final native void to_json__SWIG_6(long jsonPtr, long cPtr, AttachmentPippitShot self);

    public static final native void delete_AttachmentPippitShot(long cPtr);

    public static final native String AttachmentPippitShot_getNodeName(long cPtr, AttachmentPippitShot self);

    public static final native String AttachmentPippitShot_getShotId(long cPtr, AttachmentPippitShot self);

    public static final native void AttachmentPippitShot_setShotId(long cPtr, AttachmentPippitShot self, String value);

    public static final native long AttachmentPippitShot_getStartTime(long cPtr, AttachmentPippitShot self);

    public static final native void AttachmentPippitShot_setStartTime(long cPtr, AttachmentPippitShot self, long value);

    public static final native long AttachmentPippitShot_getShotDuration(long cPtr, AttachmentPippitShot self);

    public static final native void AttachmentPippitShot_setShotDuration(long cPtr, AttachmentPippitShot self, long value);

    public static final native String AttachmentPippitShot_getDraftSubType(long cPtr, AttachmentPippitShot self);

    public static final native void AttachmentPippitShot_setDraftSubType(long cPtr, AttachmentPippitShot self, String value);

    /**
     * Returns a native address rather than a Java object; it has to be wrapped before use from
     * Java.
     */
    public static final native long AttachmentPippitShot_getDigitalHuman(long cPtr, AttachmentPippitShot self);

    /**
     * The new value arrives both as its raw address and as its wrapper, matching how the shot
     * itself is passed.
     */
    public static final native void AttachmentPippitShot_setDigitalHuman(long cPtr, AttachmentPippitShot self, long digitalHumanPtr, AttachmentPippitDigitalHuman digitalHuman);

    public static final native void AttachmentPippitShot_resetIsDirty(long cPtr, AttachmentPippitShot self);

    public static final native long AttachmentPippitShot_getAiMaterials(long cPtr, AttachmentPippitShot self);

    public static final native void AttachmentPippitShot_setAiMaterials(long cPtr, AttachmentPippitShot self, long aiMaterialsPtr, VectorOfAttachmentPippitAiMaterial aiMaterials);

    /**
     * The other side is typed as Node, so any Node wrapper and its pointer can be compared.
     */
    public static final native boolean AttachmentPippitShot_isEqual(long cPtr, AttachmentPippitShot self, long otherPtr, Node other);

    public static final native void AttachmentPippitShot_restoreByDiff(long cPtr, AttachmentPippitShot self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    public static final native long AttachmentPippitShot_getToneInfo(long cPtr, AttachmentPippitShot self);

    public static final native void AttachmentPippitShot_setToneInfo(long cPtr, AttachmentPippitShot self, long toneInfoPtr, AttachmentPippitToneInfo toneInfo);

    public static final native void AttachmentPippitShot_setId(long cPtr, AttachmentPippitShot self, String value);

    public static final native long AttachmentPippitShot_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Cleaner.create runs action once obj is phantom reachable; since the returned Cleaner is
     * discarded, cleanup can only be triggered by collection.
     */
    public static void registerCleaner(Object obj, Runnable action) {
        if (patchRedirect == null || !PatchProxy.a(obj, action, null, AttachmentPippitShotModuleJNI.patchRedirect, true, 194144).a) {
            Cleaner.create(obj, action);
        }
    }

    public static final native long new_AttachmentPippitShot__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentPippitShot__SWIG_2(boolean flag);

    public static final native long new_AttachmentPippitShot__SWIG_3();

    /**
     * Fills the existing native shot at cPtr from JSON text; to_json__SWIG_7 below returns the
     * reverse as a String.
     */
    public static final native void from_json__SWIG_7(String json, long cPtr, AttachmentPippitShot self);

    public static final native String to_json__SWIG_7(long cPtr, AttachmentPippitShot self);
}
