/*
 * Declares the JNI entry points for the rich-text-content request and response structs:
 * allocation, deletion, upcast, field access and a native string getter, all resolved from the
 * library loaded in the static block. register attaches a cleanup runnable to a wrapper through
 * sun.misc.Cleaner, which runs it once after the wrapper becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ToRichTextContentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long ToRichTextContentReqStruct_SWIGSmartPtrUpcast(long structPtr);

   /**
    * The raw pointers do the work; the Java objects are passed as well, which keeps them
    * referenced, and their cleaners from firing, while the native call runs.
    */
   public static final native void ToRichTextContentReqStruct_material_param_set(long structPtr, ToRichTextContentReqStruct struct, long paramPtr, TextMaterialParam param);

   public static final native long ToRichTextContentReqStruct_material_param_get(long structPtr, ToRichTextContentReqStruct struct);

   public static final native void ToRichTextContentReqStruct_effect_param_set(long structPtr, ToRichTextContentReqStruct struct, long paramPtr, MaterialEffectParam param);

   public static final native long ToRichTextContentReqStruct_effect_param_get(long structPtr, ToRichTextContentReqStruct struct);

   public static final native long new_ToRichTextContentReqStruct();

   public static final native void delete_ToRichTextContentReqStruct(long structPtr);

   /**
    * Returns a string from the native side; nothing here stores or caches it.
    */
   public static final native String kToRichTextContent_get();

   public static final native long ToRichTextContentRespStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native void ToRichTextContentRespStruct_content_set(long structPtr, ToRichTextContentRespStruct struct, String content);

   public static final native String ToRichTextContentRespStruct_content_get(long structPtr, ToRichTextContentRespStruct struct);

   public static final native long new_ToRichTextContentRespStruct();

   public static final native void delete_ToRichTextContentRespStruct(long structPtr);

   static {
      // A failed load is caught and ignored, so a missing library first shows up as
      // UnsatisfiedLinkError on a native method call. When the redirect hook reports the call as
      // handled, nothing is loaded here.
      if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266779).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public ToRichTextContentModuleJNI() {
      if(changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 266780);
      }

   }

   /**
    * The runnable must not reference obj; otherwise obj never becomes phantom reachable and the
    * cleanup never runs.
    */
   public static void register(Object obj, Runnable cleanup) {
      if(changeQuickRedirect == null || !PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 266778).a) {
         Cleaner.create(obj, cleanup);
      }
   }
}
