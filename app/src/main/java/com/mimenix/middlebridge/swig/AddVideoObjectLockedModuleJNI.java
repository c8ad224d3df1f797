/*
 * Declares the native entry points for add-video-object-locked request and response objects, and
 * loads the middle-bridge library when the class is first initialized. Wrappers pass raw addresses
 * to these methods, and registerCleaner ties a cleanup Runnable to a wrapper so that owned native
 * objects are freed after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddVideoObjectLockedModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 187350).a) {
         // A failed load is swallowed here, so the error appears instead as an
         // UnsatisfiedLinkError on the first native method called.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A failed load is ignored.
         }
      }
   }

   public AddVideoObjectLockedModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Patch hook; its result is not used here.
      if (redirect != null && PatchProxy.a(this, redirect, false, 187351).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 187349).a) {
         // The Cleaner calls cleanup once owner is phantom reachable, so the cleanup must hold no
         // reference to owner.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long AddVideoObjectLockedReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long AddVideoObjectLockedReqStruct_params_get(long cPtr, AddVideoObjectLockedReqStruct struct);

   /**
    * The setter takes the param's address along with the Java param object.
    */
   public static final native void AddVideoObjectLockedReqStruct_params_set(long cPtr, AddVideoObjectLockedReqStruct struct, long paramPtr, AddObjectLockedParam param);

   public static final native long AddVideoObjectLockedRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_AddVideoObjectLockedReqStruct(long cPtr);

   public static final native void delete_AddVideoObjectLockedRespStruct(long cPtr);

   public static final native String kAddVideoObjectLocked_get();

   public static final native long new_AddVideoObjectLockedReqStruct();

   public static final native long new_AddVideoObjectLockedRespStruct();
}
