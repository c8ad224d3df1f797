/*
 * Native bridge for the DismissQuickEditStash request and response structs: a constant string key,
 * constructors, upcasts and deletes. The middle-bridge library is loaded once, when the class is
 * initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DismissQuickEditStashModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  static {
    // The load is skipped under a patch redirect. A failed load is swallowed.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 207880).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  public DismissQuickEditStashModuleJNI() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 207881).a) {
        ;
    }
  }
  /**
   * Reads a string constant from the native side on each call.
   */
  public final static native String kDismissQuickEditStash_get();
  /**
   * Each new_ call returns a native pointer that the caller must pair with the matching delete_
   * call.
   */
  public final static native long new_DismissQuickEditStashReqStruct();
  public final static native long new_DismissQuickEditStashRespStruct();
  /**
   * Converts a struct pointer into the form its base wrapper expects.
   */
  public final static native long DismissQuickEditStashReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long DismissQuickEditStashRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_DismissQuickEditStashReqStruct(long jarg1);
  public final static native void delete_DismissQuickEditStashRespStruct(long jarg1);
}
