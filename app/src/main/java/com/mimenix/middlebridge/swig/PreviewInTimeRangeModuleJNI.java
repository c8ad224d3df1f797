/*
 * Declares the native entry points behind the time-range preview request and response wrappers:
 * upcast, start and end get and set, allocation, freeing, and a native string constant. The static
 * block loads the middle-bridge library when the class is first initialized. registerCleaner links
 * each owned wrapper's cleanup Runnable to its owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PreviewInTimeRangeModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long PreviewInTimeRangeReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Start and end cross the boundary as Java long values, with the raw pointer and the Java
    * wrapper passed first.
    */
   public static final native void PreviewInTimeRangeReqStruct_start_set(long ptr, PreviewInTimeRangeReqStruct self, long value);

   public static final native long PreviewInTimeRangeReqStruct_start_get(long ptr, PreviewInTimeRangeReqStruct self);

   public static final native void PreviewInTimeRangeReqStruct_end_set(long ptr, PreviewInTimeRangeReqStruct self, long value);

   public static final native long PreviewInTimeRangeReqStruct_end_get(long ptr, PreviewInTimeRangeReqStruct self);

   public static final native void delete_PreviewInTimeRangeReqStruct(long ptr);

   public static final native long new_PreviewInTimeRangeReqStruct();

   public static final native long PreviewInTimeRangeRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_PreviewInTimeRangeRespStruct(long ptr);

   public static final native long new_PreviewInTimeRangeRespStruct();

   public static final native String kPreviewInTimeRange_get();

   /**
    * Cleaner.create runs cleanup after the owner becomes phantom reachable; cleanup must not refer
    * to the owner or it would never run.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 239537).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 239538).a) {
         try {
            // A load failure is swallowed, so class initialization succeeds anyway and native
            // calls then fail with UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   public PreviewInTimeRangeModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 239539).a) {
         ;
      }
   }
}
