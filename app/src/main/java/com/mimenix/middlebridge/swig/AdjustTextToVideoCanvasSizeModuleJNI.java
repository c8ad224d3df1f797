/*
 * Declares the static native entry points for the text-to-video canvas-size request and response
 * structs. These cover allocation and freeing, base-pointer upcasts, the request's params getter
 * and setter, and a string constant getter. The static block loads the middle-bridge library, and
 * registerCleaner ties a cleanup task to an owner's reachability for the wrapper classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustTextToVideoCanvasSizeModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public AdjustTextToVideoCanvasSizeModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 187981).a) {
         ;
      }
   }

   public static final native long new_AdjustTextToVideoCanvasSizeRespStruct();

   public static final native void delete_AdjustTextToVideoCanvasSizeRespStruct(long ptr);

   public static final native long new_AdjustTextToVideoCanvasSizeReqStruct();

   public static final native void delete_AdjustTextToVideoCanvasSizeReqStruct(long ptr);

   public static final native long AdjustTextToVideoCanvasSizeReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long AdjustTextToVideoCanvasSizeRespStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Returns a raw pointer to the request's params; the wrapper's getParams maps 0 to null.
    */
   public static final native long AdjustTextToVideoCanvasSizeReqStruct_params_get(long ptr, AdjustTextToVideoCanvasSizeReqStruct self);

   public static final native void AdjustTextToVideoCanvasSizeReqStruct_params_set(long ptr, AdjustTextToVideoCanvasSizeReqStruct self, long valuePtr, AdjustTextToVideoCanvasSizeParam value);

   public static final native String kAdjustTextToVideoCanvasSize_get();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 187980).a) {
         try {
            // A load failure is swallowed here, so it shows up later as UnsatisfiedLinkError on
            // the first native call rather than failing class initialization.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 187979).a) {
         // The Cleaner runs cleanup once owner becomes phantom reachable; cleanup must not refer
         // to owner, or owner never becomes unreachable.
         Cleaner.create(owner, cleanup);
      }
   }
}
