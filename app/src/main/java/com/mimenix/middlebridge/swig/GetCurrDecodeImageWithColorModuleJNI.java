/*
 * Declares the native entry points for a request/response pair. The request has a long buf, a
 * segment_id string and int width and height; the response has a color_suffix string and an int
 * result. Every field accessor takes the raw native pointer together with the Java wrapper that
 * holds it, and new_ and delete_ functions allocate and free each struct. The wrapper classes call
 * new_ in their no-argument constructors, send delete_ through their cleanup runnables, and
 * register those runnables here. The library is loaded when this class initialises, so the natives
 * resolve before any wrapper is built.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetCurrDecodeImageWithColorModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Returns the pointer that a request wrapper passes to its ReqStruct superclass; the wrapper
    * keeps the pointer it was given in its own field.
    */
   public static final native long GetCurrDecodeImageWithColorReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long GetCurrDecodeImageWithColorReqStruct_buf_get(long cPtr, GetCurrDecodeImageWithColorReqStruct self);

   public static final native void GetCurrDecodeImageWithColorReqStruct_buf_set(long cPtr, GetCurrDecodeImageWithColorReqStruct self, long value);

   public static final native String GetCurrDecodeImageWithColorReqStruct_segment_id_get(long cPtr, GetCurrDecodeImageWithColorReqStruct self);

   public static final native void GetCurrDecodeImageWithColorReqStruct_segment_id_set(long cPtr, GetCurrDecodeImageWithColorReqStruct self, String value);

   public static final native int GetCurrDecodeImageWithColorReqStruct_width_get(long cPtr, GetCurrDecodeImageWithColorReqStruct self);

   public static final native void GetCurrDecodeImageWithColorReqStruct_width_set(long cPtr, GetCurrDecodeImageWithColorReqStruct self, int value);

   public static final native int GetCurrDecodeImageWithColorReqStruct_height_get(long cPtr, GetCurrDecodeImageWithColorReqStruct self);

   public static final native void GetCurrDecodeImageWithColorReqStruct_height_set(long cPtr, GetCurrDecodeImageWithColorReqStruct self, int value);

   public static final native long GetCurrDecodeImageWithColorRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String GetCurrDecodeImageWithColorRespStruct_color_suffix_get(long cPtr, GetCurrDecodeImageWithColorRespStruct self);

   public static final native void GetCurrDecodeImageWithColorRespStruct_color_suffix_set(long cPtr, GetCurrDecodeImageWithColorRespStruct self, String value);

   public static final native int GetCurrDecodeImageWithColorRespStruct_result_get(long cPtr, GetCurrDecodeImageWithColorRespStruct self);

   public static final native void GetCurrDecodeImageWithColorRespStruct_result_set(long cPtr, GetCurrDecodeImageWithColorRespStruct self, int value);

   public static final native String kGetCurrDecodeImageWithColor_get();

   /**
    * The caller owns the returned pointer and must hand it to
    * delete_GetCurrDecodeImageWithColorReqStruct exactly once; the request wrapper's cleanup
    * runnable arranges this.
    */
   public static final native long new_GetCurrDecodeImageWithColorReqStruct();

   public static final native void delete_GetCurrDecodeImageWithColorReqStruct(long cPtr);

   public static final native long new_GetCurrDecodeImageWithColorRespStruct();

   public static final native void delete_GetCurrDecodeImageWithColorRespStruct(long cPtr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 215342).a) {
         try {
            // An UnsatisfiedLinkError is swallowed here, so a missing library shows up only later,
            // when the first native method of this class is called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }

   public GetCurrDecodeImageWithColorModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 215343);
         if (result.a) {
            return;
         }
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 215341).a) {
         // Cleaner.create runs cleanup once owner becomes phantom-reachable. The runnable must not
         // refer to owner, or owner could never become unreachable and the release would never
         // run.
         Cleaner.create(owner, cleanup);
      }
   }
}
