/*
 * Declares the static native entry points for a tracking-map request and its response. The request
 * has three string segment ids, des, res and sticker, each with a getter and a setter. The class
 * also declares create, delete and upcast calls for both structs and a getter for the
 * kCopyVideoTrackingMap constant. The middle-bridge library is loaded when the class initializes.
 * CopyVideoTrackingMapReqStruct uses the create, delete and upcast entries and registerCleaner.
 * registerCleaner attaches a cleanup Runnable to an owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CopyVideoTrackingMapModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Turns a request pointer into the form its parent type expects; CopyVideoTrackingMapReqStruct
    * passes the result to ReqStruct.
    */
   public static final native long CopyVideoTrackingMapReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Each field accessor takes the raw pointer and the wrapper object, and the setter also takes
    * the new string.
    */
   public static final native String CopyVideoTrackingMapReqStruct_des_segment_id_get(long cPtr, CopyVideoTrackingMapReqStruct struct);

   public static final native void CopyVideoTrackingMapReqStruct_des_segment_id_set(long cPtr, CopyVideoTrackingMapReqStruct struct, String value);

   public static final native String CopyVideoTrackingMapReqStruct_res_segment_id_get(long cPtr, CopyVideoTrackingMapReqStruct struct);

   public static final native void CopyVideoTrackingMapReqStruct_res_segment_id_set(long cPtr, CopyVideoTrackingMapReqStruct struct, String value);

   public static final native String CopyVideoTrackingMapReqStruct_sticker_segment_id_get(long cPtr, CopyVideoTrackingMapReqStruct struct);

   public static final native void CopyVideoTrackingMapReqStruct_sticker_segment_id_set(long cPtr, CopyVideoTrackingMapReqStruct struct, String value);

   public static final native long CopyVideoTrackingMapRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The request delete is reached through CopyVideoTrackingMapReqStruct.deleteInner.
    */
   public static final native void delete_CopyVideoTrackingMapReqStruct(long cPtr);

   public static final native void delete_CopyVideoTrackingMapRespStruct(long cPtr);

   public static final native String kCopyVideoTrackingMap_get();

   public static final native long new_CopyVideoTrackingMapReqStruct();

   public static final native long new_CopyVideoTrackingMapRespStruct();

   /**
    * The Runnable must not reference owner; otherwise owner stays reachable and the cleanup never
    * runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 204804);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }

   public CopyVideoTrackingMapModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 204806);
         if (result.a) {
            return;
         }
      }

   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The library is loaded unless a redirect handles static initialization. A load failure is
      // swallowed and shows up later as UnsatisfiedLinkError on the first native call.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 204805).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed library load is ignored here
         }
      }

   }
}
