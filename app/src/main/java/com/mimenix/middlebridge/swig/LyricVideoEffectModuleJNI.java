/*
 * Declares the JNI entry points behind LyricVideoEffect and loads the native middle-bridge library
 * when the class initializes. registerCleaner ties a cleanup Runnable to an owner object through
 * sun.misc.Cleaner. Each native method takes a raw pointer, most of them together with the Java
 * wrapper that holds it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LyricVideoEffectModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 229575).a) {
         // An UnsatisfiedLinkError is swallowed, so class initialization still succeeds and the
         // failure only shows up as UnsatisfiedLinkError on the first native call.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
            ;
         }
      }

   }

   public LyricVideoEffectModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 229576).a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(owner, cleanup, null, redirect, true, 229574).a) {
            return;
         }
      }

      // Cleaner.create runs cleanup once, after owner becomes phantom reachable; cleanup must not
      // refer to owner, or that point is never reached.
      Cleaner.create(owner, cleanup);
   }

   public static final native long LyricVideoEffect_SWIGSmartPtrUpcast(long cPtr);

   public static final native boolean LyricVideoEffect_getIsGlobal(long cPtr, LyricVideoEffect self);

   public static final native int LyricVideoEffect_getLyricTrackId(long cPtr, LyricVideoEffect self);

   public static final native String LyricVideoEffect_getNodeName(long cPtr, LyricVideoEffect self);

   public static final native long LyricVideoEffect_getVideoEffect(long cPtr, LyricVideoEffect self);

   public static final native void LyricVideoEffect_resetIsDirty(long cPtr, LyricVideoEffect self);

   public static final native void LyricVideoEffect_restoreByDiff(long cPtr, LyricVideoEffect self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   public static final native void delete_LyricVideoEffect(long cPtr);
}
