/*
 * Declares the native entry points for the set-beats request and response structures, and loads
 * the middle-bridge library once, when the class is first initialized. Each struct has create,
 * delete and upcast functions. The request's param and record fields have get/set pairs that take
 * both the raw native pointer and its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetBeatsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kSetBeats_get();

   public static final native long new_SetBeatsReqStruct();

   public static final native void delete_SetBeatsReqStruct(long cPtr);

   public static final native long SetBeatsReqStruct_param_get(long cPtr, SetBeatsReqStruct self);

   public static final native void SetBeatsReqStruct_param_set(long cPtr, SetBeatsReqStruct self, long paramPtr, AddAudioBeatParam param);

   public static final native boolean SetBeatsReqStruct_record_get(long cPtr, SetBeatsReqStruct self);

   public static final native void SetBeatsReqStruct_record_set(long cPtr, SetBeatsReqStruct self, boolean value);

   /**
    * Maps a request pointer to the pointer that the ReqStruct base class stores; the wrapper's
    * constructor passes this result to super.
    */
   public static final native long SetBeatsReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_SetBeatsRespStruct();

   public static final native void delete_SetBeatsRespStruct(long cPtr);

   public static final native long SetBeatsRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      // When a redirect is installed and PatchProxy.a returns a result whose a flag is true, the
      // library load is skipped. The same guard wraps the constructor and registerCleaner.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253429).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SetBeatsModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253430).a) {
         ;
      }
   }

   public static void registerCleaner(Object object, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 253428).a) {
         Cleaner.create(object, cleanup);
      }
   }
}
