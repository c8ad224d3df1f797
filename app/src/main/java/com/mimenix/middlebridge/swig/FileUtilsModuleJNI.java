/*
 * Holds the native declarations behind FileUtils: creation and deletion of a native FileUtils
 * object and the static copy routine. The middle-bridge library is loaded when the class is first
 * initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FileUtilsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_FileUtils();
  public final static native void delete_FileUtils(long jarg1);
  public final static native boolean FileUtils_copyFileTo(String jarg1, String jarg2);

  static {
    ChangeQuickRedirect changeQuickRedirect = FileUtilsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 212088).a) {
      try {
        // A failed load is caught, so class initialization completes even when the library cannot
        // be loaded.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public FileUtilsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = FileUtilsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212089).a) {
    } 
  }
}
