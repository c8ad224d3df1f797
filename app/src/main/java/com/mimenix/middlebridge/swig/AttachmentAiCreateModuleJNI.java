/*
 * Declares the JNI entry points for one native node type and loads the shared library they live
 * in. Per-object calls take the raw address together with the Java wrapper, getters for nested
 * values return a native address as a long, and creation, deletion, upcast and JSON conversion are
 * static calls on addresses. registerCleaner lets wrapper classes attach a cleanup action that
 * runs after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAiCreateModuleJNI {
  public static ChangeQuickRedirect redirector;
  
  public AttachmentAiCreateModuleJNI() {
    if (redirector != null) {
      PatchProxy.a(this, redirector, false, 190519);
    }
  }
  
  /**
   * Passing the wrapper alongside its address keeps the wrapper reachable, and so its native
   * object alive, for the length of the native call.
   */
  public static final native String AttachmentAiCreate_getNodeName(long cPtr, AttachmentAiCreate self);
  
  public static final native String AttachmentAiCreate_getPageFrom(long cPtr, AttachmentAiCreate self);
  
  /**
   * Returns a native address as a long, not a Java object; the caller decides how to wrap it.
   */
  public static final native long AttachmentAiCreate_getPostEditInfo(long cPtr, AttachmentAiCreate self);
  
  public static final native int AttachmentAiCreate_getPostEditScene(long cPtr, AttachmentAiCreate self);
  
  public static final native long AttachmentAiCreate_getPromptUnderstandingInfo(long cPtr, AttachmentAiCreate self);
  
  public static final native String AttachmentAiCreate_getSceneType(long cPtr, AttachmentAiCreate self);
  
  public static final native String AttachmentAiCreate_getTrackInfo(long cPtr, AttachmentAiCreate self);
  
  public static final native String AttachmentAiCreate_getVersion(long cPtr, AttachmentAiCreate self);
  
  /**
   * The other node is passed the same way as the receiver, as an address plus its Java object.
   */
  public static final native boolean AttachmentAiCreate_isEqual(long cPtr, AttachmentAiCreate self, long otherPtr, Node other);
  
  public static final native void AttachmentAiCreate_resetIsDirty(long cPtr, AttachmentAiCreate self);
  
  public static final native void AttachmentAiCreate_restoreByDiff(long cPtr, AttachmentAiCreate self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);
  
  /**
   * Object-typed setters take the value's native address plus the Java value, mirroring how the
   * receiver is passed.
   */
  public static final native void AttachmentAiCreate_setEditedEditor(long cPtr, AttachmentAiCreate self, long valuePtr, VectorOfInt value);
  
  public static final native void AttachmentAiCreate_setId(long cPtr, AttachmentAiCreate self, String value);
  
  public static final native void AttachmentAiCreate_setPageFrom(long cPtr, AttachmentAiCreate self, String value);
  
  public static final native void AttachmentAiCreate_setPostEditInfo(long cPtr, AttachmentAiCreate self, long valuePtr, AttachmentAicPostEditInfo value);
  
  public static final native void AttachmentAiCreate_setPostEditScene(long cPtr, AttachmentAiCreate self, int value);
  
  public static final native void AttachmentAiCreate_setPromptUnderstandingInfo(long cPtr, AttachmentAiCreate self, long valuePtr, AttachmentAicPromptUnderstandingInfo value);
  
  public static final native void AttachmentAiCreate_setSceneType(long cPtr, AttachmentAiCreate self, String value);
  
  public static final native void AttachmentAiCreate_setTrackInfo(long cPtr, AttachmentAiCreate self, String value);
  
  public static final native void AttachmentAiCreate_setVersion(long cPtr, AttachmentAiCreate self, String value);
  
  public static final native long AttachmentAiCreate_getEditedEditor(long cPtr, AttachmentAiCreate self);
  
  public static final native long AttachmentAiCreate_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_AttachmentAiCreate(long cPtr);
  
  /**
   * The two from_json overloads differ in their input: one takes a native JSON value's address,
   * the other a Java String.
   */
  public static final native void from_json__SWIG_8(long jsonPtr, long nodePtr, AttachmentAiCreate node);
  
  public static final native void from_json__SWIG_9(String json, long nodePtr, AttachmentAiCreate node);
  
  /**
   * Creation overloads return the new native object's address; the no-argument form backs the Java
   * default constructor.
   */
  public static final native long new_AttachmentAiCreate__SWIG_0(String value, boolean firstFlag, boolean secondFlag);
  
  public static final native long new_AttachmentAiCreate__SWIG_1(String value, boolean flag);
  
  public static final native long new_AttachmentAiCreate__SWIG_2(boolean flag);
  
  public static final native long new_AttachmentAiCreate__SWIG_3();
  
  public static final native void to_json__SWIG_8(long jsonPtr, long nodePtr, AttachmentAiCreate node);
  
  public static final native String to_json__SWIG_9(long nodePtr, AttachmentAiCreate node);
  
  static  {
    // The native library is loaded unless a hotfix patch takes over this initializer.
    if (redirector == null || !PatchProxy.a(null, redirector, true, 190518).a) {
      try {
        // A load failure is swallowed, so the class still initializes, but the first call to any
        // native method here then throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
    }
  }
  
  public static void registerCleaner(Object target, Runnable cleanup) {
    if (redirector != null && PatchProxy.a(target, cleanup, null, redirector, true, 190517).a) {
      return; 
    } 
    // The returned Cleaner is not kept here; Cleaner itself keeps registered instances reachable
    // until cleanup runs, which happens once target is only phantom reachable.
    Cleaner.create(target, cleanup);
  }
}
