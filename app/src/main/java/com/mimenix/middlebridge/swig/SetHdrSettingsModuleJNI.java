/*
 * Declares the native entry points for the HDR settings request and response: allocation, freeing
 * and SWIGSmartPtrUpcast for each. It also declares get/set pairs for the request's
 * segment_video_id string and allow_default flag, which take the raw pointer together with the
 * Java handle. kSetHdrSettings_get returns a string constant from the native side. The static
 * initializer loads middle-bridge before any native method can run, and registerCleaner attaches a
 * handle's cleanup to its reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetHdrSettingsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The result goes to the DraftReqStruct constructor, while SetHdrSettingsReqStruct keeps the
   * unconverted pointer for its own calls.
   */
  public static final native long SetHdrSettingsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_SetHdrSettingsReqStruct();

    /**
     * Reached through SetHdrSettingsReqStruct.deleteInner when the wrapper still owns a non-zero
     * pointer.
     */
    public static final native void delete_SetHdrSettingsReqStruct(long cPtr);

    public static final native void SetHdrSettingsReqStruct_segment_video_id_set(long cPtr, SetHdrSettingsReqStruct self, String value);

    public static final native String SetHdrSettingsReqStruct_segment_video_id_get(long cPtr, SetHdrSettingsReqStruct self);

    public static final native void SetHdrSettingsReqStruct_allow_default_set(long cPtr, SetHdrSettingsReqStruct self, boolean value);

    public static final native boolean SetHdrSettingsReqStruct_allow_default_get(long cPtr, SetHdrSettingsReqStruct self);

    public static final native String kSetHdrSettings_get();

    public static final native long SetHdrSettingsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_SetHdrSettingsRespStruct();

    public static final native void delete_SetHdrSettingsRespStruct(long cPtr);

  static {
      ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 255326).a) {
          try {
              // Errors from loading are dropped, so a missing library fails at the first native
              // call with UnsatisfiedLinkError.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }

  }

  public SetHdrSettingsModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = SetHdrSettingsModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 255327).a) {
              return;
          }
      }
  }

  // Runs the cleanup once the owner becomes unreachable.
  public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect localChangeQuickRedirect = SetHdrSettingsModuleJNI.changeQuickRedirect;
      if (localChangeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, localChangeQuickRedirect, true, 255325).a) {
          return;
      }
      // The cleanup must not capture owner, or owner could never become unreachable and the
      // cleanup would never run.
      Cleaner.create(owner, cleanup);
  }
}
