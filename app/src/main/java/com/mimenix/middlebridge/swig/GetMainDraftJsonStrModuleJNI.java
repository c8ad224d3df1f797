/*
 * Declares the native entry points for the main-draft JSON request and response structs and loads
 * the middle-bridge library when the class initializes. Wrapper classes call the new_ functions to
 * allocate, the delete_ functions to free, the upcast call to get the parent-type address, and the
 * json_str accessors to read or write the field. registerCleaner ties a cleanup Runnable to an
 * owner object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMainDraftJsonStrModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kGetMainDraftJsonStr_get();

   public static final native long new_GetMainDraftJsonStrReqStruct();

   public static final native void delete_GetMainDraftJsonStrReqStruct(long pointer);

   /**
    * Converts a request address into the address the parent constructor expects.
    */
   public static final native long GetMainDraftJsonStrReqStruct_SWIGSmartPtrUpcast(long pointer);

   public static final native long new_GetMainDraftJsonStrRespStruct();

   public static final native void delete_GetMainDraftJsonStrRespStruct(long pointer);

   public static final native long GetMainDraftJsonStrRespStruct_SWIGSmartPtrUpcast(long pointer);

   /**
    * The wrapper object is passed with its address so it stays reachable while the native code
    * uses that address.
    */
   public static final native void GetMainDraftJsonStrRespStruct_json_str_set(long pointer, GetMainDraftJsonStrRespStruct struct, String value);

   public static final native String GetMainDraftJsonStrRespStruct_json_str_get(long pointer, GetMainDraftJsonStrRespStruct struct);

   static {
      ChangeQuickRedirect changeQuickRedirect = GetMainDraftJsonStrModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 217444).a) {
         try {
            // A load failure is caught and dropped, so a missing library surfaces only as an error
            // on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public GetMainDraftJsonStrModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = GetMainDraftJsonStrModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217445).a) {}
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = GetMainDraftJsonStrModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 217443).a) {
         return;
      }

      // The cleanup runs once, on a JVM-managed thread, after owner becomes phantom reachable; it
      // must not reference owner, or owner is never collected.
      Cleaner.create(owner, cleanup);
   }
}
