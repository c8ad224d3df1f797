/*
 * Declares the native functions for the global filter add record: create, destroy, upcast, and
 * get/set pairs for its fields. Struct-valued fields cross the boundary as pointers, and plain
 * fields as Java primitives. The static initializer loads middle-bridge before any of these can
 * bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GlobalFilterAddParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native long GlobalFilterAddParam_SWIGUpcast(long cPtr);

   /**
    * Struct-valued getters return the field's native address as a long rather than a Java object.
    * The caller has to wrap that address itself.
    */
   public static final native long GlobalFilterAddParam_filter_get(long cPtr, GlobalFilterAddParam self);

   /**
    * Struct-valued setters take the value's pointer together with its Java wrapper, in the same
    * pointer-then-object order used for the record itself.
    */
   public static final native void GlobalFilterAddParam_filter_set(long cPtr, GlobalFilterAddParam self, long valuePtr, MaterialEffectParam value);

   /**
    * in_track_types is moved the same way, through a VectorOfLVVETrackType pointer and wrapper.
    */
   public static final native long GlobalFilterAddParam_in_track_types_get(long cPtr, GlobalFilterAddParam self);

   public static final native void GlobalFilterAddParam_in_track_types_set(long cPtr, GlobalFilterAddParam self, long valuePtr, VectorOfLVVETrackType value);

   /**
    * need_insert_target_track and track_index are plain values, passed as boolean and int with no
    * pointer.
    */
   public static final native boolean GlobalFilterAddParam_need_insert_target_track_get(long cPtr, GlobalFilterAddParam self);

   public static final native void GlobalFilterAddParam_need_insert_target_track_set(long cPtr, GlobalFilterAddParam self, boolean value);

   public static final native long GlobalFilterAddParam_time_range_get(long cPtr, GlobalFilterAddParam self);

   public static final native void GlobalFilterAddParam_time_range_set(long cPtr, GlobalFilterAddParam self, long valuePtr, TimeRangeParam value);

   public static final native int GlobalFilterAddParam_track_index_get(long cPtr, GlobalFilterAddParam self);

   public static final native void GlobalFilterAddParam_track_index_set(long cPtr, GlobalFilterAddParam self, int value);

   public static final native void delete_GlobalFilterAddParam(long cPtr);

   public static final native long new_GlobalFilterAddParam();

   public GlobalFilterAddParamModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221657).a) {
         ;
      }
   }

   public static void registerCleaner(Object obj, Runnable cleanup) {
      if (quickRedirect != null && PatchProxy.a(obj, cleanup, null, quickRedirect, true, 221655).a) {
         ;
      } else {
         Cleaner.create(obj, cleanup);
      }
   }

   static {
      // A failed load leaves the class usable until the first native call, which then throws
      // UnsatisfiedLinkError.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 221656).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored here
         }
      }
   }
}
