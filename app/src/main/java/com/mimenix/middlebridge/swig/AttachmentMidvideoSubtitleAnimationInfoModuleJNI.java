/*
 * Declares the native methods behind the subtitle-animation wrapper and loads their library the
 * first time the class is initialized. Per-object getters and setters cover string fields, a
 * duration held as a long, and animation adjust parameters passed as a pointer. Equality,
 * restore-by-diff, a dirty-flag reset and JSON conversion also act on one object through its
 * pointer and wrapper. Creation, upcast and deletion take bare pointers, and registerCleaner links
 * a wrapper to the runnable that frees it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidvideoSubtitleAnimationInfoModuleJNI {
    /**
     * Static hook consulted by the static initializer, the constructor and registerCleaner before
     * their own bodies run.
     */
    public static ChangeQuickRedirect quickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The load runs inside the class's static initializer, so it happens once, before any
        // native method of this class can be called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193463).a) {
            try {
                // A failed load is caught and ignored, so initialization completes; native methods
                // then throw UnsatisfiedLinkError when they are invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public AttachmentMidvideoSubtitleAnimationInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193464).a) {
        }
    }

    /**
     * Every getter and setter takes the pointer together with the wrapper, so the wrapper stays
     * strongly reachable and cannot be cleaned up during the call.
     */
    public static final native String AttachmentMidvideoSubtitleAnimationInfo_getResourceId(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    public static final native String AttachmentMidvideoSubtitleAnimationInfo_getCategoryId(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    public static final native String AttachmentMidvideoSubtitleAnimationInfo_getCategoryName(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    public static final native String AttachmentMidvideoSubtitleAnimationInfo_getPath(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    public static final native String AttachmentMidvideoSubtitleAnimationInfo_getPlatform(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    public static final native String AttachmentMidvideoSubtitleAnimationInfo_getType(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    public static final native long AttachmentMidvideoSubtitleAnimationInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer, not a Java object, so a caller has to wrap the value itself before it
     * can use it.
     */
    public static final native long AttachmentMidvideoSubtitleAnimationInfo_getAnimAdjustParams(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    /**
     * The duration crosses the boundary as a Java long, in both this getter and setDuration.
     */
    public static final native long AttachmentMidvideoSubtitleAnimationInfo_getDuration(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    public static final native String AttachmentMidvideoSubtitleAnimationInfo_getName(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    public static final native String AttachmentMidvideoSubtitleAnimationInfo_getNodeName(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    /**
     * The node being compared arrives both as its raw pointer and as its Node wrapper.
     */
    public static final native boolean AttachmentMidvideoSubtitleAnimationInfo_isEqual(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self, long otherPtr, Node node);

    public static final native void AttachmentMidvideoSubtitleAnimationInfo_resetIsDirty(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    /**
     * Besides the target's pointer and wrapper, it takes six raw pointers and no Java wrappers for
     * them.
     */
    public static final native void AttachmentMidvideoSubtitleAnimationInfo_restoreByDiff(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    /**
     * The parameters object is passed both as a pointer and as its AttachmentAnimAdjustParamsInfo
     * wrapper, which keeps that wrapper reachable during the call.
     */
    public static final native void AttachmentMidvideoSubtitleAnimationInfo_setAnimAdjustParams(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self, long paramsPtr, AttachmentAnimAdjustParamsInfo attachmentAnimAdjustParamsInfo);

    public static final native void AttachmentMidvideoSubtitleAnimationInfo_setCategoryId(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self, String value);

    public static final native void AttachmentMidvideoSubtitleAnimationInfo_setCategoryName(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self, String value);

    public static final native void AttachmentMidvideoSubtitleAnimationInfo_setDuration(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self, long value);

    public static final native void AttachmentMidvideoSubtitleAnimationInfo_setId(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self, String value);

    public static final native void AttachmentMidvideoSubtitleAnimationInfo_setName(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self, String value);

    public static final native void AttachmentMidvideoSubtitleAnimationInfo_setPath(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self, String value);

    public static final native void AttachmentMidvideoSubtitleAnimationInfo_setPlatform(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self, String value);

    public static final native void AttachmentMidvideoSubtitleAnimationInfo_setResourceId(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self, String value);

    public static final native void AttachmentMidvideoSubtitleAnimationInfo_setType(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self, String value);

    public static final native void delete_AttachmentMidvideoSubtitleAnimationInfo(long cPtr);

    /**
     * Reads JSON from a native object given by pointer; the next overload reads from a Java String
     * instead.
     */
    public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    public static final native long new_AttachmentMidvideoSubtitleAnimationInfo__SWIG_0(String text, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentMidvideoSubtitleAnimationInfo__SWIG_1(String text, boolean flag);

    public static final native long new_AttachmentMidvideoSubtitleAnimationInfo__SWIG_2(boolean flag);

    /**
     * The no-argument constructor that the wrapper's default constructor calls; the wrapper then
     * owns the pointer it returns.
     */
    public static final native long new_AttachmentMidvideoSubtitleAnimationInfo__SWIG_3();

    public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    /**
     * Returns the object's JSON as a String, while the overload above takes a target pointer and
     * returns nothing.
     */
    public static final native String to_json__SWIG_3(long cPtr, AttachmentMidvideoSubtitleAnimationInfo self);

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193462).a) {
            // The runnable runs at most once, after obj becomes phantom reachable; if it referred
            // back to obj, it would never run.
            Cleaner.create(obj, runnable);
        }
    }
}
