/*
 * Declares the JNI entry points for split-screen segment-video requests and responses, and loads
 * their native library when the class is first initialized. The wrapper classes call the new_
 * methods to allocate, the upcast calls to get the pointer their base classes hold, and the field
 * getters and setters while the object is alive. They call the delete_ methods through their
 * cleanup wrappers, and registerCleaner ties that cleanup to the owner object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenReplaceSegmentVideoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The load is skipped when the redirect marks the initializer handled. If the load fails,
      // the class still initializes, and each native method here throws UnsatisfiedLinkError when
      // called.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 260734).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // A failed load is ignored here.
         }
      }

   }

   public SplitScreenReplaceSegmentVideoModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260735).a) {
         return;
      }

   }

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 260733).a) {
         return;
      }

      // The cleanup action must not hold a reference to owner, otherwise owner never becomes
      // unreachable and the cleanup never runs.
      Cleaner.create(owner, cleanup);
   }

   public static final native long SplitScreenReplaceSegmentVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String SplitScreenReplaceSegmentVideoReqStruct_segment_id_get(long cPtr, SplitScreenReplaceSegmentVideoReqStruct self);

   public static final native void SplitScreenReplaceSegmentVideoReqStruct_segment_id_set(long cPtr, SplitScreenReplaceSegmentVideoReqStruct self, String segmentId);

   /**
    * Returns the raw address of the embedded video parameter; the request wrapper maps 0 to null
    * and wraps any other value without ownership.
    */
   public static final native long SplitScreenReplaceSegmentVideoReqStruct_video_param_get(long cPtr, SplitScreenReplaceSegmentVideoReqStruct self);

   /**
    * Receives both the argument's native pointer and its Java object alongside this request's
    * pointer.
    */
   public static final native void SplitScreenReplaceSegmentVideoReqStruct_video_param_set(long cPtr, SplitScreenReplaceSegmentVideoReqStruct self, long videoParamPtr, VideoParam videoParam);

   public static final native long SplitScreenReplaceSegmentVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SplitScreenReplaceSegmentVideoReqStruct(long cPtr);

   public static final native void delete_SplitScreenReplaceSegmentVideoRespStruct(long cPtr);

   /**
    * Returns a string constant defined in the native library.
    */
   public static final native String kSplitScreenReplaceSegmentVideo_get();

   public static final native long new_SplitScreenReplaceSegmentVideoReqStruct();

   public static final native long new_SplitScreenReplaceSegmentVideoRespStruct();
}
