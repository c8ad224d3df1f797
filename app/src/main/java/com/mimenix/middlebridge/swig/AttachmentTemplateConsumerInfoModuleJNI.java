/*
 * Declares the native entry points for the consumer-info type and loads the middle-bridge library
 * when the class is initialized. Instance functions take the raw pointer followed by the Java
 * wrapper. The new_ functions return a pointer to a newly allocated object, and delete_ frees one.
 * Numbered __SWIG_n suffixes tell apart overloads of one native function by argument list, for
 * example new_ with a string and two flags versus new_ with no arguments. registerCleaner ties a
 * cleanup runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTemplateConsumerInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns the pointer to pass to Node's constructor for a given consumer-info pointer.
     */
    public static final native long AttachmentTemplateConsumerInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AttachmentTemplateConsumerInfo_getNodeName(long cPtr, AttachmentTemplateConsumerInfo self);

    public static final native long AttachmentTemplateConsumerInfo_getTemplateItemInfos(long cPtr, AttachmentTemplateConsumerInfo self);

    public static final native long AttachmentTemplateConsumerInfo_getUnlockTemplateIds(long cPtr, AttachmentTemplateConsumerInfo self);

    public static final native boolean AttachmentTemplateConsumerInfo_isEqual(long cPtr, AttachmentTemplateConsumerInfo self, long otherPtr, Node other);

    public static final native void AttachmentTemplateConsumerInfo_resetIsDirty(long cPtr, AttachmentTemplateConsumerInfo self);

    public static final native void AttachmentTemplateConsumerInfo_restoreByDiff(long cPtr, AttachmentTemplateConsumerInfo self, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6, long ptr7);

    public static final native void AttachmentTemplateConsumerInfo_setId(long cPtr, AttachmentTemplateConsumerInfo self, String id);

    public static final native void AttachmentTemplateConsumerInfo_setTemplateItemInfos(long cPtr, AttachmentTemplateConsumerInfo self, long infosPtr, VectorOfAttachmentTemplateItemInfo infos);

    public static final native void AttachmentTemplateConsumerInfo_setUnlockTemplateIds(long cPtr, AttachmentTemplateConsumerInfo self, long idsPtr, VectorOfString ids);

    public static final native void delete_AttachmentTemplateConsumerInfo(long cPtr);

    public static final native void from_json__SWIG_4(long jsonPtr, long cPtr, AttachmentTemplateConsumerInfo self);

    public static final native void from_json__SWIG_5(String json, long cPtr, AttachmentTemplateConsumerInfo self);

    public static final native long new_AttachmentTemplateConsumerInfo__SWIG_0(String id, boolean flag1, boolean flag2);

    public static final native long new_AttachmentTemplateConsumerInfo__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentTemplateConsumerInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentTemplateConsumerInfo__SWIG_3();

    public static final native void to_json__SWIG_4(long jsonPtr, long cPtr, AttachmentTemplateConsumerInfo self);

    public static final native String to_json__SWIG_5(long cPtr, AttachmentTemplateConsumerInfo self);

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 195626).a) {
            try {
                // Runs once during class initialization, before any native method here can be
                // called; a load failure is caught, so the class still initializes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentTemplateConsumerInfoModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 195627).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable; the runnable must not
     * reference obj, or obj stays reachable and the runnable never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 195625).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
