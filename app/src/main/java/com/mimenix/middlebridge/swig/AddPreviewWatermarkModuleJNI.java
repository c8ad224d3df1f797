/*
 * Declares the native entry points for the preview-watermark request and response structs:
 * allocation and deletion, an upcast of each address for the superclass, and get/set pairs for
 * path, duration, scale and the x/y transform. Each accessor takes the raw address and also the
 * Java wrapper, which stays reachable for the duration of the call. The static initializer loads
 * the middle-bridge library. registerCleaner ties a wrapper's cleanup action to the moment its
 * owner becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddPreviewWatermarkModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long AddPreviewWatermarkReqStruct_duration_get(long ptr, AddPreviewWatermarkReqStruct self);

   public static final native void AddPreviewWatermarkReqStruct_duration_set(long ptr, AddPreviewWatermarkReqStruct self, long value);

   public static final native String AddPreviewWatermarkReqStruct_path_get(long ptr, AddPreviewWatermarkReqStruct self);

   public static final native void AddPreviewWatermarkReqStruct_path_set(long ptr, AddPreviewWatermarkReqStruct self, String value);

   public static final native long AddPreviewWatermarkReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native double AddPreviewWatermarkReqStruct_scale_get(long ptr, AddPreviewWatermarkReqStruct self);

   public static final native void AddPreviewWatermarkReqStruct_scale_set(long ptr, AddPreviewWatermarkReqStruct self, double value);

   public static final native double AddPreviewWatermarkReqStruct_transform_x_get(long ptr, AddPreviewWatermarkReqStruct self);

   public static final native void AddPreviewWatermarkReqStruct_transform_x_set(long ptr, AddPreviewWatermarkReqStruct self, double value);

   public static final native double AddPreviewWatermarkReqStruct_transform_y_get(long ptr, AddPreviewWatermarkReqStruct self);

   public static final native void AddPreviewWatermarkReqStruct_transform_y_set(long ptr, AddPreviewWatermarkReqStruct self, double value);

   public static final native void delete_AddPreviewWatermarkReqStruct(long ptr);

   public static final native long new_AddPreviewWatermarkReqStruct();

   /**
    * Reads a string value from the native side.
    */
   public static final native String kAddPreviewWatermark_get();

   public static final native void delete_AddPreviewWatermarkRespStruct(long ptr);

   public static final native long new_AddPreviewWatermarkRespStruct();

   public static final native long AddPreviewWatermarkRespStruct_SWIGSmartPtrUpcast(long ptr);

   public AddPreviewWatermarkModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 185920).a) {
      }

   }

   /**
    * sun.misc.Cleaner runs cleanup once, after owner becomes phantom-reachable; cleanup must not
    * reference owner, or owner never becomes unreachable and the native memory is never freed.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 185918).a) {
         return;
      }

      Cleaner.create(owner, cleanup);
   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 185919).a) {
         // A load failure is swallowed here, so it shows up later as an UnsatisfiedLinkError on
         // the first native call instead of during class initialization.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }
}
