/*
 * Declares the native accessors for a text template material and loads the library behind them
 * when the class initialises. Every field accessor takes the raw address and the Java handle.
 * Scalar and string fields pass their values directly. Struct and vector fields are read back as a
 * native address and written by passing both the value's address and its Java wrapper. The
 * allocation, deletion and upcast natives back the constructors and cleanup of
 * TextTemplateMaterialParam, and registerCleaner hands a cleanup task to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextTemplateMaterialParamModuleJNI {
   // Set by the hotfix framework to let a patch take over method calls.
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Struct field: the getter returns a native address for the caller to wrap, and the setter
    * takes such an address together with the TextAigcConfigParam wrapper it belongs to.
    */
   public final static native long TextTemplateMaterialParam_aigc_config_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_aigc_config_set(long cPtr, TextTemplateMaterialParam param, long valuePtr, TextAigcConfigParam value);

   /**
    * Stored as a plain int. Any mapping to named constants is left to the callers.
    */
   public final static native int TextTemplateMaterialParam_aigc_type_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_aigc_type_set(long cPtr, TextTemplateMaterialParam param, int value);

   /**
    * String fields cross the boundary as Java String in both directions.
    */
   public final static native String TextTemplateMaterialParam_category_id_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_category_id_set(long cPtr, TextTemplateMaterialParam param, String value);

   public final static native String TextTemplateMaterialParam_category_name_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_category_name_set(long cPtr, TextTemplateMaterialParam param, String value);

   /**
    * Same address-plus-wrapper pattern as aigc_config, here for a ClipParam.
    */
   public final static native long TextTemplateMaterialParam_clip_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_clip_set(long cPtr, TextTemplateMaterialParam param, long valuePtr, ClipParam value);

   public final static native String TextTemplateMaterialParam_draft_path_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_draft_path_set(long cPtr, TextTemplateMaterialParam param, String value);

   public final static native String TextTemplateMaterialParam_effect_id_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_effect_id_set(long cPtr, TextTemplateMaterialParam param, String value);

   public final static native String TextTemplateMaterialParam_formula_id_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_formula_id_set(long cPtr, TextTemplateMaterialParam param, String value);

   /**
    * Boolean flags map directly to Java boolean.
    */
   public final static native boolean TextTemplateMaterialParam_is_3d_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_is_3d_set(long cPtr, TextTemplateMaterialParam param, boolean value);

   public final static native boolean TextTemplateMaterialParam_is_pre_rendered_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_is_pre_rendered_set(long cPtr, TextTemplateMaterialParam param, boolean value);

   public final static native String TextTemplateMaterialParam_material_id_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_material_id_set(long cPtr, TextTemplateMaterialParam param, String value);

   public final static native String TextTemplateMaterialParam_name_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_name_set(long cPtr, TextTemplateMaterialParam param, String value);

   public final static native boolean TextTemplateMaterialParam_need_fix_scale_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_need_fix_scale_set(long cPtr, TextTemplateMaterialParam param, boolean value);

   public final static native String TextTemplateMaterialParam_path_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_path_set(long cPtr, TextTemplateMaterialParam param, String value);

   public final static native String TextTemplateMaterialParam_platform_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_platform_set(long cPtr, TextTemplateMaterialParam param, String value);

   public final static native String TextTemplateMaterialParam_request_id_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_request_id_set(long cPtr, TextTemplateMaterialParam param, String value);

   /**
    * Vector fields follow the struct pattern. The getter yields the vector's native address, and
    * the setter needs a VectorOfString address plus its wrapper.
    */
   public final static native long TextTemplateMaterialParam_resource_capitals_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_resource_capitals_set(long cPtr, TextTemplateMaterialParam param, long valuePtr, VectorOfString value);

   public final static native long TextTemplateMaterialParam_resource_groups_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_resource_groups_set(long cPtr, TextTemplateMaterialParam param, long valuePtr, VectorOfString value);

   public final static native String TextTemplateMaterialParam_resource_id_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_resource_id_set(long cPtr, TextTemplateMaterialParam param, String value);

   public final static native long TextTemplateMaterialParam_resource_keywords_get(long cPtr, TextTemplateMaterialParam param);

   /**
    * The element type here is SubtitleKeywordsInfoParam, so the setter expects a
    * VectorOfSubtitleKeywordsInfoParam rather than strings.
    */
   public final static native void TextTemplateMaterialParam_resource_keywords_set(long cPtr, TextTemplateMaterialParam param, long valuePtr, VectorOfSubtitleKeywordsInfoParam value);

   public final static native long TextTemplateMaterialParam_resource_texts_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_resource_texts_set(long cPtr, TextTemplateMaterialParam param, long valuePtr, VectorOfString value);

   public final static native long TextTemplateMaterialParam_resource_texts_size_get(long cPtr, TextTemplateMaterialParam param);

   /**
    * Holds a VectorOfDouble; its getter returns that vector's address, not a number.
    */
   public final static native void TextTemplateMaterialParam_resource_texts_size_set(long cPtr, TextTemplateMaterialParam param, long valuePtr, VectorOfDouble value);

   public final static native long TextTemplateMaterialParam_resource_words_get(long cPtr, TextTemplateMaterialParam param);

   /**
    * A vector of RecognizedSubtitleWordListParam, passed by address and wrapper like the other
    * vectors.
    */
   public final static native void TextTemplateMaterialParam_resource_words_set(long cPtr, TextTemplateMaterialParam param, long valuePtr, VectorOfRecognizedSubtitleWordListParam value);

   /**
    * Another int field; as with aigc_type, the values are not interpreted on the Java side.
    */
   public final static native int TextTemplateMaterialParam_source_platform_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_source_platform_set(long cPtr, TextTemplateMaterialParam param, int value);

   public final static native int TextTemplateMaterialParam_text_template_resource_type_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_text_template_resource_type_set(long cPtr, TextTemplateMaterialParam param, int value);

   public final static native String TextTemplateMaterialParam_third_resource_id_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_third_resource_id_set(long cPtr, TextTemplateMaterialParam param, String value);

   public final static native long TextTemplateMaterialParam_time_range_get(long cPtr, TextTemplateMaterialParam param);

   /**
    * Struct field holding a TimeRangeParam, set by address and wrapper.
    */
   public final static native void TextTemplateMaterialParam_time_range_set(long cPtr, TextTemplateMaterialParam param, long valuePtr, TimeRangeParam value);

   public final static native boolean TextTemplateMaterialParam_tts_auto_update_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_tts_auto_update_set(long cPtr, TextTemplateMaterialParam param, boolean value);

   public final static native String TextTemplateMaterialParam_version_get(long cPtr, TextTemplateMaterialParam param);

   public final static native void TextTemplateMaterialParam_version_set(long cPtr, TextTemplateMaterialParam param, String value);

   public final static native long TextTemplateMaterialParam_virtual_nodes_get(long cPtr, TextTemplateMaterialParam param);

   /**
    * VectorOfBool field, with the same address-plus-wrapper setter.
    */
   public final static native void TextTemplateMaterialParam_virtual_nodes_set(long cPtr, TextTemplateMaterialParam param, long valuePtr, VectorOfBool value);

   public final static native long TextTemplateMaterialParam_word_index_get(long cPtr, TextTemplateMaterialParam param);

   /**
    * VectorOfInt field, the last of the vector-valued accessors.
    */
   public final static native void TextTemplateMaterialParam_word_index_set(long cPtr, TextTemplateMaterialParam param, long valuePtr, VectorOfInt value);

   /**
    * Turns a material address into the address its ActionParam base uses; the two-argument
    * constructor passes the result to the superclass.
    */
   public final static native long TextTemplateMaterialParam_SWIGUpcast(long cPtr);

   /**
    * TextTemplateMaterialParam.deleteNative forwards here, and the cleanup wrapper calls that at
    * most once per owned object.
    */
   public final static native void delete_TextTemplateMaterialParam(long cPtr);

   /**
    * The no-argument constructor calls this and takes ownership of the returned address.
    */
   public final static native long new_TextTemplateMaterialParam();

   static {
      // Runs once at class initialisation, before any native here can be called. The loader maps
      // "middle-bridge" to the platform file name, such as libmiddle-bridge.so.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 266130).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   /**
    * Everything useful here is static, so creating an instance has no effect beyond the patch
    * check.
    */
   public TextTemplateMaterialParamModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 266131).a) {
         ;
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 266129).a) {
         // Registers cleanup to run once, on a JVM thread, after owner becomes phantom reachable.
         // The Cleaner class keeps its own reference, so discarding the return value does not
         // cancel it.
         Cleaner.create(owner, cleanup);
      }
   }
}
