/*
 * Declares the native entry points for the vocal separation path request and response objects.
 * These create, delete and upcast each native object, and get and set sid, group_id, choice and
 * remove_sounds on the request and path on the response. The static initializer loads the
 * middle-bridge library so these natives can be bound. createCleaner ties a release action to a
 * Java object's reachability. The wrapper classes call these methods with the raw pointer they
 * hold.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVocalSeparationPathModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kGetVocalSeparationPath_get();

  public static final native long new_GetVocalSeparationPathReqStruct();

  public static final native long GetVocalSeparationPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_GetVocalSeparationPathReqStruct(long cPtr);

  public static final native void GetVocalSeparationPathReqStruct_sid_set(long cPtr,
      GetVocalSeparationPathReqStruct getVocalSeparationPathReqStruct, int value);

  public static final native int GetVocalSeparationPathReqStruct_sid_get(long cPtr,
      GetVocalSeparationPathReqStruct getVocalSeparationPathReqStruct);

  public static final native void GetVocalSeparationPathReqStruct_group_id_set(long cPtr,
      GetVocalSeparationPathReqStruct getVocalSeparationPathReqStruct, String value);

  public static final native String GetVocalSeparationPathReqStruct_group_id_get(long cPtr,
      GetVocalSeparationPathReqStruct getVocalSeparationPathReqStruct);

  public static final native void GetVocalSeparationPathReqStruct_choice_set(long cPtr,
      GetVocalSeparationPathReqStruct getVocalSeparationPathReqStruct, int value);

  public static final native int GetVocalSeparationPathReqStruct_choice_get(long cPtr,
      GetVocalSeparationPathReqStruct getVocalSeparationPathReqStruct);

  /**
   * The vector is passed both as a raw pointer and as its Java wrapper, while the matching getter
   * below returns only a raw pointer value.
   */
  public static final native void GetVocalSeparationPathReqStruct_remove_sounds_set(long cPtr,
      GetVocalSeparationPathReqStruct getVocalSeparationPathReqStruct, long valuePtr,
      VectorOfString vectorOfString);

  public static final native long GetVocalSeparationPathReqStruct_remove_sounds_get(long cPtr,
      GetVocalSeparationPathReqStruct getVocalSeparationPathReqStruct);

  public static final native long new_GetVocalSeparationPathRespStruct();

  public static final native long GetVocalSeparationPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_GetVocalSeparationPathRespStruct(long cPtr);

  public static final native void GetVocalSeparationPathRespStruct_path_set(long cPtr,
      GetVocalSeparationPathRespStruct getVocalSeparationPathRespStruct, String value);

  public static final native String GetVocalSeparationPathRespStruct_path_get(long cPtr,
      GetVocalSeparationPathRespStruct getVocalSeparationPathRespStruct);

  /**
   * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must
   * therefore hold no reference to obj, or obj could never be collected.
   */
  public static void createCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 221361).a) {
        return;
      }
    }
    Cleaner.create(obj, runnable);
  }

  static {
    // The library is loaded only when no patch redirect takes over this initializer. A load
    // failure is caught, so class setup still completes, and a native method called afterwards
    // throws UnsatisfiedLinkError.
    if (changeQuickRedirect == null
        || !PatchProxy.a(null, changeQuickRedirect, true, 221362).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public GetVocalSeparationPathModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 221363);
    }
  }
}
