/*
 * Declares the static JNI entry points for the native stash-content request and response objects:
 * creation, deletion, a string actionName accessor pair on the request and a boolean has accessor
 * pair on the response. It also declares a helper that binds a cleanup action to a Java object's
 * reachability. The request and response wrapper classes call these natives with a raw native
 * pointer and register their cleanup actions through this helper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HasContentInStashModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native long HasContentInStashReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Request actionName accessors, taking the native pointer, the Java wrapper and, for the setter,
   * the new string.
   */
  public final static native String HasContentInStashReqStruct_actionName_get(long jarg1, HasContentInStashReqStruct jarg1_);
  public final static native void HasContentInStashReqStruct_actionName_set(long jarg1, HasContentInStashReqStruct jarg1_, String jarg2);
  public final static native long new_HasContentInStashReqStruct();
  public final static native void delete_HasContentInStashReqStruct(long jarg1);
  public final static native String kHasContentInStash_get();
  public final static native long HasContentInStashRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_HasContentInStashRespStruct();
  public final static native void delete_HasContentInStashRespStruct(long jarg1);
  /**
   * Response has accessors, addressed by the native pointer in jarg1.
   */
  public final static native boolean HasContentInStashRespStruct_has_get(long jarg1, HasContentInStashRespStruct jarg1_);
  public final static native void HasContentInStashRespStruct_has_set(long jarg1, HasContentInStashRespStruct jarg1_, boolean jarg2);

  // Runs the cleanup action once the owner is no longer reachable.
  public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      // Cleaner.create is reached only when quickRedirect is null or the redirect call's result
      // reports false.
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 222652).a) {
          Cleaner.create(owner, cleanup);
      }
  }

  public HasContentInStashModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxy.a(this, changeQuickRedirect, false, 222653);
      }
  }
}
