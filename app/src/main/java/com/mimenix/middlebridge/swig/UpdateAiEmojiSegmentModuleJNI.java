/*
 * Declares the native entry points for the update-AI-emoji segment request and response. These
 * cover pointer upcasts for both types, creation and deletion for both, a getter and setter for
 * the request's parameter object, and a getter that returns a string from the native side. The
 * library is loaded when the class initializes, and registerCleaner ties a cleanup Runnable to an
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAiEmojiSegmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long UpdateAiEmojiSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void UpdateAiEmojiSegmentReqStruct_params_set(long cPtr, UpdateAiEmojiSegmentReqStruct obj, long valuePtr, UpdateAiEmojiSegmentParam value);

   public static final native long UpdateAiEmojiSegmentReqStruct_params_get(long cPtr, UpdateAiEmojiSegmentReqStruct obj);

   public static final native long new_UpdateAiEmojiSegmentReqStruct();

   public static final native void delete_UpdateAiEmojiSegmentReqStruct(long cPtr);

   public static final native String kUpdateAiEmojiSegment_get();

   public static final native long UpdateAiEmojiSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_UpdateAiEmojiSegmentRespStruct();

   public static final native void delete_UpdateAiEmojiSegmentRespStruct(long cPtr);

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268654).a) {
         try {
            // Load errors are ignored here, so a missing library shows up only as an
            // UnsatisfiedLinkError when a native method is called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public UpdateAiEmojiSegmentModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268655).a) {
      }

   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 268653).a) {
         // The Runnable runs once the target is only phantom-reachable. It must not reference the
         // target, or that point is never reached.
         Cleaner.create(target, cleanup);
      }

   }
}
