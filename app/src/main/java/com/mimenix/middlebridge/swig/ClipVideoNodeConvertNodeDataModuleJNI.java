/*
 * Declares the native entry points for the clip video node convert request and response. These are
 * string constants, constructors, destructors and upcasts, plus a getter and setter for each
 * response field. Each accessor takes the raw pointer plus its Java owner. registerCleaner ties a
 * Java object to a cleanup action through the JDK Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipVideoNodeConvertNodeDataModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Returns a string constant whose value lives on the native side.
    */
   public static final native String kClipVideoNodeConvertNode_get();

   public static final native long new_ClipVideoNodeConvertReq();

   public static final native void delete_ClipVideoNodeConvertReq(long ptr);

   /**
    * Maps a request pointer to its base-class pointer, in the same way
    * ClipVideoNodeConvertResp_SWIGSmartPtrUpcast does for responses.
    */
   public static final native long ClipVideoNodeConvertReq_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_ClipVideoNodeConvertResp();

   /**
    * ClipVideoNodeConvertResp passes this result to its superclass constructor and keeps the
    * original pointer for its own fields.
    */
   public static final native long ClipVideoNodeConvertResp_SWIGSmartPtrUpcast(long ptr);

   /**
    * Every accessor has one shape: the native address first, then the Java wrapper it belongs to,
    * then the new value for setters.
    */
   public static final native void ClipVideoNodeConvertResp_support_hdr_set(long ptr, ClipVideoNodeConvertResp self, boolean value);

   public static final native boolean ClipVideoNodeConvertResp_support_hdr_get(long ptr, ClipVideoNodeConvertResp self);

   public static final native void ClipVideoNodeConvertResp_width_set(long ptr, ClipVideoNodeConvertResp self, int value);

   public static final native int ClipVideoNodeConvertResp_width_get(long ptr, ClipVideoNodeConvertResp self);

   public static final native void ClipVideoNodeConvertResp_height_set(long ptr, ClipVideoNodeConvertResp self, int value);

   public static final native int ClipVideoNodeConvertResp_height_get(long ptr, ClipVideoNodeConvertResp self);

   /**
    * Time fields cross as long, while width, height, fps and hdr type cross as int.
    */
   public static final native void ClipVideoNodeConvertResp_durationUs_set(long ptr, ClipVideoNodeConvertResp self, long value);

   public static final native long ClipVideoNodeConvertResp_durationUs_get(long ptr, ClipVideoNodeConvertResp self);

   public static final native void ClipVideoNodeConvertResp_fps_set(long ptr, ClipVideoNodeConvertResp self, int value);

   public static final native int ClipVideoNodeConvertResp_fps_get(long ptr, ClipVideoNodeConvertResp self);

   public static final native void ClipVideoNodeConvertResp_hdr_type_set(long ptr, ClipVideoNodeConvertResp self, int value);

   public static final native int ClipVideoNodeConvertResp_hdr_type_get(long ptr, ClipVideoNodeConvertResp self);

   /**
    * Path fields cross as Java strings in both directions.
    */
   public static final native void ClipVideoNodeConvertResp_source_path_set(long ptr, ClipVideoNodeConvertResp self, String value);

   public static final native String ClipVideoNodeConvertResp_source_path_get(long ptr, ClipVideoNodeConvertResp self);

   public static final native void ClipVideoNodeConvertResp_save_path_set(long ptr, ClipVideoNodeConvertResp self, String value);

   public static final native String ClipVideoNodeConvertResp_save_path_get(long ptr, ClipVideoNodeConvertResp self);

   public static final native void ClipVideoNodeConvertResp_startTimeUs_set(long ptr, ClipVideoNodeConvertResp self, long value);

   public static final native long ClipVideoNodeConvertResp_startTimeUs_get(long ptr, ClipVideoNodeConvertResp self);

   public static final native void delete_ClipVideoNodeConvertResp(long ptr);

   public static final native String kClipVideoNodeConvert_get();

   /**
    * Cleaner.create runs the action once, after the referent becomes phantom reachable. If the
    * action referred back to the referent, the referent would stay reachable and the action would
    * never run. The cleanup wrappers passed here hold only a pointer and a flag, which keeps to
    * that rule.
    */
   public static void registerCleaner(Object referent, Runnable action) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(referent, action, null, redirect, true, 202183).a) {
         Cleaner.create(referent, action);
      }
   }

   /**
    * The class has no instance fields, so every call goes through its static members.
    */
   public ClipVideoNodeConvertNodeDataModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 202184).a) {
      }
   }
}
