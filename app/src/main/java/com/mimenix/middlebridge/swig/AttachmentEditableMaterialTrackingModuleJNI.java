/*
 * Declares the native entry points for one bridged node type and loads the shared native library
 * they link against. Most calls take the raw native pointer together with the Java wrapper it
 * belongs to. The constructor variants return a new native pointer, and delete_ takes a pointer
 * back. Class initialization loads the library, so the first call to any static method here
 * triggers the load before the native method is linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentEditableMaterialTrackingModuleJNI {

    public static ChangeQuickRedirect patchRedirect;

    /**
     * Passing the wrapper next to its pointer holds a JNI local reference to it for the whole
     * call. That keeps the wrapper reachable, so its cleanup cannot release the pointer while
     * native code is still using it.
     */
    public static final native void AttachmentEditableMaterialTracking_setId(long nativePtr, AttachmentEditableMaterialTracking attachmentEditableMaterialTracking, String id);

    public static final native void AttachmentEditableMaterialTracking_setTarget(long nativePtr, AttachmentEditableMaterialTracking attachmentEditableMaterialTracking, String value);

    /**
     * Converts a pointer of this type into the form its base node type expects, as the wrapper
     * constructors in this package do before calling super.
     */
    public static final native long AttachmentEditableMaterialTracking_SWIGSmartPtrUpcast(long nativePtr);

    public static final native String AttachmentEditableMaterialTracking_getNodeName(long nativePtr, AttachmentEditableMaterialTracking attachmentEditableMaterialTracking);

    public static final native boolean AttachmentEditableMaterialTracking_isEqual(long nativePtr, AttachmentEditableMaterialTracking attachmentEditableMaterialTracking, long otherPtr, Node node);

    public static final native void AttachmentEditableMaterialTracking_restoreByDiff(long nativePtr, AttachmentEditableMaterialTracking attachmentEditableMaterialTracking, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

    public static final native String AttachmentEditableMaterialTracking_getTarget(long nativePtr, AttachmentEditableMaterialTracking attachmentEditableMaterialTracking);

    public static final native void delete_AttachmentEditableMaterialTracking(long nativePtr);

    /**
     * The JSON conversions come in two forms: one works on a native JSON object given by pointer,
     * the other on a Java string. The numbered suffixes keep the overloaded native names distinct.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long nativePtr, AttachmentEditableMaterialTracking attachmentEditableMaterialTracking);

    public static final native String to_json__SWIG_1(long nativePtr, AttachmentEditableMaterialTracking attachmentEditableMaterialTracking);

    public static final native void from_json__SWIG_1(String json, long nativePtr, AttachmentEditableMaterialTracking attachmentEditableMaterialTracking);

    public static final native void to_json__SWIG_0(long jsonPtr, long nativePtr, AttachmentEditableMaterialTracking attachmentEditableMaterialTracking);

    /**
     * The four constructor variants take three, two, one or no arguments, and each returns the
     * address of a newly created native object.
     */
    public static final native long new_AttachmentEditableMaterialTracking__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentEditableMaterialTracking__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentEditableMaterialTracking__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentEditableMaterialTracking__SWIG_3();

    // A hotfix patch may take over loading the native library.
    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 192433).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AttachmentEditableMaterialTrackingModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 192434).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 192432).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
