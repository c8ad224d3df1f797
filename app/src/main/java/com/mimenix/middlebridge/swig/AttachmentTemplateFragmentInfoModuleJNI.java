/*
 * Declares the native entry points for the fragment-info type and loads the middle-bridge library
 * during class initialization. Each instance function takes the raw pointer followed by the Java
 * wrapper. Width and height cross as plain ints and text crosses as Java String. registerCleaner
 * attaches a cleanup runnable to an object, so freeing its native memory follows garbage
 * collection of that object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTemplateFragmentInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AttachmentTemplateFragmentInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AttachmentTemplateFragmentInfo_getMaterialId(long cPtr, AttachmentTemplateFragmentInfo self);

    public static final native String AttachmentTemplateFragmentInfo_getNodeName(long cPtr, AttachmentTemplateFragmentInfo self);

    public static final native int AttachmentTemplateFragmentInfo_getVideoHeight(long cPtr, AttachmentTemplateFragmentInfo self);

    public static final native int AttachmentTemplateFragmentInfo_getVideoWidth(long cPtr, AttachmentTemplateFragmentInfo self);

    /**
     * Compares against any Node; the caller supplies both that node's pointer and the Node itself.
     */
    public static final native boolean AttachmentTemplateFragmentInfo_isEqual(long cPtr, AttachmentTemplateFragmentInfo self, long otherPtr, Node other);

    public static final native void AttachmentTemplateFragmentInfo_restoreByDiff(long cPtr, AttachmentTemplateFragmentInfo self, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6, long ptr7);

    public static final native void AttachmentTemplateFragmentInfo_setId(long cPtr, AttachmentTemplateFragmentInfo self, String id);

    public static final native void AttachmentTemplateFragmentInfo_setMaterialId(long cPtr, AttachmentTemplateFragmentInfo self, String materialId);

    public static final native void AttachmentTemplateFragmentInfo_setVideoHeight(long cPtr, AttachmentTemplateFragmentInfo self, int height);

    public static final native void AttachmentTemplateFragmentInfo_setVideoWidth(long cPtr, AttachmentTemplateFragmentInfo self, int width);

    public static final native void delete_AttachmentTemplateFragmentInfo(long cPtr);

    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentTemplateFragmentInfo self);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentTemplateFragmentInfo self);

    /**
     * The four constructor overloads, numbered 0 to 3, take fewer and fewer arguments: a string id
     * with two flags, an id with one flag, a single flag, and none.
     */
    public static final native long new_AttachmentTemplateFragmentInfo__SWIG_0(String id, boolean flag1, boolean flag2);

    public static final native long new_AttachmentTemplateFragmentInfo__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentTemplateFragmentInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentTemplateFragmentInfo__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentTemplateFragmentInfo self);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentTemplateFragmentInfo self);

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 195651).a) {
            try {
                // Placed in the static initializer so the library is loaded before any native
                // method of this class runs; an UnsatisfiedLinkError is swallowed and
                // initialization completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentTemplateFragmentInfoModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 195652).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 195650).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
