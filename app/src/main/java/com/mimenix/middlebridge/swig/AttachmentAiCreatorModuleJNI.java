/*
 * Native bindings for a node type with title, content and version strings, plus equality, diff
 * restoring, JSON conversion, creation and deletion. Per-object methods receive the native address
 * and the Java wrapper together; the static initializer loads the shared library, and
 * registerCleaner attaches a cleanup runnable to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAiCreatorModuleJNI {
  public static ChangeQuickRedirect redirector;
  
  public AttachmentAiCreatorModuleJNI() {
    if (redirector != null) {
      PatchProxy.a(this, redirector, false, 190549);
    }
  }
  
  public static final native String AttachmentAiCreator_getContent(long cPtr, AttachmentAiCreator self);
  
  public static final native String AttachmentAiCreator_getNodeName(long cPtr, AttachmentAiCreator self);
  
  public static final native String AttachmentAiCreator_getTitle(long cPtr, AttachmentAiCreator self);
  
  public static final native String AttachmentAiCreator_getVersion(long cPtr, AttachmentAiCreator self);
  
  /**
   * otherPtr and other describe the node compared against, passed the same way as the receiver.
   */
  public static final native boolean AttachmentAiCreator_isEqual(long cPtr, AttachmentAiCreator self, long otherPtr, Node other);
  
  public static final native void AttachmentAiCreator_restoreByDiff(long cPtr, AttachmentAiCreator self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);
  
  public static final native void AttachmentAiCreator_setContent(long cPtr, AttachmentAiCreator self, String value);
  
  public static final native void AttachmentAiCreator_setId(long cPtr, AttachmentAiCreator self, String value);
  
  public static final native void AttachmentAiCreator_setTitle(long cPtr, AttachmentAiCreator self, String value);
  
  public static final native void AttachmentAiCreator_setVersion(long cPtr, AttachmentAiCreator self, String value);
  
  public static final native long AttachmentAiCreator_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_AttachmentAiCreator(long cPtr);
  
  /**
   * from_json takes its input either as a native JSON value's address or as a String; of the
   * to_json pair, SWIG_1 returns a String while SWIG_0 takes a native JSON address instead.
   */
  public static final native void from_json__SWIG_0(long jsonPtr, long nodePtr, AttachmentAiCreator node);
  
  public static final native void from_json__SWIG_1(String json, long nodePtr, AttachmentAiCreator node);
  
  public static final native long new_AttachmentAiCreator__SWIG_0(String value, boolean firstFlag, boolean secondFlag);
  
  public static final native long new_AttachmentAiCreator__SWIG_1(String value, boolean flag);
  
  public static final native long new_AttachmentAiCreator__SWIG_2(boolean flag);
  
  /**
   * This no-argument creation call is the one AttachmentAiCreator's default constructor uses; the
   * others take a string and one or two flags.
   */
  public static final native long new_AttachmentAiCreator__SWIG_3();
  
  public static final native void to_json__SWIG_0(long jsonPtr, long nodePtr, AttachmentAiCreator node);
  
  public static final native String to_json__SWIG_1(long nodePtr, AttachmentAiCreator node);
  
  static  {
    // The native library is loaded unless a hotfix patch takes over this initializer.
    if (redirector == null || !PatchProxy.a(null, redirector, true, 190548).a) {
      try {
        // If loading fails the error is dropped, class initialization still succeeds, and native
        // calls fail later with UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
    }
  }
  
  public static void registerCleaner(Object target, Runnable cleanup) {
    if (redirector != null && PatchProxy.a(target, cleanup, null, redirector, true, 190547).a) {
      return; 
    } 
    // The cleanup runs once target is phantom reachable, so cleanup must not refer back to target
    // or it would never run.
    Cleaner.create(target, cleanup);
  }
}
