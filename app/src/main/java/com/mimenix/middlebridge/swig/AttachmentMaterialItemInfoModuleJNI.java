/*
 * Binds the native functions for an attachment material item in the "middle-bridge" library. These
 * cover constructor overloads, equality against any Node, String getters and setters for the
 * item's identifiers, names, platform, rank, request and extra data, and a nested search info
 * object. They also cover dirty-state reset, diff restore, JSON conversion, upcasting and
 * deletion. Instance functions take the raw pointer together with the Java proxy, so the proxy
 * stays reachable during the call. The static block loads the library on first use, and
 * registerCleaner schedules a native free against a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMaterialItemInfoModuleJNI {

    /**
     * Each overload returns a fresh native pointer. AttachmentMaterialItemInfo's no-argument
     * constructor uses the __SWIG_3 form and takes ownership of the result.
     */
    public static final native long new_AttachmentMaterialItemInfo__SWIG_0(String value, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentMaterialItemInfo__SWIG_1(String value, boolean firstFlag);

    public static final native long new_AttachmentMaterialItemInfo__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentMaterialItemInfo__SWIG_3();

    /**
     * Compares against any Node wrapper by passing its native pointer and the object itself.
     */
    public static final native boolean AttachmentMaterialItemInfo_isEqual(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo, long nodeCPtr, Node node);

    /**
     * Each String getter and setter pair reads or writes one field of the native object at cPtr.
     * Nothing on the Java side checks that the pointer is still live, so it must not be 0 or
     * already freed.
     */
    public static final native String AttachmentMaterialItemInfo_getResourceId(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void AttachmentMaterialItemInfo_setResourceId(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo, String value);

    public static final native String AttachmentMaterialItemInfo_getResourceName(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void AttachmentMaterialItemInfo_setResourceName(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo, String value);

    public static final native String AttachmentMaterialItemInfo_getCategoryId(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void AttachmentMaterialItemInfo_setCategoryId(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo, String value);

    public static final native String AttachmentMaterialItemInfo_getCategoryName(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void AttachmentMaterialItemInfo_setCategoryName(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo, String value);

    public static final native String AttachmentMaterialItemInfo_getPlatform(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void AttachmentMaterialItemInfo_setPlatform(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo, String value);

    public static final native String AttachmentMaterialItemInfo_getSegmentId(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void AttachmentMaterialItemInfo_setSegmentId(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo, String value);

    public static final native String AttachmentMaterialItemInfo_getPanelId(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void AttachmentMaterialItemInfo_setPanelId(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo, String value);

    public static final native String AttachmentMaterialItemInfo_getRank(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void AttachmentMaterialItemInfo_setRank(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo, String value);

    public static final native String AttachmentMaterialItemInfo_getRequestId(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void AttachmentMaterialItemInfo_setRequestId(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo, String value);

    public static final native String AttachmentMaterialItemInfo_getExtra(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void AttachmentMaterialItemInfo_setExtra(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo, String value);

    /**
     * Yields a raw native pointer rather than a Java object, so an AttachmentMaterialSearchInfo
     * wrapper is needed to use it. The setter takes both that wrapper's pointer and the wrapper
     * itself.
     */
    public static final native long AttachmentMaterialItemInfo_getSearchInfo(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void AttachmentMaterialItemInfo_setSearchInfo(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo, long searchInfoCPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo);

    public static final native void AttachmentMaterialItemInfo_resetIsDirty(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void AttachmentMaterialItemInfo_setId(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo, String id);

    public static final native String AttachmentMaterialItemInfo_getNodeName(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void AttachmentMaterialItemInfo_restoreByDiff(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

    /**
     * AttachmentMaterialItemInfo's constructor calls this before anything else, passing the result
     * to the Node base while keeping the original pointer for its own calls.
     */
    public static final native long AttachmentMaterialItemInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Must run once per owned pointer. The item's cleanup wrapper guarantees this by clearing its
     * ownership flag before calling delete.
     */
    public static final native void delete_AttachmentMaterialItemInfo(long cPtr);

    /**
     * The __SWIG_2 pair exchanges data with a native JSON object given by pointer, and the
     * __SWIG_3 pair uses a Java String. The suffixes belong to the bound symbol names and must not
     * change.
     */
    public static final native void from_json__SWIG_2(long jsonCPtr, long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native void to_json__SWIG_2(long jsonCPtr, long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    public static final native String to_json__SWIG_3(long cPtr, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

    /**
     * While null, every guarded method runs its own body; when set, PatchProxy decides per call.
     */
    public static ChangeQuickRedirect quickRedirect;

    public AttachmentMaterialItemInfoModuleJNI() {
        // Hotfix hook; the constructor has no own body to replace.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192785).a) {
        }
    }

    /**
     * The runnable fires once obj is only phantom reachable, so it has to avoid holding obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 192783).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Class initialization loads the library before any native method here is first bound. A
        // patch may replace the load, and a failed load surfaces later as a link error on first
        // native use.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192784).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // Ignored; native calls fail later if the library is missing.
            }
        }
    }
}
