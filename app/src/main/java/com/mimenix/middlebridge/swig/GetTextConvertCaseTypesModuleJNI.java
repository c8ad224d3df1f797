/*
 * Declares the native entry points for the text convert-case-types request and response objects,
 * and loads middle-bridge when the class is initialised. GetTextConvertCaseTypesRespStruct uses
 * new_, delete_ and _SWIGSmartPtrUpcast to manage its lifecycle. Its types field is passed as a
 * native address along with a VectorOfString wrapper. registerCleaner binds a cleanup Runnable to
 * an owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetTextConvertCaseTypesModuleJNI {
   public static ChangeQuickRedirect redirector;

   public final static native String kGetTextConvertCaseTypes_get();

   public final static native long new_GetTextConvertCaseTypesReqStruct();

   public final static native void delete_GetTextConvertCaseTypesReqStruct(long cPtr);

   public final static native long GetTextConvertCaseTypesReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public final static native long new_GetTextConvertCaseTypesRespStruct();

   public final static native void delete_GetTextConvertCaseTypesRespStruct(long cPtr);

   public final static native long GetTextConvertCaseTypesRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The getter returns a native address rather than a Java list. The setter takes both the
    * address and its VectorOfString wrapper.
    */
   public final static native long GetTextConvertCaseTypesRespStruct_types_get(long cPtr, GetTextConvertCaseTypesRespStruct struct);

   public final static native void GetTextConvertCaseTypesRespStruct_types_set(long cPtr, GetTextConvertCaseTypesRespStruct struct, long typesPtr, VectorOfString types);

   static {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 220273).a) {
         try {
            // Load failure is swallowed so that class initialisation completes; native calls then
            // throw UnsatisfiedLinkError when invoked.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public GetTextConvertCaseTypesModuleJNI() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(this, redirect, false, 220274).a) {
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 220272).a) {
         // The cleanup runs once owner is phantom reachable, so cleanup must not hold owner.
         Cleaner.create(owner, cleanup);
      }
   }
}
