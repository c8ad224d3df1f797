/*
 * Declares the native accessors for a single segment's AI-emoji update: the emoji parameter
 * object, the segment id string, an int emoji index, a vector of modify flags and a sync-to-all
 * boolean. It also declares creation, deletion and the upcast used by the Java wrapper's
 * constructor. Every accessor takes the raw pointer together with its Java wrapper. Object-valued
 * setters also pass a pointer and wrapper for the value, and the matching getters return a raw
 * pointer that the caller must wrap. Strings, ints and booleans are passed directly.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAiEmojiSegmentParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native void UpdateAiEmojiSegmentParam_ai_emoji_param_set(long cPtr, UpdateAiEmojiSegmentParam obj, long valuePtr, AiEmojiParam value);

   public static final native long UpdateAiEmojiSegmentParam_ai_emoji_param_get(long cPtr, UpdateAiEmojiSegmentParam obj);

   public static final native void UpdateAiEmojiSegmentParam_seg_id_set(long cPtr, UpdateAiEmojiSegmentParam obj, String value);

   public static final native String UpdateAiEmojiSegmentParam_seg_id_get(long cPtr, UpdateAiEmojiSegmentParam obj);

   public static final native void UpdateAiEmojiSegmentParam_emoji_index_set(long cPtr, UpdateAiEmojiSegmentParam obj, int value);

   public static final native int UpdateAiEmojiSegmentParam_emoji_index_get(long cPtr, UpdateAiEmojiSegmentParam obj);

   public static final native void UpdateAiEmojiSegmentParam_modify_flags_set(long cPtr, UpdateAiEmojiSegmentParam obj, long valuePtr, VectorOfLVVEAiEmojiModifyFlag value);

   public static final native long UpdateAiEmojiSegmentParam_modify_flags_get(long cPtr, UpdateAiEmojiSegmentParam obj);

   public static final native void UpdateAiEmojiSegmentParam_sync_to_all_set(long cPtr, UpdateAiEmojiSegmentParam obj, boolean value);

   public static final native boolean UpdateAiEmojiSegmentParam_sync_to_all_get(long cPtr, UpdateAiEmojiSegmentParam obj);

   public static final native long new_UpdateAiEmojiSegmentParam();

   public static final native void delete_UpdateAiEmojiSegmentParam(long cPtr);

   /**
    * Converts this type's pointer to the parent pointer that is passed to the base constructor.
    */
   public static final native long UpdateAiEmojiSegmentParam_SWIGUpcast(long cPtr);

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268677).a) {
         try {
            // Failures are swallowed here, so a missing library appears only as an
            // UnsatisfiedLinkError at the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public UpdateAiEmojiSegmentParamModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268678).a) {
      }

   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 268676).a) {
         Cleaner.create(target, cleanup);
      }

   }
}
