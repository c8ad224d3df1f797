/*
 * Declares the native entry points in the middle-bridge library for a request struct holding a
 * draft and a response struct holding a JSON string: creation, upcast, deletion and field access,
 * plus a getter for a native string constant. The static initializer loads the library before any
 * of these methods can be linked. register ties a cleanup Runnable to an object's reachability
 * through sun.misc.Cleaner, which is how the struct wrappers arrange for owned native memory to be
 * freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetArticleVideoJsonStrFromDraftModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
      // A patch can skip the load entirely; a failed load is caught and dropped here, so the
      // UnsatisfiedLinkError instead appears on the first native call.
      if (changeQuickRedirect == null
          || !PatchProxy.a(null, changeQuickRedirect, true, 214391).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {
              // load failures are ignored
          }
      }
    }

    public GetArticleVideoJsonStrFromDraftModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214392).a) {
          return;
      }
    }

    /**
     * Cleaner.create runs cleaner once, after referent becomes phantom reachable. The cleaner must
     * not hold a reference to referent, or referent never becomes unreachable; the struct wrappers
     * meet this by keeping only an address.
     */
    public static void register(java.lang.Object referent,Runnable cleaner) {
      if (changeQuickRedirect == null
          || !PatchProxy.a(referent, cleaner, null, changeQuickRedirect, true, 214390).a) {
          Cleaner.create(referent, cleaner);
      }
    }

    public final static native long new_GetArticleVideoJsonStrFromDraftReqStruct();

    public final static native long GetArticleVideoJsonStrFromDraftReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_GetArticleVideoJsonStrFromDraftReqStruct(long jarg1);

    /**
     * Takes the struct's address and Java object, plus the address and object of the Draft being
     * stored.
     */
    public final static native void GetArticleVideoJsonStrFromDraftReqStruct_draft_set(long jarg1, com.mimenix.middlebridge.swig.GetArticleVideoJsonStrFromDraftReqStruct jarg1_, long jarg2, Draft jarg2_);

    /**
     * Returns the stored draft only as a raw address.
     */
    public final static native long GetArticleVideoJsonStrFromDraftReqStruct_draft_get(long jarg1, com.mimenix.middlebridge.swig.GetArticleVideoJsonStrFromDraftReqStruct jarg1_);

    public final static native long new_GetArticleVideoJsonStrFromDraftRespStruct();

    public final static native long GetArticleVideoJsonStrFromDraftRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_GetArticleVideoJsonStrFromDraftRespStruct(long jarg1);

    /**
     * The JSON field is passed to and from native code as a Java String.
     */
    public final static native void GetArticleVideoJsonStrFromDraftRespStruct_json_str_set(long jarg1, com.mimenix.middlebridge.swig.GetArticleVideoJsonStrFromDraftRespStruct jarg1_, String jarg2);

    public final static native String GetArticleVideoJsonStrFromDraftRespStruct_json_str_get(long jarg1, com.mimenix.middlebridge.swig.GetArticleVideoJsonStrFromDraftRespStruct jarg1_);

    public final static native String kGetArticleVideoJsonStrFromDraft_get();
}
