/*
 * Declares the native functions behind SegmentSplitParam: a constructor and destructor, an upcast,
 * and a getter and setter pair for each of the parameter's fields, all addressed by raw pointer.
 * The static initializer loads middle-bridge and catches and ignores UnsatisfiedLinkError, so a
 * link failure appears only at the first native call. registerCleaner binds a cleanup Runnable to
 * an owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentSplitParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 252139).a) {
         try {
            // The same library name is loaded by the other module classes, and System.loadLibrary
            // loads it only once per class loader, so the repeated calls are harmless.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SegmentSplitParamModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 252140).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 252138).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long SegmentSplitParam_SWIGUpcast(long cPtr);

   public static final native boolean SegmentSplitParam_copy_data_get(long cPtr, SegmentSplitParam self);

   public static final native void SegmentSplitParam_copy_data_set(long cPtr, SegmentSplitParam self, boolean value);

   public static final native String SegmentSplitParam_custom_split_segment_id_get(long cPtr, SegmentSplitParam self);

   public static final native void SegmentSplitParam_custom_split_segment_id_set(long cPtr, SegmentSplitParam self, String value);

   public static final native String SegmentSplitParam_draft_path_get(long cPtr, SegmentSplitParam self);

   public static final native void SegmentSplitParam_draft_path_set(long cPtr, SegmentSplitParam self, String value);

   public static final native boolean SegmentSplitParam_enable_track_linkage_get(long cPtr, SegmentSplitParam self);

   public static final native void SegmentSplitParam_enable_track_linkage_set(long cPtr, SegmentSplitParam self, boolean value);

   public static final native String SegmentSplitParam_segment_id_get(long cPtr, SegmentSplitParam self);

   public static final native void SegmentSplitParam_segment_id_set(long cPtr, SegmentSplitParam self, String value);

   public static final native long SegmentSplitParam_split_time_get(long cPtr, SegmentSplitParam self);

   public static final native void SegmentSplitParam_split_time_set(long cPtr, SegmentSplitParam self, long value);

   public static final native void delete_SegmentSplitParam(long cPtr);

   /**
    * Returns a freshly allocated object, which SegmentSplitParam() wraps with ownership true so
    * that the Cleaner or delete frees it through delete_SegmentSplitParam.
    */
   public static final native long new_SegmentSplitParam();
}
