/*
 * Declares the native entry points for the tail leader text request and response structs: pointer
 * upcasts, constructors, destructors, accessors for the param and record fields, and a getter for
 * a native string constant. The static block loads the middle-bridge library when the class is
 * initialized, and registerCleaner ties a cleanup task to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTemplateTailLeaderTextModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long SetTemplateTailLeaderTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Object fields such as param travel as raw pointers. The getter returns one, and the setter
    * takes both the pointer and the Java wrapper of the value.
    */
   public static final native long SetTemplateTailLeaderTextReqStruct_param_get(long cPtr, SetTemplateTailLeaderTextReqStruct owner);

   public static final native void SetTemplateTailLeaderTextReqStruct_param_set(long cPtr, SetTemplateTailLeaderTextReqStruct owner, long paramPtr, TailLeaderSetTextParam param);

   public static final native boolean SetTemplateTailLeaderTextReqStruct_record_get(long cPtr, SetTemplateTailLeaderTextReqStruct owner);

   public static final native void SetTemplateTailLeaderTextReqStruct_record_set(long cPtr, SetTemplateTailLeaderTextReqStruct owner, boolean record);

   public static final native void delete_SetTemplateTailLeaderTextReqStruct(long cPtr);

   public static final native long new_SetTemplateTailLeaderTextReqStruct();

   public static final native long SetTemplateTailLeaderTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SetTemplateTailLeaderTextRespStruct(long cPtr);

   public static final native long new_SetTemplateTailLeaderTextRespStruct();

   public static final native String kSetTemplateTailLeaderText_get();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 258348).a) {
         try {
            // A failed load is caught, so initialization completes, and any native here that is
            // still unlinked throws UnsatisfiedLinkError when first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   /**
    * sun.misc.Cleaner runs cleanup once owner becomes phantom-reachable. The cleanup must not
    * reference owner, or owner is never collected. The returned Cleaner need not be kept, because
    * the Cleaner class holds its instances until they run.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 258347).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public SetTemplateTailLeaderTextModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 258349).a) {
      }

   }
}
