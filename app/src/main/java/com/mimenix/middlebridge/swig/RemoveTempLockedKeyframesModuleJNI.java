/*
 * Declares the native functions for a remove-temp-locked-keyframes request and response. Each
 * struct has create and delete, the request has a string segment_id getter and setter, and both
 * structs have upcasts to their base-type address; there is also a constant getter. The static
 * block loads the "middle-bridge" library that all of these rely on. registerCleaner attaches a
 * free routine to a Java owner's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTempLockedKeyframesModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Skipped when a redirect is installed and its result flag is true. Otherwise cleanup runs once
    * after owner is phantom-reachable, and it must not reference owner.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 244638).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kRemoveTempLockedKeyframes_get();

   public static final native long new_RemoveTempLockedKeyframesReqStruct();

   public static final native void delete_RemoveTempLockedKeyframesReqStruct(long cPtr);

   public static final native String RemoveTempLockedKeyframesReqStruct_segment_id_get(long cPtr, RemoveTempLockedKeyframesReqStruct self);

   /**
    * The segment id travels as a Java String; the struct's own address and wrapper are passed
    * alongside it.
    */
   public static final native void RemoveTempLockedKeyframesReqStruct_segment_id_set(long cPtr, RemoveTempLockedKeyframesReqStruct self, String value);

   /**
    * Produces the base-type address handed to ReqStruct's constructor by the request wrapper.
    */
   public static final native long RemoveTempLockedKeyframesReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_RemoveTempLockedKeyframesRespStruct();

   public static final native void delete_RemoveTempLockedKeyframesRespStruct(long cPtr);

   public static final native long RemoveTempLockedKeyframesRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 244639).a) {
         // A missing native library is ignored here
         try {
            // Load failure is ignored, which defers the error to the first native call as
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public RemoveTempLockedKeyframesModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 244640).a) {
            return;
         }
      }

   }
}
