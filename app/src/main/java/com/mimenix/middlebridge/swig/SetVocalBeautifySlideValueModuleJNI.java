/*
 * Static JNI entry points for the slide-value request and response structs: allocation, deletion,
 * the upcast to the base struct, and a params field typed as AudioChangeVoiceAdjustParams, plus a
 * helper that registers a Cleaner. The class initializer loads the middle-bridge library when the
 * class is first used. If loading fails, the error is swallowed, and any later native call fails
 * instead with UnsatisfiedLinkError.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVocalBeautifySlideValueModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259196).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public SetVocalBeautifySlideValueModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 259197).a) {
         ;
      }
   }

   public static final native String kSetVocalBeautifySlideValue_get();

   public static final native void delete_SetVocalBeautifySlideValueReqStruct(long cPtr);

   public static final native void delete_SetVocalBeautifySlideValueRespStruct(long cPtr);

   public static final native long new_SetVocalBeautifySlideValueReqStruct();

   public static final native long new_SetVocalBeautifySlideValueRespStruct();

   /**
    * Maps a derived request-struct address to its base-struct address for the DraftReqStruct side.
    */
   public static final native long SetVocalBeautifySlideValueReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long SetVocalBeautifySlideValueReqStruct_params_get(long cPtr, SetVocalBeautifySlideValueReqStruct self);

   /**
    * Unlike the production-path module, the params value here is an AudioChangeVoiceAdjustParams,
    * passed both as an address and as the object.
    */
   public static final native void SetVocalBeautifySlideValueReqStruct_params_set(long cPtr, SetVocalBeautifySlideValueReqStruct self, long paramsPtr, AudioChangeVoiceAdjustParams params);

   public static final native long SetVocalBeautifySlideValueRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Cleaner.create calls cleanup once, after owner becomes phantom reachable. The cleanup must
    * not refer to owner, or that moment never comes.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 259195).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
