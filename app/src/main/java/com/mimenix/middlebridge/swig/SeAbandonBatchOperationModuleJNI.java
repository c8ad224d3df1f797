/*
 * Declares the native entry points for SeAbandonBatchOperationReqStruct and
 * SeAbandonBatchOperationRespStruct. They cover allocation, freeing, an upcast of each struct's
 * pointer, and get/set pairs for the request's two fields: a VectorOfString of history node ids
 * and a string target id. kSeAbandonBatchOperation_get reads a string constant from the library.
 * The static initializer loads "middle-bridge", and registerCleaner attaches a cleanup Runnable to
 * an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeAbandonBatchOperationModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 251077).a) {
         Cleaner.create(obj, runnable);
      }
   }

   /**
    * Returns the pointer that the request wrapper passes to its DraftReqStruct superclass. The
    * wrapper keeps cPtr itself for its own calls.
    */
   public static final native long SeAbandonBatchOperationReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long SeAbandonBatchOperationReqStruct_history_node_ids_get(long cPtr, SeAbandonBatchOperationReqStruct seAbandonBatchOperationReqStruct);

   /**
    * Receives both the vector's raw pointer and the VectorOfString object, so that object stays
    * reachable during the call.
    */
   public static final native void SeAbandonBatchOperationReqStruct_history_node_ids_set(long cPtr, SeAbandonBatchOperationReqStruct seAbandonBatchOperationReqStruct, long vectorPtr, VectorOfString vectorOfString);

   public static final native String SeAbandonBatchOperationReqStruct_target_history_node_id_get(long cPtr, SeAbandonBatchOperationReqStruct seAbandonBatchOperationReqStruct);

   public static final native void SeAbandonBatchOperationReqStruct_target_history_node_id_set(long cPtr, SeAbandonBatchOperationReqStruct seAbandonBatchOperationReqStruct, String str);

   public static final native long SeAbandonBatchOperationRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SeAbandonBatchOperationReqStruct(long cPtr);

   public static final native void delete_SeAbandonBatchOperationRespStruct(long cPtr);

   public static final native String kSeAbandonBatchOperation_get();

   public static final native long new_SeAbandonBatchOperationReqStruct();

   public static final native long new_SeAbandonBatchOperationRespStruct();

   public SeAbandonBatchOperationModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 251079);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 251078).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError unused) {
         }
      }
   }
}
