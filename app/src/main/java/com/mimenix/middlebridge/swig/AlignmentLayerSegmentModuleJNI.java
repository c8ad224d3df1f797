/*
 * Declares the native entry points for the alignment-layer segment request and response structs,
 * and loads the middle-bridge library when the class initializes. Most calls pass a raw pointer
 * together with its Java wrapper object. registerCleaner ties a cleanup runnable to a wrapper
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlignmentLayerSegmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long new_AlignmentLayerSegmentReqStruct();

   public static final native long AlignmentLayerSegmentReqStruct_params_get(long jarg1, AlignmentLayerSegmentReqStruct jarg1_);

   public static final native void AlignmentLayerSegmentReqStruct_params_set(long jarg1, AlignmentLayerSegmentReqStruct jarg1_, long jarg2, SegmentAlignmentParam jarg2_);

   public static final native void delete_AlignmentLayerSegmentReqStruct(long jarg1);

   /**
    * Converts a request pointer into the form the base-class constructor takes.
    */
   public static final native long AlignmentLayerSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native long new_AlignmentLayerSegmentRespStruct();

   public static final native void delete_AlignmentLayerSegmentRespStruct(long jarg1);

   public static final native long AlignmentLayerSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native String kAlignmentLayerSegment_get();

   public AlignmentLayerSegmentModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 189233);
      }
   }

   /**
    * Cleaner.create runs cleanup once obj becomes phantom-reachable, so the runnable must not hold
    * a reference to obj or it would never fire.
    */
   public static void registerCleaner(final Object obj, final Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(obj, cleanup, null, redirect, true, 189231).a) {
         Cleaner.create(obj, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 189232).a) {
         // A load failure is caught and ignored, which lets class initialization finish.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }
}
