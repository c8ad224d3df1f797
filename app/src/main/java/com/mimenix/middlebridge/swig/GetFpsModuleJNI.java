/*
 * Declares the native entry points for the FPS request and response structs and loads the
 * middle-bridge library when the class is first initialized. Wrapper classes pass raw native
 * addresses, held as longs, to these static methods and call registerCleaner to tie each native
 * free to the lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetFpsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public final static native String kGetFps_get();
   public final static native long new_GetFpsReqStruct();
   public final static native long GetFpsReqStruct_SWIGSmartPtrUpcast(long jarg1);
   public final static native void delete_GetFpsReqStruct(long jarg1);
   public final static native long new_GetFpsRespStruct();
   public final static native long GetFpsRespStruct_SWIGSmartPtrUpcast(long jarg1);
   /**
    * The getter and setter take the raw address together with its Java wrapper object, and the fps
    * value crosses the boundary as a double.
    */
   public final static native double GetFpsRespStruct_fps_get(long jarg1, GetFpsRespStruct jarg1_);
   public final static native void GetFpsRespStruct_fps_set(long jarg1, GetFpsRespStruct jarg1_, double jarg2);
   public final static native void delete_GetFpsRespStruct(long jarg1);

   public GetFpsModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216724).a) {
    }
  }

   public static void registerCleaner(java.lang.Object parent, java.lang.Runnable r) {
    if (changeQuickRedirect != null && PatchProxy.a(parent, r, null, changeQuickRedirect, true, 216722).a) {
      return;
    }
    // Cleaner runs r at most once, after parent becomes phantom-reachable, so r must not refer to
    // parent.
    Cleaner.create(parent, r);
  }

   static {
    // Load the native bridge unless a hotfix patch handles this initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 216723).a) {
      try {
        System.loadLibrary("middle-bridge");
      }
      catch(UnsatisfiedLinkError e) {}
    }
  }

}
