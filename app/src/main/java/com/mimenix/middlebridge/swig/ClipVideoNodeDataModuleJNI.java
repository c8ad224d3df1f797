/*
 * Declares the native entry points for the clip video node request and response. These are a
 * string constant, constructors, destructors and upcasts, plus a getter and setter for each
 * request field and for the response's save path. registerCleaner ties a Java object to a cleanup
 * action through the JDK Cleaner, and ClipVideoNodeReq uses it for its owned native objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipVideoNodeDataModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kClipVideoNode_get();

   public static final native long new_ClipVideoNodeReq();

   public static final native void delete_ClipVideoNodeReq(long ptr);

   /**
    * ClipVideoNodeReq passes the base-class pointer returned here to its superclass constructor
    * and keeps the original pointer for its own fields.
    */
   public static final native long ClipVideoNodeReq_SWIGSmartPtrUpcast(long ptr);

   /**
    * Every accessor takes the native address first, then the Java wrapper it belongs to, then the
    * new value for setters.
    */
   public static final native void ClipVideoNodeReq_source_path_set(long ptr, ClipVideoNodeReq self, String value);

   public static final native String ClipVideoNodeReq_source_path_get(long ptr, ClipVideoNodeReq self);

   public static final native void ClipVideoNodeReq_save_path_set(long ptr, ClipVideoNodeReq self, String value);

   public static final native String ClipVideoNodeReq_save_path_get(long ptr, ClipVideoNodeReq self);

   /**
    * Time fields cross as long, while width, height, fps and hdr type cross as int.
    */
   public static final native void ClipVideoNodeReq_startTimeUs_set(long ptr, ClipVideoNodeReq self, long value);

   public static final native long ClipVideoNodeReq_startTimeUs_get(long ptr, ClipVideoNodeReq self);

   public static final native void ClipVideoNodeReq_durationUs_set(long ptr, ClipVideoNodeReq self, long value);

   public static final native long ClipVideoNodeReq_durationUs_get(long ptr, ClipVideoNodeReq self);

   /**
    * The support_hdr field crosses as a Java boolean.
    */
   public static final native void ClipVideoNodeReq_support_hdr_set(long ptr, ClipVideoNodeReq self, boolean value);

   public static final native boolean ClipVideoNodeReq_support_hdr_get(long ptr, ClipVideoNodeReq self);

   public static final native void ClipVideoNodeReq_width_set(long ptr, ClipVideoNodeReq self, int value);

   public static final native int ClipVideoNodeReq_width_get(long ptr, ClipVideoNodeReq self);

   public static final native void ClipVideoNodeReq_height_set(long ptr, ClipVideoNodeReq self, int value);

   public static final native int ClipVideoNodeReq_height_get(long ptr, ClipVideoNodeReq self);

   public static final native void ClipVideoNodeReq_fps_set(long ptr, ClipVideoNodeReq self, int value);

   public static final native int ClipVideoNodeReq_fps_get(long ptr, ClipVideoNodeReq self);

   public static final native void ClipVideoNodeReq_hdr_type_set(long ptr, ClipVideoNodeReq self, int value);

   public static final native int ClipVideoNodeReq_hdr_type_get(long ptr, ClipVideoNodeReq self);

   public static final native long new_ClipVideoNodeResp();

   public static final native void delete_ClipVideoNodeResp(long ptr);

   public static final native long ClipVideoNodeResp_SWIGSmartPtrUpcast(long ptr);

   /**
    * The response exposes only a save path on top of what its base type provides.
    */
   public static final native void ClipVideoNodeResp_save_path_set(long ptr, ClipVideoNodeResp self, String value);

   public static final native String ClipVideoNodeResp_save_path_get(long ptr, ClipVideoNodeResp self);

   /**
    * Cleaner.create runs the action once, after the referent becomes phantom reachable. An action
    * that refers back to the referent would keep it reachable and would never run. The cleanups
    * passed in hold only a pointer and a flag.
    */
   public static void registerCleaner(Object referent, Runnable action) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(referent, action, null, redirect, true, 202223).a) {
         Cleaner.create(referent, action);
      }
   }

   /**
    * The class has no instance fields, so every call goes through its static members.
    */
   public ClipVideoNodeDataModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 202224).a) {
      }
   }
}
