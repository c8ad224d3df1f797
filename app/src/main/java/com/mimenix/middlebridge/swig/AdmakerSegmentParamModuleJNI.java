/*
 * Declares static native bindings for the segment parameter: create, delete, upcast, and get and
 * set for its segment id and its resource vector. The static initializer loads them from the
 * middle-bridge library. registerCleaner attaches a Runnable that sun.misc.Cleaner runs after the
 * owner becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdmakerSegmentParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public AdmakerSegmentParamModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188158).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 188156).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long AdmakerSegmentParam_SWIGUpcast(long cPtr);

   /**
    * Returns the address of the native resource vector. The setter takes such an address together
    * with its Java wrapper, so that wrapper stays reachable during the call.
    */
   public static final native long AdmakerSegmentParam_resources_get(long cPtr, AdmakerSegmentParam self);

   public static final native void AdmakerSegmentParam_resources_set(long cPtr, AdmakerSegmentParam self, long valuePtr, VectorOfAdmakerSegmentResourceParam value);

   public static final native String AdmakerSegmentParam_segment_id_get(long cPtr, AdmakerSegmentParam self);

   public static final native void AdmakerSegmentParam_segment_id_set(long cPtr, AdmakerSegmentParam self, String value);

   public static final native void delete_AdmakerSegmentParam(long cPtr);

   public static final native long new_AdmakerSegmentParam();

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188157).a) {
         try {
            // Load failures are ignored; later native calls then throw UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
