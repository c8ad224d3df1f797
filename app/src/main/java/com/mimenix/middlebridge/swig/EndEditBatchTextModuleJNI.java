/*
 * Declares the native entry points for the end-edit-batch-text request and response structs, and
 * loads middle-bridge in the static initializer. The request struct reaches its seg_ids field as a
 * pointer to a native VectorOfString, and registerCleaner attaches a cleanup Runnable to a Java
 * object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EndEditBatchTextModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      // The library is loaded once per class initialization. A link failure is swallowed, so
      // initialization succeeds, and each later native call throws UnsatisfiedLinkError.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 210621).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public static final native String kEndEditBatchText_get();

   public static final native long new_EndEditBatchTextReqStruct();

   public static final native long EndEditBatchTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a native pointer to the seg_ids vector inside the struct, not a copy.
    */
   public static final native long EndEditBatchTextReqStruct_seg_ids_get(long cPtr, EndEditBatchTextReqStruct struct);

   /**
    * Both the pointer and the VectorOfString object are passed, so the Java vector stays reachable
    * during the call.
    */
   public static final native void EndEditBatchTextReqStruct_seg_ids_set(long cPtr, EndEditBatchTextReqStruct struct, long segIdsPtr, VectorOfString segIds);

   public static final native void delete_EndEditBatchTextReqStruct(long cPtr);

   public static final native long new_EndEditBatchTextRespStruct();

   public static final native long EndEditBatchTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_EndEditBatchTextRespStruct(long cPtr);

   /**
    * Cleaner.create runs cleanup after owner becomes phantom reachable. cleanup must not capture
    * owner, or collection never happens.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 210620);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }

   public EndEditBatchTextModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 210622);
         if (result.a) {
            return;
         }
      }

   }
}
