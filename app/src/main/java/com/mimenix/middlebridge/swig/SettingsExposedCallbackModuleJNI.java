/*
 * Declares the JNI entry points for the SettingsExposedCallback request and response structs and
 * loads middle-bridge when the class initializes. The response proxy creates, frees and upcasts
 * its native object through the new_, delete_ and _SWIGSmartPtrUpcast calls. It reads and writes
 * exposed_settings_key by native address plus proxy, and registers its freeing with
 * registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SettingsExposedCallbackModuleJNI {
  public static ChangeQuickRedirect quickRedirect;


  /**
   * Cleaner.create schedules action to run once after aRef becomes phantom-reachable; action must
   * not reference aRef.
   */
  public static void registerCleaner (Object aRef, Runnable action) {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(aRef, action, null, changeQuickRedirect, true, 259324).a) {
            return;
        }
    }
          Cleaner.create(aRef, action);
  }


  static {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259325).a) {
      try {
        // UnsatisfiedLinkError is caught and ignored, so a missing library is noticed only at the
        // first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public final static native long SettingsExposedCallbackReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Setter and getter for exposed_settings_key as a Java String, keyed by the response's native
   * address.
   */
  public final static native void SettingsExposedCallbackRespStruct_exposed_settings_key_set(long jarg1, SettingsExposedCallbackRespStruct jarg1_, String jarg2);
  public final static native String SettingsExposedCallbackRespStruct_exposed_settings_key_get(long jarg1, SettingsExposedCallbackRespStruct jarg1_);
  public final static native long new_SettingsExposedCallbackRespStruct();
  public final static native void delete_SettingsExposedCallbackRespStruct(long jarg1);
  public final static native long SettingsExposedCallbackRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native String kSettingsExposedCallback_get();

  public final static native long new_SettingsExposedCallbackReqStruct();
  public final static native void delete_SettingsExposedCallbackReqStruct(long jarg1);


  public SettingsExposedCallbackModuleJNI() {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
          PatchProxy.a(this, changeQuickRedirect, false, 259326);
    }

  }
}
