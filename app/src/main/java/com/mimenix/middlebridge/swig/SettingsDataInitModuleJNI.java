/*
 * Declares the JNI entry points for the SettingsDataInit request and response structs and loads
 * middle-bridge when the class initializes. The request proxy creates, frees and upcasts its
 * native object through the new_, delete_ and _SWIGSmartPtrUpcast calls. It reads and writes
 * settings_data and platform_and_region by passing its native address and itself, and registers
 * its cleanup through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SettingsDataInitModuleJNI {
  public static ChangeQuickRedirect quickRedirect;


  /**
   * The action runs once after aRef becomes phantom-reachable, so it must hold no reference to
   * aRef; a handled redirect registers nothing.
   */
  public static void registerCleaner (Object aRef, Runnable action) {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(aRef, action, null, changeQuickRedirect, true, 259297).a) {
            return;
        }
    }
          Cleaner.create(aRef, action);
  }


  public final static native void SettingsDataInitReqStruct_settings_data_set(long jarg1, SettingsDataInitReqStruct jarg1_, String jarg2);
  public final static native String SettingsDataInitReqStruct_settings_data_get(long jarg1, SettingsDataInitReqStruct jarg1_);
  /**
   * platform_and_region crosses the boundary as a plain int.
   */
  public final static native void SettingsDataInitReqStruct_platform_and_region_set(long jarg1, SettingsDataInitReqStruct jarg1_, int jarg2);
  public final static native int SettingsDataInitReqStruct_platform_and_region_get(long jarg1, SettingsDataInitReqStruct jarg1_);
  public final static native long new_SettingsDataInitReqStruct();
  public final static native void delete_SettingsDataInitReqStruct(long jarg1);
  public final static native long SettingsDataInitReqStruct_SWIGSmartPtrUpcast(long jarg1);


  static {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259298).a) {
      try {
        // A failed load is caught and dropped; the error reappears as UnsatisfiedLinkError when a
        // native method here is first used.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public final static native long SettingsDataInitRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native String kSettingsDataInit_get();

  public final static native long new_SettingsDataInitRespStruct();
  public final static native void delete_SettingsDataInitRespStruct(long jarg1);


  public SettingsDataInitModuleJNI() {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
          PatchProxy.a(this, changeQuickRedirect, false, 259299);
    }

  }
}
