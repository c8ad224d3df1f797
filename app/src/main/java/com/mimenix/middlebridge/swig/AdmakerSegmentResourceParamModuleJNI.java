/*
 * Declares static native bindings for a segment resource entry: create, delete, upcast, and a
 * getter and setter each for a boolean flag and for the panel, path and resource-id strings. The
 * static initializer loads the middle-bridge library so these natives can bind. registerCleaner
 * lets wrappers attach their pointer-only cleanup actions to a sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdmakerSegmentResourceParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public AdmakerSegmentResourceParamModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188178).a) {
      }
   }

   /**
    * Cleaner.create links cleanup to owner through a phantom reference, and cleanup runs once
    * owner is unreachable, so it must not itself refer to owner.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 188176).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long AdmakerSegmentResourceParam_SWIGUpcast(long cPtr);

   /**
    * Each accessor takes the raw pointer plus the Java wrapper. Passing the wrapper keeps it
    * reachable for the native call, so its Cleaner cannot free the memory mid-call.
    */
   public static final native boolean AdmakerSegmentResourceParam_flag_get(long cPtr, AdmakerSegmentResourceParam self);

   public static final native void AdmakerSegmentResourceParam_flag_set(long cPtr, AdmakerSegmentResourceParam self, boolean value);

   public static final native String AdmakerSegmentResourceParam_panel_get(long cPtr, AdmakerSegmentResourceParam self);

   public static final native void AdmakerSegmentResourceParam_panel_set(long cPtr, AdmakerSegmentResourceParam self, String value);

   public static final native String AdmakerSegmentResourceParam_path_get(long cPtr, AdmakerSegmentResourceParam self);

   public static final native void AdmakerSegmentResourceParam_path_set(long cPtr, AdmakerSegmentResourceParam self, String value);

   public static final native String AdmakerSegmentResourceParam_resources_id_get(long cPtr, AdmakerSegmentResourceParam self);

   public static final native void AdmakerSegmentResourceParam_resources_id_set(long cPtr, AdmakerSegmentResourceParam self, String value);

   public static final native void delete_AdmakerSegmentResourceParam(long cPtr);

   public static final native long new_AdmakerSegmentResourceParam();

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188177).a) {
         try {
            // A failed load is caught and ignored; the class still initializes, and the natives
            // throw UnsatisfiedLinkError when first used.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
