/*
 * Declares the native functions in the middle-bridge library that the text-to-audio speed request
 * and response wrappers call to allocate, free and upcast their structs and to read or write the
 * speed value. The wrappers pass their stored pointer plus themselves, and register their release
 * routine through registerCleaner so native memory is also freed after garbage collection. Any
 * native call first initializes this class, so the library load is attempted before it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAllTextToAudioSpeedModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateAllTextToAudioSpeedModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268755).a) {
         // the patch result is not used here
      }
   }

   public static final native String kUpdateAllTextToAudioSpeed_get();

   public static final native long new_UpdateAllTextToAudioSpeedReqStruct();

   public static final native void delete_UpdateAllTextToAudioSpeedReqStruct(long cPtr);

   public static final native long UpdateAllTextToAudioSpeedReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native double UpdateAllTextToAudioSpeedReqStruct_speed_get(long cPtr, UpdateAllTextToAudioSpeedReqStruct self);

   public static final native void UpdateAllTextToAudioSpeedReqStruct_speed_set(long cPtr, UpdateAllTextToAudioSpeedReqStruct self, double value);

   public static final native long new_UpdateAllTextToAudioSpeedRespStruct();

   public static final native void delete_UpdateAllTextToAudioSpeedRespStruct(long cPtr);

   public static final native long UpdateAllTextToAudioSpeedRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native double UpdateAllTextToAudioSpeedRespStruct_speed_get(long cPtr, UpdateAllTextToAudioSpeedRespStruct self);

   public static final native void UpdateAllTextToAudioSpeedRespStruct_speed_set(long cPtr, UpdateAllTextToAudioSpeedRespStruct self, double value);

   /**
    * sun.misc.Cleaner calls cleanup.run() once owner becomes phantom reachable; the wrappers also
    * call run() from delete(), so cleanup has to do nothing on a second call.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 268753).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 268754).a) {
         try {
            // A load failure is swallowed here; the native methods then throw UnsatisfiedLinkError
            // when first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
