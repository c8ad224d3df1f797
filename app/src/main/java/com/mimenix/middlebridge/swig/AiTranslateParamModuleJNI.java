/*
 * Declares the native entry points for the translation parameter struct wrapped by
 * AiTranslateParam: creation, deletion, an upcast, and a getter and setter for each field. Flags
 * and language strings pass by value. Time ranges and the segment-id list come back as raw native
 * addresses, and their setters take both an address and a Java wrapper. The static initialiser
 * loads the middle-bridge library so that these methods can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AiTranslateParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * AiTranslateParam hands this result to its ActionParam constructor, so the parent holds the
    * converted address while the subclass keeps the original one.
    */
   public static final native long AiTranslateParam_SWIGUpcast(long cPtr);

   /**
    * Returns a long address rather than an object, unlike the matching setter, which takes both an
    * address and a TimeRangeParam.
    */
   public static final native long AiTranslateParam_actual_time_range_get(long cPtr, AiTranslateParam param);

   /**
    * The Java wrapper passed alongside valuePtr stays referenced until the call returns, so its
    * Cleaner cannot free valuePtr in the middle of the call.
    */
   public static final native void AiTranslateParam_actual_time_range_set(long cPtr, AiTranslateParam param, long valuePtr, TimeRangeParam value);

   public static final native boolean AiTranslateParam_enable_get(long cPtr, AiTranslateParam param);

   public static final native void AiTranslateParam_enable_set(long cPtr, AiTranslateParam param, boolean value);

   public static final native String AiTranslateParam_enter_from_get(long cPtr, AiTranslateParam param);

   public static final native void AiTranslateParam_enter_from_set(long cPtr, AiTranslateParam param, String value);

   public static final native boolean AiTranslateParam_is_auto_detect_get(long cPtr, AiTranslateParam param);

   public static final native void AiTranslateParam_is_auto_detect_set(long cPtr, AiTranslateParam param, boolean value);

   public static final native boolean AiTranslateParam_is_from_ai_translate_tool_get(long cPtr, AiTranslateParam param);

   public static final native void AiTranslateParam_is_from_ai_translate_tool_set(long cPtr, AiTranslateParam param, boolean value);

   public static final native boolean AiTranslateParam_mouth_shape_modify_get(long cPtr, AiTranslateParam param);

   public static final native void AiTranslateParam_mouth_shape_modify_set(long cPtr, AiTranslateParam param, boolean value);

   public static final native String AiTranslateParam_production_path_get(long cPtr, AiTranslateParam param);

   public static final native void AiTranslateParam_production_path_set(long cPtr, AiTranslateParam param, String value);

   public static final native long AiTranslateParam_seg_ids_get(long cPtr, AiTranslateParam param);

   /**
    * Uses the same address-plus-wrapper pattern as the time range setters, here for a list of
    * segment id strings.
    */
   public static final native void AiTranslateParam_seg_ids_set(long cPtr, AiTranslateParam param, long valuePtr, VectorOfString value);

   public static final native String AiTranslateParam_source_language_get(long cPtr, AiTranslateParam param);

   public static final native void AiTranslateParam_source_language_set(long cPtr, AiTranslateParam param, String value);

   public static final native String AiTranslateParam_target_language_get(long cPtr, AiTranslateParam param);

   public static final native void AiTranslateParam_target_language_set(long cPtr, AiTranslateParam param, String value);

   public static final native long AiTranslateParam_time_range_get(long cPtr, AiTranslateParam param);

   public static final native void AiTranslateParam_time_range_set(long cPtr, AiTranslateParam param, long valuePtr, TimeRangeParam value);

   public static final native void delete_AiTranslateParam(long cPtr);

   /**
    * Paired with delete_AiTranslateParam, which AiTranslateParam reaches through its
    * CustomCleanupWrapper.
    */
   public static final native long new_AiTranslateParam();

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 188439).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored.
         }

      }
   }

   public AiTranslateParamModuleJNI() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 188440).a) {
         
      }
   }

   public static void registerCleanup(Object target, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(target, cleanup, null, patchRedirect, true, 188438).a) {
         // The Cleaner returned by create is dropped here because sun.misc.Cleaner keeps its own
         // strong reference to it until it runs.
         Cleaner.create(target, cleanup);
      }
   }
}
