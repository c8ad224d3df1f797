/*
 * Declares the native entry points for the rich-string template request and response structs,
 * which are loaded from the middle-bridge library when the class initializes. It also provides
 * registerCleaner, which the wrapper classes use to attach a cleanup action to a Java object.
 * Every native method works on raw addresses passed as long.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetRichStrTextTemplateModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 218958).a) {
         try {
            // An UnsatisfiedLinkError is swallowed so class initialization still succeeds. Any
            // native method called later then throws UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public GetRichStrTextTemplateModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 218959);
      }
   }

   public static void registerCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(referent, cleanup, null, redirect, true, 218957).a)) {
         // sun.misc.Cleaner runs cleanup at most once, after referent becomes phantom reachable.
         // The cleanup must not hold referent, or it never becomes unreachable.
         Cleaner.create(referent, cleanup);
      }
   }

   /**
    * Field accessors take the raw pointer plus the owning Java object. Passing the owner as a JNI
    * argument keeps it reachable for the length of the call.
    */
   public static final native String GetRichStrTextTemplateRespStruct_result_get(long cPtr, GetRichStrTextTemplateRespStruct owner);

   public static final native void GetRichStrTextTemplateRespStruct_result_set(long cPtr, GetRichStrTextTemplateRespStruct owner, String value);

   public static final native long GetRichStrTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long GetRichStrTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native int GetRichStrTextTemplateReqStruct_mode_get(long cPtr, GetRichStrTextTemplateReqStruct owner);

   public static final native void GetRichStrTextTemplateReqStruct_mode_set(long cPtr, GetRichStrTextTemplateReqStruct owner, int value);

   public static final native void delete_GetRichStrTextTemplateRespStruct(long cPtr);

   public static final native long new_GetRichStrTextTemplateRespStruct();

   /**
    * Returns a String supplied by the native library; nothing here decides its value.
    */
   public static final native String kGetRichStrTextTemplate_get();

   public static final native void delete_GetRichStrTextTemplateReqStruct(long cPtr);

   public static final native long new_GetRichStrTextTemplateReqStruct();
}
