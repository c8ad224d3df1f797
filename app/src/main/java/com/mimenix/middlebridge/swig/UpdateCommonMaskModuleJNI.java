/*
 * Binds Java to native functions in the middle-bridge library that create, read, write and free
 * the update-common-mask request and response structs, each passed as a raw address in a long.
 * UpdateCommonMaskReqStruct drives these calls and passes its own address back in, while
 * registerCleaner ties native frees to garbage collection. Apart from the patch redirect field,
 * the class holds no state.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCommonMaskModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      // The redirect field is still null while this initializer runs, since assigning it would
      // first trigger this initialization, so the load is always attempted. A swallowed
      // UnsatisfiedLinkError surfaces only when a native method is first called.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 269299).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // loading failures are ignored
         }
      }
   }

   /**
    * Maps a request-struct address to the address that the DraftReqStruct base proxy wraps.
    */
   public static final native long UpdateCommonMaskReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Accessors take the proxy along with its address, so the Java object stays reachable for the
    * length of the native call.
    */
   public static final native String UpdateCommonMaskReqStruct_maskId_get(long cPtr, UpdateCommonMaskReqStruct struct);

   public static final native void UpdateCommonMaskReqStruct_maskId_set(long cPtr, UpdateCommonMaskReqStruct struct, String maskId);

   public static final native long UpdateCommonMaskReqStruct_param_get(long cPtr, UpdateCommonMaskReqStruct struct);

   public static final native void UpdateCommonMaskReqStruct_param_set(long cPtr, UpdateCommonMaskReqStruct struct, long paramPtr, CommonMaskParam param);

   public static final native long UpdateCommonMaskReqStruct_parentInfo_get(long cPtr, UpdateCommonMaskReqStruct struct);

   public static final native void UpdateCommonMaskReqStruct_parentInfo_set(long cPtr, UpdateCommonMaskReqStruct struct, long parentInfoPtr, MaskParentInfo parentInfo);

   public static final native long UpdateCommonMaskRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateCommonMaskReqStruct(long cPtr);

   public static final native void delete_UpdateCommonMaskRespStruct(long cPtr);

   public static final native String kUpdateCommonMask_get();

   public static final native long new_UpdateCommonMaskReqStruct();

   public static final native long new_UpdateCommonMaskRespStruct();

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 269298).a) {
         // The cleanup must not reference owner, or owner stays reachable and the cleanup never
         // runs.
         Cleaner.create(owner, cleanup);
      }
   }

   public UpdateCommonMaskModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(this, redirect, false, 269300);
      }
   }
}
