/*
 * Declares the native entry points for the lyric-effect removal parameter and registers Java-side
 * cleanups. The static block loads the middle-bridge library before any native method here is
 * called. The methods cover the upcast, construction, deletion and get/set pairs for segment_id,
 * segment_ids and sync_to_all, and each accessor takes the raw address together with the Java
 * wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveLyricEffectParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a((Object)null, redirect, true, 244079).a) {
         try {
            // A load failure is caught and dropped, so the class still initializes, and the
            // problem shows up as an UnsatisfiedLinkError when a native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public RemoveLyricEffectParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 244080).a) {
      }
   }

   public static  void registerCleanup(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 244078).a) {
         return;
      }
      // Cleaner.create runs cleanup once owner is only phantom-reachable. The cleanup must
      // therefore not reference owner, or owner would never become collectable.
      Cleaner.create(owner, cleanup);
   }
   public static final native long RemoveLyricEffectParam_SWIGUpcast(long cPtr);

   public static final native String RemoveLyricEffectParam_segment_id_get(long cPtr, RemoveLyricEffectParam self);

   public static final native void RemoveLyricEffectParam_segment_id_set(long cPtr, RemoveLyricEffectParam self, String value);

   public static final native long RemoveLyricEffectParam_segment_ids_get(long cPtr, RemoveLyricEffectParam self);

   public static final native void RemoveLyricEffectParam_segment_ids_set(long cPtr, RemoveLyricEffectParam self, long valuePtr, VectorOfString value);

   public static final native boolean RemoveLyricEffectParam_sync_to_all_get(long cPtr, RemoveLyricEffectParam self);

   public static final native void RemoveLyricEffectParam_sync_to_all_set(long cPtr, RemoveLyricEffectParam self, boolean value);

   public static final native void delete_RemoveLyricEffectParam(long cPtr);

   /**
    * Returns the address of a freshly allocated native object, which the caller wraps with
    * ownership.
    */
   public static final native long new_RemoveLyricEffectParam();
}
