/*
 * Binds the native functions for an attachment material search info in the "middle-bridge"
 * library. These cover creation overloads, deletion, upcasting to the Node base, equality, String
 * fields for its search id, keyword, source and extra data, id and node name access, diff restore,
 * and JSON conversion. Callers pass the raw pointer alongside the Java proxy. The static block
 * loads the library on first use, and registerCleaner attaches a free step to a Java object's
 * lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMaterialSearchInfoModuleJNI {

    /**
     * Converts a search info pointer to the form the Node base constructor takes.
     * AttachmentMaterialSearchInfo calls it before storing its own pointer.
     */
    public static final native long AttachmentMaterialSearchInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native void AttachmentMaterialSearchInfo_restoreByDiff(long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

    public static final native void delete_AttachmentMaterialSearchInfo(long cPtr);

    /**
     * These JSON overloads carry the _0 and _1 suffixes, while the item's module uses _2 and _3.
     * Each suffix is part of its native symbol name, so they cannot be renumbered to match. The
     * long-taking form uses a native JSON pointer, and the other uses a String.
     */
    public static final native void from_json__SWIG_0(long jsonCPtr, long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo);

    /**
     * Each overload returns a new native pointer. The no-argument __SWIG_3 form is the one the
     * Java default constructor uses, taking ownership of the result.
     */
    public static final native long new_AttachmentMaterialSearchInfo__SWIG_0(String value, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentMaterialSearchInfo__SWIG_1(String value, boolean firstFlag);

    public static final native long new_AttachmentMaterialSearchInfo__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentMaterialSearchInfo__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonCPtr, long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo);

    public static ChangeQuickRedirect quickRedirect;

    public AttachmentMaterialSearchInfoModuleJNI() {
        // Hotfix hook; the constructor has no own body to replace.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192817).a) {
        }
    }

    /**
     * The cleaner calls runnable once obj becomes phantom reachable. A patch that handles the call
     * leaves nothing registered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 192815).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Declaration order does not matter. Native methods declared after this block are still
        // bound to the library it loads, because loading happens at class initialization, before
        // any of them is called.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192816).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // Ignored; native calls fail later if the library is missing.
            }
        }
    }

    /**
     * Compares against any Node by passing its pointer and the object, keeping both reachable
     * during the call.
     */
    public static final native boolean AttachmentMaterialSearchInfo_isEqual(long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo, long nodeCPtr, Node node);

    public static final native String AttachmentMaterialSearchInfo_getSearchId(long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo);

    public static final native void AttachmentMaterialSearchInfo_setSearchId(long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo, String value);

    public static final native String AttachmentMaterialSearchInfo_getSearchKeyword(long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo);

    public static final native void AttachmentMaterialSearchInfo_setSearchKeyword(long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo, String value);

    public static final native String AttachmentMaterialSearchInfo_getSearchSource(long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo);

    public static final native void AttachmentMaterialSearchInfo_setSearchSource(long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo, String value);

    public static final native String AttachmentMaterialSearchInfo_getExtra(long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo);

    public static final native void AttachmentMaterialSearchInfo_setExtra(long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo, String value);

    public static final native void AttachmentMaterialSearchInfo_setId(long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo, String id);

    public static final native String AttachmentMaterialSearchInfo_getNodeName(long cPtr, AttachmentMaterialSearchInfo attachmentMaterialSearchInfo);
}
