/*
 * Declares the native entry points for the shadow angle styles request and response structs and
 * loads the native library on first use of the class. The request holds a rich text string and a
 * select range, and the response holds a vector of floats. Each is reached through a pointer plus
 * its Java wrapper. registerCleaner lets a wrapper free its struct after the wrapper becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetShadowAngleStylesModuleJNI {
   public static ChangeQuickRedirect redirector;

   public static final native long GetShadowAngleStylesReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void GetShadowAngleStylesReqStruct_rich_text_set(long cPtr, GetShadowAngleStylesReqStruct self, String value);

   public static final native String GetShadowAngleStylesReqStruct_rich_text_get(long cPtr, GetShadowAngleStylesReqStruct self);

   /**
    * Takes both the range pointer and its wrapper, which keeps the wrapper reachable for the
    * length of the native call.
    */
   public static final native void GetShadowAngleStylesReqStruct_range_set(long cPtr, GetShadowAngleStylesReqStruct self, long rangePtr, RichTextSelectRange range);

   public static final native long GetShadowAngleStylesReqStruct_range_get(long cPtr, GetShadowAngleStylesReqStruct self);

   public static final native long GetShadowAngleStylesRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The float vector is passed the same way, as a raw pointer beside its Java wrapper.
    */
   public static final native void GetShadowAngleStylesRespStruct_result_set(long cPtr, GetShadowAngleStylesRespStruct self, long resultPtr, VectorOfFloat result);

   /**
    * Returns only a pointer. Whoever wraps it decides whether that wrapper owns the memory.
    */
   public static final native long GetShadowAngleStylesRespStruct_result_get(long cPtr, GetShadowAngleStylesRespStruct self);

   public static final native String kGetShadowAngleStyles_get();

   public static final native long new_GetShadowAngleStylesRespStruct();

   public static final native long new_GetShadowAngleStylesReqStruct();

   public static final native void delete_GetShadowAngleStylesRespStruct(long cPtr);

   public static final native void delete_GetShadowAngleStylesReqStruct(long cPtr);

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (redirector == null || !PatchProxy.a(owner, cleanup, null, redirector, true, 219442).a) {
         // The cleanup runs once, on the reference-handler thread, after the owner becomes phantom
         // reachable.
         Cleaner.create(owner, cleanup);
      }
   }

   // Loads the native bridge; a missing library is ignored here.
   static {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 219443).a) {
         try {
            // A failed load surfaces later, as UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public GetShadowAngleStylesModuleJNI() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 219444).a) {
      }
   }
}
