/*
 * Static native functions for crop utilities: creating and deleting a utilities object, loading a
 * plugin, building a cache path, and checking task marks and completion. All of them take plain
 * strings and numbers rather than wrapper objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SmartCropUtilsModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long new_SmartCropUtils();

   public static final native void delete_SmartCropUtils(long cPtr);

   public static final native String SmartCropUtils_load_smart_crop_plugin(String value);

   public static final native String SmartCropUtils_build_smart_crop_cachepath(String first, String second, int third, int fourth, int fifth);

   public static final native boolean SmartCropUtils_is_smart_crop_task_mark_exist(String first, String second, long third, long fourth);

   public static final native boolean SmartCropUtils_is_smart_crop_finished(String first, String second, int third, int fourth, int fifth);

   public SmartCropUtilsModuleJNI() {
      ChangeQuickRedirect patchRedirect = SmartCropUtilsModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 259961).a) {
      }
   }

   static {
      ChangeQuickRedirect patchRedirect = SmartCropUtilsModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 259960).a) {
         // The library is loaded during class initialization, before any of these natives can be
         // called, and a load failure is ignored here.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }
}
