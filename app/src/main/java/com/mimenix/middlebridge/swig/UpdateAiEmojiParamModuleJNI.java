/*
 * Declares the native entry points for the update-AI-emoji parameter: accessors for its emoji
 * parameter vector and segment id, creation, deletion, and the upcast to the parent pointer. Each
 * accessor takes the raw pointer together with its Java wrapper. The vector getter returns a raw
 * pointer that the caller must wrap.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAiEmojiParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native void UpdateAiEmojiParam_ai_emoji_param_set(long cPtr, UpdateAiEmojiParam obj, long valuePtr, VectorOfAiEmojiParam value);

   public static final native long UpdateAiEmojiParam_ai_emoji_param_get(long cPtr, UpdateAiEmojiParam obj);

   public static final native void UpdateAiEmojiParam_seg_id_set(long cPtr, UpdateAiEmojiParam obj, String value);

   public static final native String UpdateAiEmojiParam_seg_id_get(long cPtr, UpdateAiEmojiParam obj);

   public static final native long new_UpdateAiEmojiParam();

   public static final native void delete_UpdateAiEmojiParam(long cPtr);

   public static final native long UpdateAiEmojiParam_SWIGUpcast(long cPtr);

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268629).a) {
         try {
            // A load failure is swallowed here, so it surfaces later as an UnsatisfiedLinkError on
            // the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public UpdateAiEmojiParamModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268630).a) {
      }

   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 268628).a) {
         Cleaner.create(target, cleanup);
      }

   }
}
