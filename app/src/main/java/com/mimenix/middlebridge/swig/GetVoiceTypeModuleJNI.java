/*
 * Declares the native calls behind the voice type request and response objects and loads the
 * middle-bridge library when the class initializes. It also offers createCleaner, which ties
 * native release to object reachability. Only the response has field accessors: a getter and
 * setter for voice_type.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVoiceTypeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kGetVoiceType_get();

  public static final native long new_GetVoiceTypeReqStruct();

  public static final native long GetVoiceTypeReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_GetVoiceTypeReqStruct(long cPtr);

  public static final native long new_GetVoiceTypeRespStruct();

  public static final native long GetVoiceTypeRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_GetVoiceTypeRespStruct(long cPtr);

  public static final native void GetVoiceTypeRespStruct_voice_type_set(long cPtr,
      GetVoiceTypeRespStruct getVoiceTypeRespStruct, String value);

  public static final native String GetVoiceTypeRespStruct_voice_type_get(long cPtr,
      GetVoiceTypeRespStruct getVoiceTypeRespStruct);

  public static void createCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 221394).a) {
        return;
      }
    }
    // The Cleaner runs the runnable after obj becomes phantom reachable, so the runnable must not
    // reference obj.
    Cleaner.create(obj, runnable);
  }

  static {
    // A failed library load is caught here, so a native method called afterwards throws
    // UnsatisfiedLinkError.
    if (changeQuickRedirect == null
        || !PatchProxy.a(null, changeQuickRedirect, true, 221395).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public GetVoiceTypeModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 221396);
    }
  }
}
