/*
 * Static JNI entry points for the native request and response structs used to update sentence
 * subtitle segment ids in the middle-bridge library. The static initializer loads that library
 * unless the hotfix redirect takes the call, and registerCleaner ties a cleanup Runnable to an
 * owning object. The struct classes call these functions with the raw pointers they hold, passing
 * the Java object alongside for member getters and setters.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSentenceSubtitleSegIdModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The library is loaded when there is no redirect, or when the redirect does not handle the
      // call.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 272328).a) {
         try {
            // An UnsatisfiedLinkError from the load is caught here, so class initialization still
            // finishes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public UpdateSentenceSubtitleSegIdModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272329);
         if (result.a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         result = PatchProxy.a(owner, cleanup, null, redirect, true, 272327);
         if (result.a) {
            return;
         }
      }

      // sun.misc.Cleaner runs cleanup once, after owner becomes phantom reachable; cleanup must
      // hold no reference to owner, or it never runs.
      Cleaner.create(owner, cleanup);
   }

   /**
    * Converts a request pointer into the base-class pointer handed to the ReqStruct constructor.
    */
   public static final native long UpdateSentenceSubtitleSegIdReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns the native pointer of the text_seg_maps member; the setter below takes the map's
    * pointer together with its MapOfStringString object.
    */
   public static final native long UpdateSentenceSubtitleSegIdReqStruct_text_seg_maps_get(long cPtr, UpdateSentenceSubtitleSegIdReqStruct self);

   public static final native void UpdateSentenceSubtitleSegIdReqStruct_text_seg_maps_set(long cPtr, UpdateSentenceSubtitleSegIdReqStruct self, long mapPtr, MapOfStringString map);

   public static final native long UpdateSentenceSubtitleSegIdRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateSentenceSubtitleSegIdReqStruct(long cPtr);

   public static final native void delete_UpdateSentenceSubtitleSegIdRespStruct(long cPtr);

   public static final native String kUpdateSentenceSubtitleSegId_get();

   public static final native long new_UpdateSentenceSubtitleSegIdReqStruct();

   public static final native long new_UpdateSentenceSubtitleSegIdRespStruct();
}
