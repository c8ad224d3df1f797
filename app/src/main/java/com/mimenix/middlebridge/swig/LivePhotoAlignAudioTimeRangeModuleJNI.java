/*
 * Holds the static native entry points that create, delete, upcast and access the fields of the
 * native request and response structs for aligning a live-photo audio time range, and reads a name
 * constant through kLivePhotoAlignAudioTimeRange_get. Its class initializer loads the native
 * library before any of these methods can be bound, and registerCleaner lets wrapper objects
 * attach a release action to their own reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LivePhotoAlignAudioTimeRangeModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 228562).a) {
         try {
            // A load failure is swallowed so the class still initializes; any native method called
            // afterwards fails with UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored.
         }
      }

   }

   public LivePhotoAlignAudioTimeRangeModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 228563).a) {
      }
   }

   /**
    * Cleaner.create runs cleanup once after owner becomes phantom-reachable; cleanup must not
    * refer to owner, or the owner never becomes collectable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 228561).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long LivePhotoAlignAudioTimeRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The struct argument is passed along with the raw pointer on each field accessor.
    */
   public static final native String LivePhotoAlignAudioTimeRangeReqStruct_segment_id_get(long cPtr, LivePhotoAlignAudioTimeRangeReqStruct struct);

   public static final native void LivePhotoAlignAudioTimeRangeReqStruct_segment_id_set(long cPtr, LivePhotoAlignAudioTimeRangeReqStruct struct, String segmentId);

   public static final native long LivePhotoAlignAudioTimeRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_LivePhotoAlignAudioTimeRangeReqStruct(long cPtr);

   public static final native void delete_LivePhotoAlignAudioTimeRangeRespStruct(long cPtr);

   public static final native String kLivePhotoAlignAudioTimeRange_get();

   public static final native long new_LivePhotoAlignAudioTimeRangeReqStruct();

   public static final native long new_LivePhotoAlignAudioTimeRangeRespStruct();
}
