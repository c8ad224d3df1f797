/*
 * Declares the native entry points for the template token watermark feature and loads the library
 * that implements them. TemplateTokenWatermarkInfo fields are read and written through get/set
 * pairs that take the raw native pointer and the Java wrapper. The remaining entry points create,
 * delete and upcast the request and response structs. registerCleaner ties a cleanup Runnable to
 * an object's reachability. The static initializer loads the library when the class is first
 * initialized, before any native method here can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTemplateTokenWatermarkModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Cleaner.create runs cleanup once the object becomes phantom reachable; cleanup must not hold
    * a reference to the object, or that point is never reached.
    */
   public static void registerCleaner(Object object, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(object, cleanup, null, redirect, true, 186658).a) {
         Cleaner.create(object, cleanup);
      }
   }

   /**
    * Returns the address of a newly created native info struct, which
    * delete_TemplateTokenWatermarkInfo takes to free it.
    */
   public static final native long new_TemplateTokenWatermarkInfo();

   public static final native void delete_TemplateTokenWatermarkInfo(long pointer);

   /**
    * Each field accessor takes the struct's native address plus its Java wrapper; margins, sizes
    * and scale travel as double values.
    */
   public static final native double TemplateTokenWatermarkInfo_watermark_top_margin_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_watermark_top_margin_set(long pointer, TemplateTokenWatermarkInfo info, double value);

   public static final native double TemplateTokenWatermarkInfo_text_top_margin_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_text_top_margin_set(long pointer, TemplateTokenWatermarkInfo info, double value);

   public static final native double TemplateTokenWatermarkInfo_text_left_margin_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_text_left_margin_set(long pointer, TemplateTokenWatermarkInfo info, double value);

   public static final native double TemplateTokenWatermarkInfo_text_width_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_text_width_set(long pointer, TemplateTokenWatermarkInfo info, double value);

   public static final native double TemplateTokenWatermarkInfo_text_height_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_text_height_set(long pointer, TemplateTokenWatermarkInfo info, double value);

   public static final native double TemplateTokenWatermarkInfo_watermark_left_margin_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_watermark_left_margin_set(long pointer, TemplateTokenWatermarkInfo info, double value);

   public static final native double TemplateTokenWatermarkInfo_water_mark_width_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_water_mark_width_set(long pointer, TemplateTokenWatermarkInfo info, double value);

   public static final native double TemplateTokenWatermarkInfo_water_mark_height_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_water_mark_height_set(long pointer, TemplateTokenWatermarkInfo info, double value);

   /**
    * The time range start and duration are the only numeric fields passed as long rather than
    * double.
    */
   public static final native long TemplateTokenWatermarkInfo_time_range_start_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_time_range_start_set(long pointer, TemplateTokenWatermarkInfo info, long value);

   public static final native long TemplateTokenWatermarkInfo_time_range_duration_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_time_range_duration_set(long pointer, TemplateTokenWatermarkInfo info, long value);

   public static final native double TemplateTokenWatermarkInfo_text_token_bg_height_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_text_token_bg_height_set(long pointer, TemplateTokenWatermarkInfo info, double value);

   public static final native double TemplateTokenWatermarkInfo_text_token_bg_width_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_text_token_bg_width_set(long pointer, TemplateTokenWatermarkInfo info, double value);

   public static final native double TemplateTokenWatermarkInfo_text_bg_top_margin_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_text_bg_top_margin_set(long pointer, TemplateTokenWatermarkInfo info, double value);

   public static final native double TemplateTokenWatermarkInfo_text_bg_left_margin_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_text_bg_left_margin_set(long pointer, TemplateTokenWatermarkInfo info, double value);

   /**
    * Resource paths, the animation resource and the token text itself cross the boundary as Java
    * String values.
    */
   public static final native String TemplateTokenWatermarkInfo_token_text_font_res_path_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_token_text_font_res_path_set(long pointer, TemplateTokenWatermarkInfo info, String value);

   public static final native String TemplateTokenWatermarkInfo_watermark_res_path_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_watermark_res_path_set(long pointer, TemplateTokenWatermarkInfo info, String value);

   public static final native String TemplateTokenWatermarkInfo_token_text_bg_res_path_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_token_text_bg_res_path_set(long pointer, TemplateTokenWatermarkInfo info, String value);

   public static final native String TemplateTokenWatermarkInfo_token_text_anim_res_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_token_text_anim_res_set(long pointer, TemplateTokenWatermarkInfo info, String value);

   public static final native String TemplateTokenWatermarkInfo_token_text_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_token_text_set(long pointer, TemplateTokenWatermarkInfo info, String value);

   public static final native double TemplateTokenWatermarkInfo_scale_get(long pointer, TemplateTokenWatermarkInfo info);

   public static final native void TemplateTokenWatermarkInfo_scale_set(long pointer, TemplateTokenWatermarkInfo info, double value);

   /**
    * Reads a string constant defined on the native side.
    */
   public static final native String kAddTemplateTokenWatermark_get();

   public static final native long new_AddTemplateTokenWatermarkReqStruct();

   public static final native void delete_AddTemplateTokenWatermarkReqStruct(long pointer);

   /**
    * Returns a native address for the request's info member, which Java code must wrap before use;
    * the matching setter takes the new info both as an address and as a wrapper.
    */
   public static final native long AddTemplateTokenWatermarkReqStruct_templateTokenWatermarkInfo_get(long pointer, AddTemplateTokenWatermarkReqStruct struct);

   public static final native void AddTemplateTokenWatermarkReqStruct_templateTokenWatermarkInfo_set(long pointer, AddTemplateTokenWatermarkReqStruct struct, long infoPointer, TemplateTokenWatermarkInfo info);

   /**
    * Response structs have only create and delete entry points here, with no field accessors.
    */
   public static final native long new_AddTemplateTokenWatermarkRespStruct();

   public static final native void delete_AddTemplateTokenWatermarkRespStruct(long pointer);

   /**
    * Converts a derived struct pointer into the form the ReqStruct and RespStruct base
    * constructors receive. AddTemplateTokenWatermarkReqStruct passes its pointer through the first
    * one before handing it to ReqStruct.
    */
   public static final native long AddTemplateTokenWatermarkReqStruct_SWIGSmartPtrUpcast(long pointer);

   public static final native long AddTemplateTokenWatermarkRespStruct_SWIGSmartPtrUpcast(long pointer);

   /**
    * All members are static, so instances carry no state; the constructor does nothing beyond the
    * redirect check.
    */
   public AddTemplateTokenWatermarkModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186660).a) {
      }

   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 186659).a) {
         try {
            // If this load fails, any later call to a native method here throws
            // UnsatisfiedLinkError. Repeat loads of the same name from other module classes are
            // ignored by System.loadLibrary.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }

      }
   }
}
