/*
 * Loads the native library and declares the static native entry points for the music change-speed
 * request and response structs: allocation, deletion, pointer upcasts and params access. It also
 * provides registerCleaner, which ties a cleanup Runnable to an owner object's reachability
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdCubeMusicChangeSpeedModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When the patch proxy takes over static initialization, the library is not loaded here.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 183464).a) {
         try {
            // A load failure is swallowed, so the class still initializes, and the native methods
            // throw UnsatisfiedLinkError only when first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public AdCubeMusicChangeSpeedModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 183465).a) {
         ;
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 183463).a) {
         // Cleaner runs cleanup once after owner becomes phantom-reachable. cleanup must not
         // reference owner, or owner could never be collected.
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * The request struct's constructor passes this result to its parent class.
    */
   public static final native long AdCubeMusicChangeSpeedReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long AdCubeMusicChangeSpeedReqStruct_params_get(long ptr, AdCubeMusicChangeSpeedReqStruct self);

   public static final native void AdCubeMusicChangeSpeedReqStruct_params_set(long ptr, AdCubeMusicChangeSpeedReqStruct self, long paramPtr, MediaChangeSpeedParam param);

   public static final native long AdCubeMusicChangeSpeedRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_AdCubeMusicChangeSpeedReqStruct(long ptr);

   public static final native void delete_AdCubeMusicChangeSpeedRespStruct(long ptr);

   public static final native String kAdCubeMusicChangeSpeed_get();

   public static final native long new_AdCubeMusicChangeSpeedReqStruct();

   public static final native long new_AdCubeMusicChangeSpeedRespStruct();
}
