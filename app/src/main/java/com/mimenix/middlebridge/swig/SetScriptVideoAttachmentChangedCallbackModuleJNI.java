/*
 * Declares the middle-bridge native functions for the script-video-attachment-changed-callback
 * request and response structs, and loads that library when the class is first initialized. The
 * request struct has only native creation, destruction and upcast functions. The response struct
 * also exposes a boolean serialize field and a script_video field, which crosses the boundary as a
 * raw long pointer. kSetScriptVideoAttachmentChangedCallback_get returns a String. registerCleaner
 * ties native cleanup to garbage collection of a Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetScriptVideoAttachmentChangedCallbackModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native long SetScriptVideoAttachmentChangedCallbackReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_SetScriptVideoAttachmentChangedCallbackReqStruct(long jarg1);
  public final static native long SetScriptVideoAttachmentChangedCallbackRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The serialize accessors take the response struct's native pointer and its wrapper, and read or
   * write a Java boolean.
   */
  public final static native boolean SetScriptVideoAttachmentChangedCallbackRespStruct_serialize_get(long jarg1, SetScriptVideoAttachmentChangedCallbackRespStruct jarg1_self);
  public final static native void SetScriptVideoAttachmentChangedCallbackRespStruct_serialize_set(long jarg1, SetScriptVideoAttachmentChangedCallbackRespStruct jarg1_self, boolean jarg2);
  /**
   * Returns script_video as a raw native pointer rather than a Java object, so the caller has to
   * wrap it before use.
   */
  public final static native long SetScriptVideoAttachmentChangedCallbackRespStruct_script_video_get(long jarg1, SetScriptVideoAttachmentChangedCallbackRespStruct jarg1_self);
  /**
   * The value is passed both as a native pointer and as its AttachmentScriptVideo wrapper, and the
   * pointer must refer to a live native object.
   */
  public final static native void SetScriptVideoAttachmentChangedCallbackRespStruct_script_video_set(long jarg1, SetScriptVideoAttachmentChangedCallbackRespStruct jarg1_self, long jarg2, AttachmentScriptVideo jarg2_self);
  public final static native String kSetScriptVideoAttachmentChangedCallback_get();
  public final static native long new_SetScriptVideoAttachmentChangedCallbackReqStruct();
  public final static native long new_SetScriptVideoAttachmentChangedCallbackRespStruct();
  public final static native void delete_SetScriptVideoAttachmentChangedCallbackRespStruct(long jarg1);

  /**
   * action runs a single time via Cleaner after obj turns phantom-reachable, so it must not
   * capture obj. When a hotfix redirect reports the call handled, this returns without registering
   * anything.
   */
  public static void registerCleaner(Object obj, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = SetScriptVideoAttachmentChangedCallbackModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 257948).a) {
      return;
    }
    Cleaner.create(obj, action);
  }

  static {
    // A hotfix redirect can skip the load. An UnsatisfiedLinkError from System.loadLibrary is
    // caught and discarded, so the class still initializes, and any native call made afterwards
    // without the library throws the error at that point.
    ChangeQuickRedirect changeQuickRedirect = SetScriptVideoAttachmentChangedCallbackModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257949).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  /**
   * Instances hold no state, since every member is static; the constructor only does the hotfix
   * check.
   */
  public SetScriptVideoAttachmentChangedCallbackModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SetScriptVideoAttachmentChangedCallbackModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257950).a) {
    }
  }
}
