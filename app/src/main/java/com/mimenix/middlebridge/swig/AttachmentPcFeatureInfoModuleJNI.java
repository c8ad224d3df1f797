/*
 * Declares the static native entry points for the type wrapped as AttachmentPcFeatureInfo and
 * loads the middle-bridge library when the class initializes. Accessors take the native handle as
 * a long beside the Java proxy. Constructor overloads return new handles, which
 * delete_AttachmentPcFeatureInfo frees. The to_json and from_json pairs move data between a handle
 * and either a document handle or a String.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPcFeatureInfoModuleJNI {
    /**
     * While this is null, every guarded method here runs its normal body.
     */
    public static ChangeQuickRedirect quickRedirect;

   public static final native void AttachmentPcFeatureInfo_setId(long pcFeatureInfo, AttachmentPcFeatureInfo jpcFeatureInfo, String id);
   public static final native String AttachmentPcFeatureInfo_getNodeName(long pcFeatureInfo, AttachmentPcFeatureInfo jpcFeatureInfo);
   /**
    * The six longs after the proxy are native handles, forwarded unchecked from the Java side.
    */
   public static final native void AttachmentPcFeatureInfo_restoreByDiff(long pcFeatureInfo, AttachmentPcFeatureInfo jpcFeatureInfo, long str, long graphInsertRes, long diffOpArr, long tombstonesMapping, long materialPiecesMapping, long pieceEffectsMapping);
   public static final native long AttachmentPcFeatureInfo_getPcFeatureFlag(long pcFeatureInfo, AttachmentPcFeatureInfo jpcFeatureInfo);
   public static final native void AttachmentPcFeatureInfo_setPcFeatureFlag(long pcFeatureInfo, AttachmentPcFeatureInfo jpcFeatureInfo, long pcFeatureFlag);
   /**
    * The other side of the comparison can be any Node subtype, given by its handle and its proxy.
    */
   public static final native boolean AttachmentPcFeatureInfo_isEqual(long pcFeatureInfo, AttachmentPcFeatureInfo jpcFeatureInfo, long otherPcFeatureInfo, Node otherNode);
   public static final native long AttachmentPcFeatureInfo_SWIGSmartPtrUpcast(long pcFeatureInfo);

    /**
     * The four overloads take shrinking argument lists, down to none in _SWIG_3, and each returns
     * a new native handle.
     */
    public static final native long new_AttachmentPcFeatureInfo__SWIG_0(String id, boolean regist, boolean exportAll);
    public static final native long new_AttachmentPcFeatureInfo__SWIG_1(String id, boolean regist);
    public static final native long new_AttachmentPcFeatureInfo__SWIG_2(boolean exportAll);
    public static final native long new_AttachmentPcFeatureInfo__SWIG_3();
    public static final native void delete_AttachmentPcFeatureInfo(long attachmentPcFeatureInfo);
    public static final native void to_json__SWIG_0(long attachmentPcFeatureInfo, long documentObject, AttachmentPcFeatureInfo jattachmentPcFeatureInfo);
    public static final native String to_json__SWIG_1(long attachmentPcFeatureInfo, AttachmentPcFeatureInfo jattachmentPcFeatureInfo);
    public static final native void from_json__SWIG_0(long attachmentPcFeatureInfo, long documentObject, AttachmentPcFeatureInfo jattachmentPcFeatureInfo);
    public static final native void from_json__SWIG_1(String attachmentPcFeatureInfo, long documentObject, AttachmentPcFeatureInfo jattachmentPcFeatureInfo);

    // Loads the native bridge unless a hotfix patch takes over
    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 194004).a) {
            try {
                // A load failure is swallowed, so class initialization still succeeds and the
                // error only surfaces as UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * All members are static, so instances hold no state.
     */
    public AttachmentPcFeatureInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 194005).a) {
        }
    }
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 194003).a) {
            // Cleaner.create runs the runnable once obj is phantom reachable; when the guard
            // intercepts, nothing is registered.
            Cleaner.create(obj, runnable);
        }
    }
}
