/*
 * Native bindings for a node whose values include a vector of packaging item infos and a report
 * info, plus id, reset, diff, equality and JSON operations. Object-valued getters return native
 * addresses, and the matching setters take the value's address together with its Java wrapper. The
 * static block loads the shared library before any of these can run, and registerCleaner ties a
 * cleanup runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAiPackagingInfoModuleJNI {
  public static ChangeQuickRedirect redirector;
  
  public AttachmentAiPackagingInfoModuleJNI() {
    if (redirector != null) {
      PatchProxy.a(this, redirector, false, 190578);
    }
  }
  
  public static final native String AttachmentAiPackagingInfo_getNodeName(long cPtr, AttachmentAiPackagingInfo self);
  
  public static final native boolean AttachmentAiPackagingInfo_isEqual(long cPtr, AttachmentAiPackagingInfo self, long otherPtr, Node other);
  
  public static final native void AttachmentAiPackagingInfo_resetIsDirty(long cPtr, AttachmentAiPackagingInfo self);
  
  public static final native void AttachmentAiPackagingInfo_restoreByDiff(long cPtr, AttachmentAiPackagingInfo self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);
  
  /**
   * The vector argument travels with its address so the Java vector stays reachable during the
   * native call.
   */
  public static final native void AttachmentAiPackagingInfo_setAiPackagingInfos(long cPtr, AttachmentAiPackagingInfo self, long valuePtr, VectorOfAttachmentAiPackagingItemInfo value);
  
  public static final native void AttachmentAiPackagingInfo_setAiPackagingReportInfo(long cPtr, AttachmentAiPackagingInfo self, long valuePtr, AttachmentAiPackagingReportInfo value);
  
  public static final native void AttachmentAiPackagingInfo_setId(long cPtr, AttachmentAiPackagingInfo self, String value);
  
  /**
   * Returns the vector's native address as a long; wrapping it in a Java object is left to the
   * caller.
   */
  public static final native long AttachmentAiPackagingInfo_getAiPackagingInfos(long cPtr, AttachmentAiPackagingInfo self);
  
  public static final native long AttachmentAiPackagingInfo_getAiPackagingReportInfo(long cPtr, AttachmentAiPackagingInfo self);
  
  public static final native long AttachmentAiPackagingInfo_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_AttachmentAiPackagingInfo(long cPtr);
  
  public static final native void from_json__SWIG_4(long jsonPtr, long nodePtr, AttachmentAiPackagingInfo node);
  
  public static final native void from_json__SWIG_5(String json, long nodePtr, AttachmentAiPackagingInfo node);
  
  /**
   * The creation overloads return a new native address; ownership is decided by whichever wrapper
   * receives it.
   */
  public static final native long new_AttachmentAiPackagingInfo__SWIG_0(String value, boolean firstFlag, boolean secondFlag);
  
  public static final native long new_AttachmentAiPackagingInfo__SWIG_1(String value, boolean flag);
  
  public static final native long new_AttachmentAiPackagingInfo__SWIG_2(boolean flag);
  
  public static final native long new_AttachmentAiPackagingInfo__SWIG_3();
  
  public static final native void to_json__SWIG_4(long jsonPtr, long nodePtr, AttachmentAiPackagingInfo node);
  
  public static final native String to_json__SWIG_5(long nodePtr, AttachmentAiPackagingInfo node);
  
  static  {
    // The native library is loaded unless a hotfix patch takes over this initializer.
    if (redirector == null || !PatchProxy.a(null, redirector, true, 190577).a) {
      try {
        // Errors from a missing library are caught and ignored, leaving each native method
        // unlinked until called, when it throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
    }
  }
  
  public static void registerCleaner(Object target, Runnable cleanup) {
    if (redirector != null && PatchProxy.a(target, cleanup, null, redirector, true, 190576).a) {
      return; 
    } 
    // Registration only; cleanup runs later, once target is phantom reachable.
    Cleaner.create(target, cleanup);
  }
}
