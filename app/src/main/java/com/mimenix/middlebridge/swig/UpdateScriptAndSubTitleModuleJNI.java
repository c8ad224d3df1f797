/*
 * Declares the native accessors for the script-and-subtitle request and response structs. Request
 * fields come in get/set pairs. texts and words are native string vectors and duration is a vector
 * of long long; all three are exchanged as raw addresses with the matching Java wrapper passed
 * alongside. language crosses as a Java String, while silent_word_threshold and unit travel by
 * value as long and int. Apart from creation, deletion and upcast, the response exposes only an
 * int status. As in the other module classes, the static initializer loads middle-bridge and
 * registerCleaner attaches cleanup actions through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateScriptAndSubTitleModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String kUpdateScriptAndSubTitle_get();

   public static final native long UpdateScriptAndSubTitleReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_UpdateScriptAndSubTitleReqStruct();

   public static final native void delete_UpdateScriptAndSubTitleReqStruct(long cPtr);

   /**
    * Returns a native address, so callers wrap it as a VectorOfString themselves.
    */
   public static final native long UpdateScriptAndSubTitleReqStruct_texts_get(long cPtr, UpdateScriptAndSubTitleReqStruct self);

   /**
    * Takes the vector's address and its Java wrapper, which stays reachable while the native call
    * runs.
    */
   public static final native void UpdateScriptAndSubTitleReqStruct_texts_set(long cPtr, UpdateScriptAndSubTitleReqStruct self, long textsPtr, VectorOfString texts);

   public static final native long UpdateScriptAndSubTitleReqStruct_words_get(long cPtr, UpdateScriptAndSubTitleReqStruct self);

   public static final native void UpdateScriptAndSubTitleReqStruct_words_set(long cPtr, UpdateScriptAndSubTitleReqStruct self, long wordsPtr, VectorOfString words);

   public static final native long UpdateScriptAndSubTitleReqStruct_duration_get(long cPtr, UpdateScriptAndSubTitleReqStruct self);

   public static final native void UpdateScriptAndSubTitleReqStruct_duration_set(long cPtr, UpdateScriptAndSubTitleReqStruct self, long durationPtr, VectorOfLongLong duration);

   public static final native String UpdateScriptAndSubTitleReqStruct_language_get(long cPtr, UpdateScriptAndSubTitleReqStruct self);

   public static final native void UpdateScriptAndSubTitleReqStruct_language_set(long cPtr, UpdateScriptAndSubTitleReqStruct self, String language);

   /**
    * Unlike the vector getters, this long is the threshold value itself, not an address.
    */
   public static final native long UpdateScriptAndSubTitleReqStruct_silent_word_threshold_get(long cPtr, UpdateScriptAndSubTitleReqStruct self);

   public static final native void UpdateScriptAndSubTitleReqStruct_silent_word_threshold_set(long cPtr, UpdateScriptAndSubTitleReqStruct self, long threshold);

   public static final native int UpdateScriptAndSubTitleReqStruct_unit_get(long cPtr, UpdateScriptAndSubTitleReqStruct self);

   public static final native void UpdateScriptAndSubTitleReqStruct_unit_set(long cPtr, UpdateScriptAndSubTitleReqStruct self, int unit);

   /**
    * The response struct has the same create, delete and upcast trio as the request.
    */
   public static final native long UpdateScriptAndSubTitleRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_UpdateScriptAndSubTitleRespStruct();

   public static final native void delete_UpdateScriptAndSubTitleRespStruct(long cPtr);

   public static final native int UpdateScriptAndSubTitleRespStruct_status_get(long cPtr, UpdateScriptAndSubTitleRespStruct self);

   public static final native void UpdateScriptAndSubTitleRespStruct_status_set(long cPtr, UpdateScriptAndSubTitleRespStruct self, int status);

   /**
    * Wrappers call this for the pointers they own; the action runs once target becomes
    * phantom-reachable.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(target, cleanup, null, patchRedirect, true, 271776).a) {
         Cleaner.create(target, cleanup);
      }
   }

   public UpdateScriptAndSubTitleModuleJNI() {
      if (patchRedirect != null) {
         PatchProxy.a(this, patchRedirect, false, 271778);
      }
   }

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 271777).a) {
         try {
            // An UnsatisfiedLinkError here is caught, so class initialization still finishes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
