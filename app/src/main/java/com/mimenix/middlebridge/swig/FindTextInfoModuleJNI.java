/*
 * Declares the native entry points for the find-text-info module and loads the shared library
 * behind them. Each struct has a native constructor returning an address, a destructor taking one,
 * an upcast for the base-class wrapper, and get/set pairs for its fields. The request carries
 * text, font, prompt and model strings plus an int seed. The response carries three string
 * vectors, passed as native addresses with their VectorOfString objects, and a resource path
 * string.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FindTextInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // When a patch redirect reports the call handled, the library is not loaded here.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 212213).a) {
         try {
            // A load failure is ignored, and any later native call in this class then throws
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public FindTextInfoModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 212214).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 212212).a) {
         return;
      }

      // Cleaner.create runs cleanup after owner becomes phantom reachable, so cleanup must not
      // refer to owner or owner would never be collected.
      Cleaner.create(owner, cleanup);
   }

   /**
    * Reads a string constant defined in native code.
    */
   public static final native String kFindTextInfo_get();

   public static final native long new_FindTextInfoReqStruct();

   public static final native void delete_FindTextInfoReqStruct(long cPtr);

   /**
    * Converts the request address for the base-class wrapper.
    */
   public static final native long FindTextInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Each accessor takes the raw pointer, which selects the native struct, and the wrapper object.
    */
   public static final native String FindTextInfoReqStruct_text_get(long cPtr, FindTextInfoReqStruct struct);

   public static final native void FindTextInfoReqStruct_text_set(long cPtr, FindTextInfoReqStruct struct, String value);

   /**
    * The seed crosses the boundary as a plain Java int.
    */
   public static final native int FindTextInfoReqStruct_seed_get(long cPtr, FindTextInfoReqStruct struct);

   public static final native void FindTextInfoReqStruct_seed_set(long cPtr, FindTextInfoReqStruct struct, int value);

   public static final native String FindTextInfoReqStruct_font_get(long cPtr, FindTextInfoReqStruct struct);

   public static final native void FindTextInfoReqStruct_font_set(long cPtr, FindTextInfoReqStruct struct, String value);

   public static final native String FindTextInfoReqStruct_prompt_get(long cPtr, FindTextInfoReqStruct struct);

   public static final native void FindTextInfoReqStruct_prompt_set(long cPtr, FindTextInfoReqStruct struct, String value);

   public static final native String FindTextInfoReqStruct_model_get(long cPtr, FindTextInfoReqStruct struct);

   public static final native void FindTextInfoReqStruct_model_set(long cPtr, FindTextInfoReqStruct struct, String value);

   public static final native long new_FindTextInfoRespStruct();

   public static final native void delete_FindTextInfoRespStruct(long cPtr);

   public static final native long FindTextInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a native address for the chars vector rather than a Java object.
    */
   public static final native long FindTextInfoRespStruct_chars_get(long cPtr, FindTextInfoRespStruct struct);

   /**
    * The setter takes the vector's address and its wrapper object together.
    */
   public static final native void FindTextInfoRespStruct_chars_set(long cPtr, FindTextInfoRespStruct struct, long valuePtr, VectorOfString value);

   public static final native long FindTextInfoRespStruct_images_get(long cPtr, FindTextInfoRespStruct struct);

   public static final native void FindTextInfoRespStruct_images_set(long cPtr, FindTextInfoRespStruct struct, long valuePtr, VectorOfString value);

   public static final native long FindTextInfoRespStruct_configs_get(long cPtr, FindTextInfoRespStruct struct);

   public static final native void FindTextInfoRespStruct_configs_set(long cPtr, FindTextInfoRespStruct struct, long valuePtr, VectorOfString value);

   /**
    * Unlike the vector fields, the resource path crosses as a Java string.
    */
   public static final native String FindTextInfoRespStruct_resource_path_get(long cPtr, FindTextInfoRespStruct struct);

   public static final native void FindTextInfoRespStruct_resource_path_set(long cPtr, FindTextInfoRespStruct struct, String value);
}
