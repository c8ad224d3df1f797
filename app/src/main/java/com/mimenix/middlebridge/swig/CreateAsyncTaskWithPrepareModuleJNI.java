/*
 * Declares the native entry points of the middle-bridge library for the
 * create-async-task-with-prepare request and response structs, and registers cleaners for their
 * Java wrappers. Each struct field is reached through a get/set pair that takes the raw pointer
 * plus the Java wrapper. The new_ and delete_ calls allocate and free the structs, and the
 * SWIGSmartPtrUpcast calls turn a struct pointer into the pointer its base wrapper class is given.
 * The static initializer loads the library during class initialization, which runs before any
 * native method here is first invoked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateAsyncTaskWithPrepareModuleJNI {
   /**
    * The static initializer, the constructor and registerCleaner all check this hook. While it is
    * null, they run their own bodies.
    */
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Each accessor takes the raw struct pointer plus the owning wrapper. The wrapper stays
    * reachable for the whole call, so its cleaner cannot free the pointer while native code is
    * using it.
    */
   public static final native boolean CreateAsyncTaskWithPrepareReqStruct_auto_init_queue_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_auto_init_queue_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, boolean value);

   public static final native boolean CreateAsyncTaskWithPrepareReqStruct_can_queue_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_can_queue_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, boolean value);

   public static final native String CreateAsyncTaskWithPrepareReqStruct_draft_id_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_draft_id_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, String value);

   public static final native String CreateAsyncTaskWithPrepareReqStruct_enter_from_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_enter_from_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, String value);

   public static final native String CreateAsyncTaskWithPrepareReqStruct_group_id_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_group_id_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, String value);

   public static final native String CreateAsyncTaskWithPrepareReqStruct_history_node_id_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_history_node_id_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, String value);

   public static final native String CreateAsyncTaskWithPrepareReqStruct_input_key_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_input_key_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, String value);

   public static final native boolean CreateAsyncTaskWithPrepareReqStruct_is_complete_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_is_complete_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, boolean value);

   public static final native boolean CreateAsyncTaskWithPrepareReqStruct_is_draft_update_before_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_is_draft_update_before_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, boolean value);

   public static final native String CreateAsyncTaskWithPrepareReqStruct_overlay_self_algorithm_id_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_overlay_self_algorithm_id_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, String value);

   public static final native String CreateAsyncTaskWithPrepareReqStruct_path_key_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_path_key_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, String value);

   /**
    * Priority is exchanged as a plain int. No range is enforced on the Java side.
    */
   public static final native int CreateAsyncTaskWithPrepareReqStruct_priority_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_priority_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, int value);

   public static final native String CreateAsyncTaskWithPrepareReqStruct_sub_type_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_sub_type_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, String value);

   public static final native boolean CreateAsyncTaskWithPrepareReqStruct_support_overlay_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_support_overlay_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, boolean value);

   /**
    * The nested task comes back as a raw native pointer, not a Java object. Building an
    * AttachmentAsyncTaskEntity around it happens outside this class.
    */
   public static final native long CreateAsyncTaskWithPrepareReqStruct_task_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   /**
    * Passes both the raw pointer of the entity and the entity itself, which keeps the entity
    * reachable during the call in the same way self keeps the request reachable.
    */
   public static final native void CreateAsyncTaskWithPrepareReqStruct_task_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, long taskPtr, AttachmentAsyncTaskEntity task);

   public static final native String CreateAsyncTaskWithPrepareReqStruct_task_version_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_task_version_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, String value);

   public static final native boolean CreateAsyncTaskWithPrepareReqStruct_use_pipeline_get(long ptr, CreateAsyncTaskWithPrepareReqStruct self);

   public static final native void CreateAsyncTaskWithPrepareReqStruct_use_pipeline_set(long ptr, CreateAsyncTaskWithPrepareReqStruct self, boolean value);

   /**
    * Maps a request pointer to the value the request wrapper hands to its base-class constructor.
    * The response has a separate upcast below.
    */
   public static final native long CreateAsyncTaskWithPrepareReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native String CreateAsyncTaskWithPrepareRespStruct_history_node_id_get(long ptr, CreateAsyncTaskWithPrepareRespStruct self);

   public static final native void CreateAsyncTaskWithPrepareRespStruct_history_node_id_set(long ptr, CreateAsyncTaskWithPrepareRespStruct self, String value);

   /**
    * The response's ret and status fields are plain ints. Their meaning is set on the native side.
    */
   public static final native int CreateAsyncTaskWithPrepareRespStruct_ret_get(long ptr, CreateAsyncTaskWithPrepareRespStruct self);

   public static final native void CreateAsyncTaskWithPrepareRespStruct_ret_set(long ptr, CreateAsyncTaskWithPrepareRespStruct self, int value);

   public static final native int CreateAsyncTaskWithPrepareRespStruct_status_get(long ptr, CreateAsyncTaskWithPrepareRespStruct self);

   public static final native void CreateAsyncTaskWithPrepareRespStruct_status_set(long ptr, CreateAsyncTaskWithPrepareRespStruct self, int value);

   public static final native String CreateAsyncTaskWithPrepareRespStruct_updateInfo_get(long ptr, CreateAsyncTaskWithPrepareRespStruct self);

   public static final native void CreateAsyncTaskWithPrepareRespStruct_updateInfo_set(long ptr, CreateAsyncTaskWithPrepareRespStruct self, String value);

   public static final native long CreateAsyncTaskWithPrepareRespStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Takes no pointer, so it reads a string value from the library without needing any struct
    * instance.
    */
   public static final native String kCreateAsyncTaskWithPrepare_get();

   /**
    * The request wrapper reaches this through its cleanup run(), which zeroes the pointer
    * afterwards so each pointer is passed here at most once.
    */
   public static final native void delete_CreateAsyncTaskWithPrepareReqStruct(long ptr);

   /**
    * Returns the raw pointer of a newly allocated request. The wrapper's no-arg constructor takes
    * ownership of it.
    */
   public static final native long new_CreateAsyncTaskWithPrepareReqStruct();

   public static final native void delete_CreateAsyncTaskWithPrepareRespStruct(long ptr);

   /**
    * Counterpart of delete_CreateAsyncTaskWithPrepareRespStruct; a response wrapper built on this
    * pointer with ownership frees it through that call.
    */
   public static final native long new_CreateAsyncTaskWithPrepareRespStruct();

   static {
      // Runs once, when the class is first initialized, which happens before the first call to any
      // native method declared here.
      if (quickRedirect == null || !PatchProxy.a((Object)null, quickRedirect, true, 205044).a) {
         try {
            // A load failure is caught, so class initialization still completes. A native method
            // whose library never loaded then throws UnsatisfiedLinkError at its first call
            // instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   /**
    * Every member is static, so an instance carries no state and only passes through the hook.
    */
   public CreateAsyncTaskWithPrepareModuleJNI() {
      if (quickRedirect != null) {
         PatchProxy.a(this, quickRedirect, false, 205045);
      }
   }

   /**
    * sun.misc.Cleaner runs cleanup once, after referent becomes phantom reachable. If cleanup
    * referred to referent, referent would never become unreachable. The wrappers therefore pass a
    * static nested Runnable that holds only the pointer.
    */
   public static void registerCleaner(Object referent, Runnable cleanup) {
      if (quickRedirect == null || !PatchProxy.a(referent, cleanup, (Object)null, quickRedirect, true, 205043).a) {
         // The returned Cleaner is discarded. Cleaner keeps its own list of live cleaners, so the
         // cleanup still runs.
         Cleaner.create(referent, cleanup);
      }
   }
}
