/*
 * Declares the native entry points that create, delete, upcast and access the material-id request
 * and response structs. The static block loads the middle-bridge library when the class is
 * initialised, which happens before any of these native methods can first run. registerCleaner
 * lets a wrapper tie a cleanup Runnable to its owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoSetVideoMaterialIdModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289863).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public VideoSetVideoMaterialIdModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289864).a);
   }

   /**
    * sun.misc.Cleaner runs cleanup once owner becomes phantom reachable, and at most once. For
    * that to happen, cleanup must not reference owner, or owner never becomes unreachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 289862).a) {
         Cleaner.create(owner, cleanup);
      }

   }

   /**
    * Turns a request pointer into the pointer its DraftReqStruct base expects.
    */
   public static final native long VideoSetVideoMaterialIdReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long VideoSetVideoMaterialIdReqStruct_params_get(long cPtr, VideoSetVideoMaterialIdReqStruct self);

   public static final native void VideoSetVideoMaterialIdReqStruct_params_set(long cPtr, VideoSetVideoMaterialIdReqStruct self, long paramPtr, ModifyStringParam param);

   public static final native long VideoSetVideoMaterialIdRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_VideoSetVideoMaterialIdReqStruct(long cPtr);

   public static final native void delete_VideoSetVideoMaterialIdRespStruct(long cPtr);

   public static final native String kVideoSetVideoMaterialId_get();

   public static final native long new_VideoSetVideoMaterialIdReqStruct();

   public static final native long new_VideoSetVideoMaterialIdRespStruct();
}
