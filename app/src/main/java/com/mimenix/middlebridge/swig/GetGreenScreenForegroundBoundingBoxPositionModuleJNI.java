/*
 * Declares the native entry points for the request and response structs used to get the green
 * screen foreground bounding box position, and loads the middle-bridge library when the class is
 * initialized. The request carries a segment_id String. The response carries a boolean result and
 * a point that is exchanged as the address of an LVVEPointF. Wrappers use registerCleaner so that
 * native structs are freed once the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetGreenScreenForegroundBoundingBoxPositionModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public final static native String kGetGreenScreenForegroundBoundingBoxPosition_get();
   public final static native long new_GetGreenScreenForegroundBoundingBoxPositionReqStruct();
   public final static native long GetGreenScreenForegroundBoundingBoxPositionReqStruct_SWIGSmartPtrUpcast(long jarg1);
   /**
    * The segment id is passed in and out as a Java String.
    */
   public final static native String GetGreenScreenForegroundBoundingBoxPositionReqStruct_segment_id_get(long jarg1, GetGreenScreenForegroundBoundingBoxPositionReqStruct jarg1_);
   public final static native void GetGreenScreenForegroundBoundingBoxPositionReqStruct_segment_id_set(long jarg1, GetGreenScreenForegroundBoundingBoxPositionReqStruct jarg1_, String jarg2);
   public final static native void delete_GetGreenScreenForegroundBoundingBoxPositionReqStruct(long jarg1);
   public final static native long new_GetGreenScreenForegroundBoundingBoxPositionRespStruct();
   public final static native long GetGreenScreenForegroundBoundingBoxPositionRespStruct_SWIGSmartPtrUpcast(long jarg1);
   /**
    * The response has two fields: result as a plain boolean, and point as a native struct.
    */
   public final static native boolean GetGreenScreenForegroundBoundingBoxPositionRespStruct_result_get(long jarg1, GetGreenScreenForegroundBoundingBoxPositionRespStruct jarg1_);
   public final static native void GetGreenScreenForegroundBoundingBoxPositionRespStruct_result_set(long jarg1, GetGreenScreenForegroundBoundingBoxPositionRespStruct jarg1_, boolean jarg2);
   /**
    * point_get returns only the address of the point, so the caller must wrap it. point_set takes
    * the new point's address together with its Java wrapper.
    */
   public final static native long GetGreenScreenForegroundBoundingBoxPositionRespStruct_point_get(long jarg1, GetGreenScreenForegroundBoundingBoxPositionRespStruct jarg1_);
   public final static native void GetGreenScreenForegroundBoundingBoxPositionRespStruct_point_set(long jarg1, GetGreenScreenForegroundBoundingBoxPositionRespStruct jarg1_, long jarg2, LVVEPointF jarg2_);
   public final static native void delete_GetGreenScreenForegroundBoundingBoxPositionRespStruct(long jarg1);

   public GetGreenScreenForegroundBoundingBoxPositionModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216799).a) {
    }
  }

   public static void registerCleaner(java.lang.Object parent, java.lang.Runnable r) {
    if (changeQuickRedirect != null && PatchProxy.a(parent, r, null, changeQuickRedirect, true, 216797).a) {
      return;
    }
    // Registers r to run once, after parent becomes phantom-reachable. r must not refer to parent,
    // or the Cleaner never runs.
    Cleaner.create(parent, r);
  }

   static {
    // Load the native bridge unless a hotfix patch handles this initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 216798).a) {
      try {
        // Load failures are caught and ignored here. If no class has loaded the library, the first
        // native call throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      }
      catch(UnsatisfiedLinkError e) {}
    }
  }

}
