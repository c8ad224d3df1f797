/*
 * Declares the JNI functions behind MainTrackAdsorbParam: allocation, deletion, the upcast pointer
 * conversion, and get and set of the open flag. It also loads the middle-bridge library when the
 * class initializes. registerCleaner attaches a cleanup Runnable to an owner through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MainTrackAdsorbParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 229610).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
            ;
         }
      }

   }

   public MainTrackAdsorbParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 229611).a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(owner, cleanup, null, redirect, true, 229609).a) {
            return;
         }
      }

      // The Cleaner runs cleanup at most once, after owner becomes phantom reachable.
      Cleaner.create(owner, cleanup);
   }

   public static final native long MainTrackAdsorbParam_SWIGUpcast(long cPtr);

   public static final native boolean MainTrackAdsorbParam_open_get(long cPtr, MainTrackAdsorbParam self);

   public static final native void MainTrackAdsorbParam_open_set(long cPtr, MainTrackAdsorbParam self, boolean open);

   public static final native void delete_MainTrackAdsorbParam(long cPtr);

   public static final native long new_MainTrackAdsorbParam();
}
