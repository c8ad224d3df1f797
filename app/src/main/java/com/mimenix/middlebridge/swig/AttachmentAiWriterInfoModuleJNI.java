/*
 * Native bindings for AttachmentAiWriterInfo, resolved from the middle-bridge library that the
 * static initializer loads. Alongside JSON conversion, constructors, delete, upcast, equality,
 * node name, diff restore and id setting, it exposes an int writer-type accessor pair and a String
 * segment-id pair. registerCleaner is the only method with a Java body, and it wires a release
 * runnable to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAiWriterInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The _SWIG_1 form of to_json returns a String, while _SWIG_0 returns void and takes the JSON
     * side as a pointer.
     */
    public final static native void to_json__SWIG_0(long json_, long jsonValue, AttachmentAiWriterInfo to_json_this);

    public final static native String to_json__SWIG_1(long jsonValue, AttachmentAiWriterInfo to_json_this);

    public final static native void from_json__SWIG_0(long json_, long jsonValue, AttachmentAiWriterInfo from_json_this);

    public final static native void from_json__SWIG_1(String json_, long jsonValue, AttachmentAiWriterInfo from_json_this);

    public final static native long AttachmentAiWriterInfo_SWIGSmartPtrUpcast(long ptr);

    /**
     * _SWIG_0 through _SWIG_3 each drop one trailing argument, and the wrapper's default
     * constructor uses _SWIG_3.
     */
    public final static native long new_AttachmentAiWriterInfo__SWIG_0(String value_from_s, boolean value_from_strict, boolean value_validate);

    public final static native long new_AttachmentAiWriterInfo__SWIG_1(String value_from_s, boolean value_from_strict);

    public final static native long new_AttachmentAiWriterInfo__SWIG_2(boolean value_from_strict);

    public final static native long new_AttachmentAiWriterInfo__SWIG_3();

    /**
     * AttachmentAiWriterInfo.release is the Java caller; ownership checks happen in the cleaner,
     * not here.
     */
    public final static native void delete_AttachmentAiWriterInfo(long value_from);

    /**
     * Getters and setters take the native pointer followed by the wrapper, so the wrapper cannot
     * be collected during the call.
     */
    public final static native int AttachmentAiWriterInfo_getAiWriterType(long jarg1, AttachmentAiWriterInfo jarg1_);

    public final static native void AttachmentAiWriterInfo_setAiWriterType(long jarg1, AttachmentAiWriterInfo jarg1_, int jarg2);

    public final static native String AttachmentAiWriterInfo_getSegmentId(long pPtr, AttachmentAiWriterInfo obj);

    public final static native void AttachmentAiWriterInfo_setSegmentId(long pPtr, AttachmentAiWriterInfo obj, String value);

    /**
     * jarg2_ can be any Node, and its pointer jarg2 is compared with this object's.
     */
    public final static native boolean AttachmentAiWriterInfo_isEqual(long jarg1, AttachmentAiWriterInfo jarg1_, long jarg2, Node jarg2_);

    public final static native String AttachmentAiWriterInfo_getNodeName(long zPtr, AttachmentAiWriterInfo obj);

    public final static native void AttachmentAiWriterInfo_restoreByDiff(long jarg1, AttachmentAiWriterInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

    public final static native void AttachmentAiWriterInfo_setId(long pPtr, AttachmentAiWriterInfo obj, String value);

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 190880).a) {
            try {
                // Any UnsatisfiedLinkError is dropped, so natives fail on first use rather than at
                // class load.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable cleaner) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, cleaner, null, changeQuickRedirect, true, 190879).a) {
            // Cleaner invokes the runnable a single time after obj becomes phantom-reachable.
            Cleaner.create(obj, cleaner);
        }
    }

    public AttachmentAiWriterInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 190881).a) {
        }
    }
}
