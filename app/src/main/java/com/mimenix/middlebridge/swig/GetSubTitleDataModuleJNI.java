/*
 * Declares the native functions behind the GetSubTitleData request and response wrappers. They
 * allocate, delete and upcast each object, get and set the response's subTitleData string, and
 * return the native kGetSubTitleData constant. The static block loads the middle-bridge library on
 * first use of the class, before any native call links. createCleaner attaches a cleanup Runnable
 * to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSubTitleDataModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long GetSubTitleDataRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_GetSubTitleDataRespStruct(long cPtr);

   public static final native long new_GetSubTitleDataRespStruct();

   /**
    * The string accessors receive both the raw address and the Java wrapper that owns it.
    */
   public static final native String GetSubTitleDataRespStruct_subTitleData_get(long cPtr, GetSubTitleDataRespStruct self);

   public static final native void GetSubTitleDataRespStruct_subTitleData_set(long cPtr, GetSubTitleDataRespStruct self, String value);

   public static final native long GetSubTitleDataReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_GetSubTitleDataReqStruct(long cPtr);

   public static final native long new_GetSubTitleDataReqStruct();

   public static final native String kGetSubTitleData_get();

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 220103).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   /**
    * sun.misc.Cleaner runs cleanup at most once, after obj is phantom reachable, so cleanup must
    * hold no reference to obj.
    */
   public static void createCleaner(Object obj, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 220102).a) {
         Cleaner.create(obj, cleanup);
      }
   }

   public GetSubTitleDataModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220104).a) {
      }
   }
}
