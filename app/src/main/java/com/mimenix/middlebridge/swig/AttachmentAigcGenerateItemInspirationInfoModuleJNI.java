/*
 * Declares the native functions behind the inspiration-info wrapper and loads the "middle-bridge"
 * library during class initialization. Each instance function takes the record's raw pointer
 * followed by its Java wrapper. The string getters and setters read and write text fields, the
 * constructor overloads return new raw pointers, and
 * delete_AttachmentAigcGenerateItemInspirationInfo releases them. The JSON functions come in two
 * forms, and registerCleaner connects a release Runnable to a Java object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAigcGenerateItemInspirationInfoModuleJNI {
    /**
     * Shared patch hook; a null value means every method body runs as written.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Used by the wrapper's constructor to turn this type's pointer into the pointer its Node base
     * is built on.
     */
    public static final native long AttachmentAigcGenerateItemInspirationInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The three text getters return Java Strings directly, so no further pointer handling is
     * needed for them.
     */
    public static final native String AttachmentAigcGenerateItemInspirationInfo_getInspirationId(long cPtr, AttachmentAigcGenerateItemInspirationInfo self);

    public static final native String AttachmentAigcGenerateItemInspirationInfo_getInspirationSource(long cPtr, AttachmentAigcGenerateItemInspirationInfo self);

    public static final native String AttachmentAigcGenerateItemInspirationInfo_getInspirationType(long cPtr, AttachmentAigcGenerateItemInspirationInfo self);

    public static final native String AttachmentAigcGenerateItemInspirationInfo_getNodeName(long cPtr, AttachmentAigcGenerateItemInspirationInfo self);

    /**
     * The other Node is given both as a raw pointer and as a Java object; the two should refer to
     * the same native node.
     */
    public static final native boolean AttachmentAigcGenerateItemInspirationInfo_isEqual(long cPtr, AttachmentAigcGenerateItemInspirationInfo self, long otherPtr, Node other);

    public static final native void AttachmentAigcGenerateItemInspirationInfo_restoreByDiff(long cPtr, AttachmentAigcGenerateItemInspirationInfo self, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6, long ptr7);

    /**
     * Each setter takes the target record's pointer and wrapper first and the new String value
     * last.
     */
    public static final native void AttachmentAigcGenerateItemInspirationInfo_setId(long cPtr, AttachmentAigcGenerateItemInspirationInfo self, String value);

    public static final native void AttachmentAigcGenerateItemInspirationInfo_setInspirationId(long cPtr, AttachmentAigcGenerateItemInspirationInfo self, String value);

    public static final native void AttachmentAigcGenerateItemInspirationInfo_setInspirationSource(long cPtr, AttachmentAigcGenerateItemInspirationInfo self, String value);

    public static final native void AttachmentAigcGenerateItemInspirationInfo_setInspirationType(long cPtr, AttachmentAigcGenerateItemInspirationInfo self, String value);

    public static final native void delete_AttachmentAigcGenerateItemInspirationInfo(long cPtr);

    /**
     * from_json has a pointer-argument overload and a String-argument overload; both end with the
     * target record's pointer and wrapper.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAigcGenerateItemInspirationInfo self);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentAigcGenerateItemInspirationInfo self);

    /**
     * Four constructor overloads, from (String, boolean, boolean) down to none; each returns a raw
     * pointer that a Java wrapper then owns or borrows.
     */
    public static final native long new_AttachmentAigcGenerateItemInspirationInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentAigcGenerateItemInspirationInfo__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentAigcGenerateItemInspirationInfo__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentAigcGenerateItemInspirationInfo__SWIG_3();

    /**
     * to_json either returns nothing or returns a String; the form taking an extra pointer is the
     * void one.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAigcGenerateItemInspirationInfo self);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentAigcGenerateItemInspirationInfo self);

    public AttachmentAigcGenerateItemInspirationInfoModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 191105).a) {
        }
    }

    static {
        // Class initialization loads the library before any native here can be called; a load
        // failure is caught, and unlinked natives then throw when used.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 191104).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 191103).a) {
            // The Runnable given here runs after obj becomes phantom-reachable, so it must hold no
            // reference to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
