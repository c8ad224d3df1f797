/*
 * Declares native functions that create, upcast and free a request struct with a string segID
 * field and its response struct, along with the segID getter and setter, and loads the
 * middle-bridge library during class initialization. registerCleaner ties freeing an owning
 * request wrapper's native object to that wrapper becoming unreachable. Java-bodied members run
 * normally unless changeQuickRedirect is set and PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoResetCurrentAiBackgroundModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kVideoResetCurrentAiBackground_get();

   public static final native long new_VideoResetCurrentAiBackgroundReqStruct();

   public static final native String VideoResetCurrentAiBackgroundReqStruct_segID_get(long cPtr, VideoResetCurrentAiBackgroundReqStruct struct);

   public static final native void VideoResetCurrentAiBackgroundReqStruct_segID_set(long cPtr, VideoResetCurrentAiBackgroundReqStruct struct, String segId);

   public static final native void delete_VideoResetCurrentAiBackgroundReqStruct(long cPtr);

   public static final native long VideoResetCurrentAiBackgroundReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_VideoResetCurrentAiBackgroundRespStruct();

   public static final native void delete_VideoResetCurrentAiBackgroundRespStruct(long cPtr);

   public static final native long VideoResetCurrentAiBackgroundRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 289446).a) {
         // A load failure is caught here, so class initialization completes either way.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public VideoResetCurrentAiBackgroundModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 289447).a) {
         ;
      }
   }

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 289445).a) {
         // The cleanup must not reference owner, or owner stays reachable and the action never
         // runs.
         Cleaner.create(owner, cleanup);
      }
   }
}
