/*
 * Declares the JNI entry points for a native remote-task-detail listener module. They cover
 * operations on a vector of AttachmentAsyncTaskEntity, allocation and release of request and
 * response structs, and field getters and setters on the response struct. The static initializer
 * loads the middle-bridge library on first use of the class, before any native method here can
 * run. Wrapper classes pass pointers from the new_ functions into their constructors and use
 * registerCleaner so the matching delete_ function runs once the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetGlobalRemoteTaskDetailListenerModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      // If loading fails, the UnsatisfiedLinkError is swallowed and the class still initializes.
      // The failure appears only when a native method here is first called.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 255176).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // ignored
         }
      }
   }

   public SetGlobalRemoteTaskDetailListenerModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 255177).a) {
      }
   }

   /**
    * Runs cleanup once owner becomes phantom reachable. cleanup must not reference owner, or owner
    * stays reachable and cleanup never runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 255175).a) {
         return;
      } else {
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * Vector functions take both the raw vector pointer and its Java wrapper. Passing the wrapper
    * keeps it reachable for the whole native call, so its Cleaner cannot free the vector midway.
    * Indexes are ints, while reserve and capacity use long.
    */
   public static final native int VectorOfAttachmentAsyncTaskEntity_doSize(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector);

   public static final native long VectorOfAttachmentAsyncTaskEntity_doGet(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector, int index);

   public static final native long VectorOfAttachmentAsyncTaskEntity_doSet(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector, int index, long valuePtr, AttachmentAsyncTaskEntity value);

   /**
    * The two doAdd overloads differ only in the index parameter that _1 takes.
    */
   public static final native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector, long valuePtr, AttachmentAsyncTaskEntity value);

   public static final native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector, int index, long valuePtr, AttachmentAsyncTaskEntity value);

   public static final native long VectorOfAttachmentAsyncTaskEntity_doRemove(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector, int index);

   public static final native void VectorOfAttachmentAsyncTaskEntity_doRemoveRange(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector, int fromIndex, int toIndex);

   public static final native void VectorOfAttachmentAsyncTaskEntity_clear(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector);

   /**
    * Returns the address of a newly allocated native vector, which should reach delete_ at most
    * once and only from its owner.
    */
   public static final native long new_VectorOfAttachmentAsyncTaskEntity();

   public static final native void delete_VectorOfAttachmentAsyncTaskEntity(long vectorPtr);

   public static final native void VectorOfAttachmentAsyncTaskEntity_reserve(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector, long capacity);

   public static final native long VectorOfAttachmentAsyncTaskEntity_capacity(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector);

   public static final native boolean VectorOfAttachmentAsyncTaskEntity_isEmpty(long vectorPtr, VectorOfAttachmentAsyncTaskEntity vector);

   /**
    * Takes no struct pointer and reads a string from the native module.
    */
   public static final native String kSetGlobalRemoteTaskDetailListener_get();

   public static final native long new_SetGlobalRemoteTaskDetailListenerReqStruct();

   public static final native void delete_SetGlobalRemoteTaskDetailListenerReqStruct(long structPtr);

   /**
    * Constructors pass this upcast result to the base-class constructor and keep the unconverted
    * pointer for themselves.
    */
   public static final native long SetGlobalRemoteTaskDetailListenerReqStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native long new_SetGlobalRemoteTaskDetailListenerRespStruct();

   public static final native void delete_SetGlobalRemoteTaskDetailListenerRespStruct(long structPtr);

   public static final native long SetGlobalRemoteTaskDetailListenerRespStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native String SetGlobalRemoteTaskDetailListenerRespStruct_task_id_get(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct);

   public static final native void SetGlobalRemoteTaskDetailListenerRespStruct_task_id_set(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct, String value);

   /**
    * Object-valued fields come back as raw long pointers that the caller must wrap. Their setters
    * take the value's pointer together with its wrapper, which keeps the value reachable during
    * the call.
    */
   public static final native long SetGlobalRemoteTaskDetailListenerRespStruct_task_get(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct);

   public static final native void SetGlobalRemoteTaskDetailListenerRespStruct_task_set(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct, long valuePtr, AttachmentAsyncTaskEntity value);

   /**
    * in_queue_time_ms is a Java long, progress is a double, and the status and detail_type fields
    * are ints.
    */
   public static final native long SetGlobalRemoteTaskDetailListenerRespStruct_in_queue_time_ms_get(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct);

   public static final native void SetGlobalRemoteTaskDetailListenerRespStruct_in_queue_time_ms_set(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct, long value);

   public static final native String SetGlobalRemoteTaskDetailListenerRespStruct_node_id_get(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct);

   public static final native void SetGlobalRemoteTaskDetailListenerRespStruct_node_id_set(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct, String value);

   public static final native double SetGlobalRemoteTaskDetailListenerRespStruct_progress_get(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct);

   public static final native void SetGlobalRemoteTaskDetailListenerRespStruct_progress_set(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct, double value);

   public static final native int SetGlobalRemoteTaskDetailListenerRespStruct_new_status_get(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct);

   public static final native void SetGlobalRemoteTaskDetailListenerRespStruct_new_status_set(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct, int value);

   public static final native int SetGlobalRemoteTaskDetailListenerRespStruct_old_status_get(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct);

   public static final native void SetGlobalRemoteTaskDetailListenerRespStruct_old_status_set(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct, int value);

   /**
    * Both task lists are handled as VectorOfAttachmentAsyncTaskEntity pointers, the same way task
    * is.
    */
   public static final native long SetGlobalRemoteTaskDetailListenerRespStruct_succeed_tasks_get(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct);

   public static final native void SetGlobalRemoteTaskDetailListenerRespStruct_succeed_tasks_set(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct, long valuePtr, VectorOfAttachmentAsyncTaskEntity value);

   public static final native long SetGlobalRemoteTaskDetailListenerRespStruct_failed_tasks_get(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct);

   public static final native void SetGlobalRemoteTaskDetailListenerRespStruct_failed_tasks_set(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct, long valuePtr, VectorOfAttachmentAsyncTaskEntity value);

   public static final native int SetGlobalRemoteTaskDetailListenerRespStruct_detail_type_get(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct);

   public static final native void SetGlobalRemoteTaskDetailListenerRespStruct_detail_type_set(long structPtr, SetGlobalRemoteTaskDetailListenerRespStruct struct, int value);
}
