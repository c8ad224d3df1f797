/*
 * Static native functions behind AttachmentPippitBgm, with the middle-bridge library loaded when
 * the class initializes. Accessors take the handle beside its proxy. Ids, author, title and the
 * two URLs cross as String, while the raw duration crosses as long. Constructor overloads hand
 * back new handles that delete_AttachmentPippitBgm frees; AttachmentPippitBgm reaches that call
 * through the cleanup wrapper it registers with registerCleaner. The to_json and from_json pairs
 * serialize to a document handle or to a String.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPippitBgmModuleJNI {
    /**
     * While this is null, every guarded method runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;

   /**
    * Passing the proxy next to its handle keeps it reachable through the native call, so its
    * cleaner cannot release the handle in the middle of the call.
    */
   public static final native void AttachmentPippitBgm_setId(long jarg1, AttachmentPippitBgm jarg1_, String jarg2);
   public static final native String AttachmentPippitBgm_getNodeName(long jarg1, AttachmentPippitBgm jarg1_);
   /**
    * All six longs after the proxy are native handles, forwarded as they are.
    */
   public static final native void AttachmentPippitBgm_restoreByDiff(long jarg1, AttachmentPippitBgm jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
   public static final native void AttachmentPippitBgm_setMusicId(long jarg1, AttachmentPippitBgm jarg1_, String jarg2);
   public static final native String AttachmentPippitBgm_getMusicId(long jarg1, AttachmentPippitBgm jarg1_);
   /**
    * Duration goes in and out as a plain long, with no range check on this side.
    */
   public static final native void AttachmentPippitBgm_setRawDuration(long jarg1, AttachmentPippitBgm jarg1_, long jarg2);
   public static final native long AttachmentPippitBgm_getRawDuration(long jarg1, AttachmentPippitBgm jarg1_);
   public static final native void AttachmentPippitBgm_setAuthor(long jarg1, AttachmentPippitBgm jarg1_, String jarg2);
   public static final native String AttachmentPippitBgm_getAuthor(long jarg1, AttachmentPippitBgm jarg1_);
   public static final native void AttachmentPippitBgm_setTitle(long jarg1, AttachmentPippitBgm jarg1_, String jarg2);
   public static final native String AttachmentPippitBgm_getTitle(long jarg1, AttachmentPippitBgm jarg1_);
   public static final native void AttachmentPippitBgm_setCoverUrl(long jarg1, AttachmentPippitBgm jarg1_, String jarg2);
   public static final native String AttachmentPippitBgm_getCoverUrl(long jarg1, AttachmentPippitBgm jarg1_);
   public static final native void AttachmentPippitBgm_setResUrl(long jarg1, AttachmentPippitBgm jarg1_, String jarg2);
   public static final native String AttachmentPippitBgm_getResUrl(long jarg1, AttachmentPippitBgm jarg1_);
   /**
    * The other side of the comparison is any Node, given by handle and proxy.
    */
   public static final native boolean AttachmentPippitBgm_isEqual(long jarg1, AttachmentPippitBgm jarg1_, long jarg2, Node jarg2_);
   public static final native long AttachmentPippitBgm_SWIGSmartPtrUpcast(long jcPtr2);

    /**
     * _SWIG_3 is the no-argument form used by the default AttachmentPippitBgm constructor; the
     * other overloads take shrinking argument lists.
     */
    public static final native long new_AttachmentPippitBgm__SWIG_0(String id, boolean isEffectScene, boolean isBlockSnapshot);
    public static final native long new_AttachmentPippitBgm__SWIG_1(String id, boolean isEffectScene);
    public static final native long new_AttachmentPippitBgm__SWIG_2(boolean isEffectScene);
    public static final native long new_AttachmentPippitBgm__SWIG_3();
    public static final native void delete_AttachmentPippitBgm(long attachmentPippitBgm);
    public static final native void to_json__SWIG_0(long attachmentPippitBgm, long documentObject, AttachmentPippitBgm jattachmentPippitBgm);
    public static final native String to_json__SWIG_1(long attachmentPippitBgm, AttachmentPippitBgm jattachmentPippitBgm);
    public static final native void from_json__SWIG_0(long attachmentPippitBgm, long documentObject, AttachmentPippitBgm jattachmentPippitBgm);
    /**
     * Takes the source as a String in first position, where _SWIG_0 takes a handle.
     */
    public static final native void from_json__SWIG_1(String attachmentPippitBgm, long documentObject, AttachmentPippitBgm jattachmentPippitBgm);

    // Loads the native bridge unless a hotfix patch takes over
    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 194076).a) {
            try {
                // Swallowing the error lets initialization finish; a missing library then shows up
                // as UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentPippitBgmModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 194077).a) {
        }
    }
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 194075).a) {
            // The runnable is scheduled once obj is phantom reachable, and this step is skipped
            // entirely when the guard intercepts.
            Cleaner.create(obj, runnable);
        }
    }
}
