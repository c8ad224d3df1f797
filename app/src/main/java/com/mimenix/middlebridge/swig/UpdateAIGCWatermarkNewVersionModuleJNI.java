/*
 * Declares the native entry points for the newer watermark request, whose info field is an
 * AigcWatermarkInitInfo. These are constructors, destructors and upcasts for the request and
 * response structs, the field accessor pair, a constant getter, and a Cleaner hook. The static
 * initializer loads the middle-bridge library that these methods bind to.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAIGCWatermarkNewVersionModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long new_UpdateAIGCWatermarkNewVersionRespStruct();

   public static final native void delete_UpdateAIGCWatermarkNewVersionRespStruct(long ptr);

   /**
    * The getter returns the nested info as a raw pointer. The setter takes that pointer plus its
    * wrapper.
    */
   public static final native long UpdateAIGCWatermarkNewVersionReqStruct_watermark_info_get(long ptr, UpdateAIGCWatermarkNewVersionReqStruct obj);

   public static final native void UpdateAIGCWatermarkNewVersionReqStruct_watermark_info_set(long ptr, UpdateAIGCWatermarkNewVersionReqStruct obj, long valuePtr, AigcWatermarkInitInfo value);

   public static final native long new_UpdateAIGCWatermarkNewVersionReqStruct();

   public static final native void delete_UpdateAIGCWatermarkNewVersionReqStruct(long ptr);

   public static final native long UpdateAIGCWatermarkNewVersionReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long UpdateAIGCWatermarkNewVersionRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native String kUpdateAIGCWatermarkNewVersion_get();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 268513).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public UpdateAIGCWatermarkNewVersionModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268515).a) {
      }
   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 268514).a) {
         try {
            // If loading fails, the error is dropped, and the first native call later throws
            // UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // a missing library is ignored here
         }

      }
   }
}
