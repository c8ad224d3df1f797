/*
 * Declares the native entry points for the remove-common-mask request and response structures. The
 * request exposes a string maskId and a MaskParentInfo parentInfo passed by pointer, and
 * kRemoveCommonMask_get returns a string. The class also provides the cleaner registration for
 * these wrappers and loads the native library once, when it is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveCommonMaskModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public RemoveCommonMaskModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243657).a) {
      }
   }

   public static final native long RemoveCommonMaskReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_RemoveCommonMaskReqStruct();

   public static final native void delete_RemoveCommonMaskReqStruct(long cPtr);

   public static final native void RemoveCommonMaskReqStruct_maskId_set(long cPtr, RemoveCommonMaskReqStruct obj, String value);

   public static final native String RemoveCommonMaskReqStruct_maskId_get(long cPtr, RemoveCommonMaskReqStruct obj);

   /**
    * parentInfo is passed as both its raw pointer and its Java object. The getter returns only a
    * raw pointer.
    */
   public static final native void RemoveCommonMaskReqStruct_parentInfo_set(long cPtr, RemoveCommonMaskReqStruct obj, long valuePtr, MaskParentInfo value);

   public static final native long RemoveCommonMaskReqStruct_parentInfo_get(long cPtr, RemoveCommonMaskReqStruct obj);

   public static final native long RemoveCommonMaskRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_RemoveCommonMaskRespStruct();

   public static final native void delete_RemoveCommonMaskRespStruct(long cPtr);

   public static final native String kRemoveCommonMask_get();

   public static void registerCleaner(Object obj, Runnable runnable) {
      // If PatchProxy handles the call, no cleaner is registered, so the runnable never runs for
      // obj.
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243655).a) {
         Cleaner.create(obj, runnable);
      }

   }

   static {
      // Load errors are swallowed, so a missing library shows up only as UnsatisfiedLinkError at
      // the first native call.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243656).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failure is ignored
         }
      }

   }
}
