/*
 * Declares the native functions behind the mutable-video-volume request and response structs. They
 * cover construction, deletion, upcasting, and get/set pairs for the request's param, material id
 * and record flag, plus a string constant getter. Each accessor takes the struct's raw pointer
 * together with its Java object. The static initializer loads middle-bridge, and registerCleaner
 * schedules cleanup for owning wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMutableVideoVolumeModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Maps a request pointer to the pointer that the base-class wrapper takes.
    */
   public static final native long SetMutableVideoVolumeReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * The param's raw pointer and its Java wrapper are passed together.
    */
   public static final native void SetMutableVideoVolumeReqStruct_param_set(long ptr, SetMutableVideoVolumeReqStruct struct, long paramPtr, AdjustVolumeParam param);

   public static final native long SetMutableVideoVolumeReqStruct_param_get(long ptr, SetMutableVideoVolumeReqStruct struct);

   /**
    * The material id crosses as a Java String.
    */
   public static final native void SetMutableVideoVolumeReqStruct_material_id_set(long ptr, SetMutableVideoVolumeReqStruct struct, String materialId);

   public static final native String SetMutableVideoVolumeReqStruct_material_id_get(long ptr, SetMutableVideoVolumeReqStruct struct);

   /**
    * Stores the record flag on the native request.
    */
   public static final native void SetMutableVideoVolumeReqStruct_record_set(long ptr, SetMutableVideoVolumeReqStruct struct, boolean record);

   public static final native boolean SetMutableVideoVolumeReqStruct_record_get(long ptr, SetMutableVideoVolumeReqStruct struct);

   public static final native long SetMutableVideoVolumeRespStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Returns a string constant held on the native side.
    */
   public static final native String kSetMutableVideoVolume_get();

   public static final native long new_SetMutableVideoVolumeReqStruct();

   public static final native void delete_SetMutableVideoVolumeReqStruct(long ptr);

   public static final native long new_SetMutableVideoVolumeRespStruct();

   public static final native void delete_SetMutableVideoVolumeRespStruct(long ptr);

   /**
    * Uses sun.misc.Cleaner to run cleanup once after owner is only phantom-reachable. cleanup must
    * not hold owner, or owner can never be collected.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = SetMutableVideoVolumeModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 256170);
         if (proxy.a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }

   static {
      ChangeQuickRedirect changeQuickRedirect = SetMutableVideoVolumeModuleJNI.changeQuickRedirect;
      // The library load runs unless the proxy reports that it handled initialization.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 256171).a) {
         try {
            // An UnsatisfiedLinkError is swallowed, so the class loads anyway and any native
            // method that is not linked throws when called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SetMutableVideoVolumeModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = SetMutableVideoVolumeModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256172);
         if (proxy.a) {
            return;
         }
      }
   }
}
