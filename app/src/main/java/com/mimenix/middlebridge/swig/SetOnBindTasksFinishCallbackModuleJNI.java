/*
 * Declares the native entry points into the middle-bridge library for the
 * SetOnBindTasksFinishCallback module. These cover a native vector of AttachmentAsyncTaskEntity,
 * the request and response structs, and the response's draft_id, failed_tasks and
 * download_succeed_tasks fields. Every native method works on raw addresses passed as long,
 * usually alongside the Java wrapper that holds that address. The static initializer loads the
 * library the first time the class is initialized. registerCleaner lets a wrapper such as
 * SetOnBindTasksFinishCallbackRespStruct tie the freeing of its native memory to its own
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetOnBindTasksFinishCallbackModuleJNI {
   /**
    * Stays null unless a patch is installed, and while it is null every guarded method below runs
    * its own body unchanged.
    */
   public static ChangeQuickRedirect quickRedirect;

   public SetOnBindTasksFinishCallbackModuleJNI() {
      // The guard has an empty body, so construction behaves the same whether or not the redirect
      // reports the call handled; the class carries only static members besides this constructor.
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 256988).a) {
      }
   }

   // Registers a cleanup action that runs once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      // If the redirect reports the call handled, no cleaner is registered, and the owner's native
      // memory is then released only through an explicit delete().
      if (quickRedirect != null && PatchProxy.a(owner, cleanup, null, quickRedirect, true, 256986).a) {
         return;
      }
      // Cleaner.create keeps the cleanup reachable and runs it once after owner becomes
      // phantom-reachable; if cleanup referenced owner, owner could never be collected and the
      // cleanup would never run.
      Cleaner.create(owner, cleanup);
   }

   /**
    * Reads a string value from the native side; nothing here caches it, so each call crosses into
    * native code.
    */
   public static final native String kSetOnBindTasksFinishCallback_get();

   /**
    * Returns the address of a newly allocated native vector;
    * delete_VectorOfAttachmentAsyncTaskEntity is the matching call that frees it.
    */
   public static final native long new_VectorOfAttachmentAsyncTaskEntity();

   /**
    * The two doAdd overloads differ only by the index parameter: _SWIG_0 takes the vector and
    * element, _SWIG_1 adds an int index between them.
    */
   public static final native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector, long elementPtr, AttachmentAsyncTaskEntity element);

   public static final native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector, int index, long elementPtr, AttachmentAsyncTaskEntity element);

   /**
    * doRemove, doGet and doSet each return a native address as a long rather than a Java object,
    * so the caller has to wrap it.
    */
   public static final native long VectorOfAttachmentAsyncTaskEntity_doRemove(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector, int index);

   public static final native long VectorOfAttachmentAsyncTaskEntity_doGet(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector, int index);

   public static final native long VectorOfAttachmentAsyncTaskEntity_doSet(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector, int index, long elementPtr, AttachmentAsyncTaskEntity element);

   /**
    * Size crosses as int, while capacity and reserve below use long counts.
    */
   public static final native int VectorOfAttachmentAsyncTaskEntity_doSize(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector);

   /**
    * Takes two int indices, fromIndex then toIndex, besides the vector address and its wrapper.
    */
   public static final native void VectorOfAttachmentAsyncTaskEntity_doRemoveRange(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector, int fromIndex, int toIndex);

   public static final native long VectorOfAttachmentAsyncTaskEntity_capacity(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector);

   public static final native void VectorOfAttachmentAsyncTaskEntity_reserve(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector, long count);

   public static final native boolean VectorOfAttachmentAsyncTaskEntity_isEmpty(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector);

   public static final native void VectorOfAttachmentAsyncTaskEntity_clear(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector);

   /**
    * Takes only the address, with no wrapper, so it can be called after the Java wrapper is gone.
    */
   public static final native void delete_VectorOfAttachmentAsyncTaskEntity(long vectorPtr);

   /**
    * The request struct has only a constructor and a destructor here, with no field accessors.
    */
   public static final native long new_SetOnBindTasksFinishCallbackReqStruct();

   public static final native void delete_SetOnBindTasksFinishCallbackReqStruct(long structPtr);

   public static final native long new_SetOnBindTasksFinishCallbackRespStruct();

   /**
    * draft_id crosses as a Java String in both directions, unlike the vector fields, which cross
    * as addresses.
    */
   public static final native String SetOnBindTasksFinishCallbackRespStruct_draft_id_get(long structPtr, SetOnBindTasksFinishCallbackRespStruct struct);

   public static final native void SetOnBindTasksFinishCallbackRespStruct_draft_id_set(long structPtr, SetOnBindTasksFinishCallbackRespStruct struct, String value);

   /**
    * Each vector field has a getter returning the address of a vector and a setter taking a
    * vector's address together with its wrapper.
    */
   public static final native long SetOnBindTasksFinishCallbackRespStruct_failed_tasks_get(long structPtr, SetOnBindTasksFinishCallbackRespStruct struct);

   public static final native void SetOnBindTasksFinishCallbackRespStruct_failed_tasks_set(long structPtr, SetOnBindTasksFinishCallbackRespStruct struct, long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector);

   public static final native long SetOnBindTasksFinishCallbackRespStruct_download_succeed_tasks_get(long structPtr, SetOnBindTasksFinishCallbackRespStruct struct);

   public static final native void SetOnBindTasksFinishCallbackRespStruct_download_succeed_tasks_set(long structPtr, SetOnBindTasksFinishCallbackRespStruct struct, long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector);

   public static final native long SetOnBindTasksFinishCallbackReqStruct_SWIGSmartPtrUpcast(long structPtr);

   /**
    * Used by the SetOnBindTasksFinishCallbackRespStruct constructor to turn its address into the
    * one handed to the RespStruct base class.
    */
   public static final native long SetOnBindTasksFinishCallbackRespStruct_SWIGSmartPtrUpcast(long structPtr);

   /**
    * Reached from SetOnBindTasksFinishCallbackRespStruct.deleteNative, which is the path both the
    * cleaner and delete() take.
    */
   public static final native void delete_SetOnBindTasksFinishCallbackRespStruct(long structPtr);

   static {
      // The library is loaded only when no redirect handles the static initializer; a repeated
      // load of the same library in the same class loader does nothing.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 256987).a) {
         try {
            // An UnsatisfiedLinkError is swallowed, so the class still initializes, and a missing
            // library shows up later as an UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
