/*
 * Declares the JNI entry points for the create-async-tasks-with-callback call: allocation and
 * deletion of its request, response and task-entity vector objects, plus getters and setters for
 * their fields. The request carries string fields and a tasks vector. The response carries an int
 * ret and two vectors, created_tasks and create_failed_tasks. The static block loads the native
 * library so these methods can be bound. registerCleaner attaches native cleanup to a wrapper's
 * lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateAsyncTasksWithCallbackModuleJNI
{
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * Loading the same library from several JNI classes is harmless, because System.loadLibrary
   * returns quietly when the class loader already has it. A load failure is caught, so the error
   * surfaces on the first native call instead of during class initialization.
   */
  static
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 205142).a) {
      try
      {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError error) {}
    }
  }
  
  public CreateAsyncTasksWithCallbackModuleJNI()
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 205143).a) {}
  }
  
  /**
   * Plays the same upcast role as in the other module classes, but binds to a separate JNI symbol
   * because JNI symbol names include the declaring class.
   */
  public static final native long CreateAsyncTasksWithCallbackReqStruct_SWIGSmartPtrUpcast(long pointer);
  
  /**
   * The struct argument travels with its pointer as a JNI local reference, which keeps the Java
   * wrapper reachable for the length of the call.
   */
  public static final native String CreateAsyncTasksWithCallbackReqStruct_common_payload_get(long structPointer, CreateAsyncTasksWithCallbackReqStruct struct);
  
  public static final native void CreateAsyncTasksWithCallbackReqStruct_common_payload_set(long structPointer, CreateAsyncTasksWithCallbackReqStruct struct, String value);
  
  public static final native String CreateAsyncTasksWithCallbackReqStruct_draft_id_get(long structPointer, CreateAsyncTasksWithCallbackReqStruct struct);
  
  public static final native void CreateAsyncTasksWithCallbackReqStruct_draft_id_set(long structPointer, CreateAsyncTasksWithCallbackReqStruct struct, String value);
  
  public static final native String CreateAsyncTasksWithCallbackReqStruct_enter_from_get(long structPointer, CreateAsyncTasksWithCallbackReqStruct struct);
  
  public static final native void CreateAsyncTasksWithCallbackReqStruct_enter_from_set(long structPointer, CreateAsyncTasksWithCallbackReqStruct struct, String value);
  
  public static final native long CreateAsyncTasksWithCallbackReqStruct_tasks_get(long structPointer, CreateAsyncTasksWithCallbackReqStruct struct);
  
  public static final native void CreateAsyncTasksWithCallbackReqStruct_tasks_set(long structPointer, CreateAsyncTasksWithCallbackReqStruct struct, long tasksPointer, VectorOfAttachmentAsyncTaskEntity tasks);
  
  public static final native long CreateAsyncTasksWithCallbackRespStruct_SWIGSmartPtrUpcast(long pointer);
  
  /**
   * Both vector fields of the response cross as a raw pointer in a long, and their setters take
   * that pointer together with its wrapper object.
   */
  public static final native long CreateAsyncTasksWithCallbackRespStruct_create_failed_tasks_get(long structPointer, CreateAsyncTasksWithCallbackRespStruct struct);
  
  public static final native void CreateAsyncTasksWithCallbackRespStruct_create_failed_tasks_set(long structPointer, CreateAsyncTasksWithCallbackRespStruct struct, long tasksPointer, VectorOfAttachmentAsyncTaskEntity tasks);
  
  public static final native long CreateAsyncTasksWithCallbackRespStruct_created_tasks_get(long structPointer, CreateAsyncTasksWithCallbackRespStruct struct);
  
  public static final native void CreateAsyncTasksWithCallbackRespStruct_created_tasks_set(long structPointer, CreateAsyncTasksWithCallbackRespStruct struct, long tasksPointer, VectorOfAttachmentAsyncTaskEntity tasks);
  
  public static final native int CreateAsyncTasksWithCallbackRespStruct_ret_get(long structPointer, CreateAsyncTasksWithCallbackRespStruct struct);
  
  public static final native void CreateAsyncTasksWithCallbackRespStruct_ret_set(long structPointer, CreateAsyncTasksWithCallbackRespStruct struct, int value);
  
  /**
   * These vector bindings repeat those in CreateAsyncTasksModuleJNI under this class's name; each
   * set binds only through its own class, so one cannot stand in for the other.
   */
  public static final native long VectorOfAttachmentAsyncTaskEntity_capacity(long vectorPointer, VectorOfAttachmentAsyncTaskEntity vector);
  
  public static final native void VectorOfAttachmentAsyncTaskEntity_clear(long vectorPointer, VectorOfAttachmentAsyncTaskEntity vector);
  
  /**
   * _SWIG_0 appends with no index; _SWIG_1 takes an int index ahead of the entity, so passing an
   * index selects the insert form.
   */
  public static final native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_0(long vectorPointer, VectorOfAttachmentAsyncTaskEntity vector, long entityPointer, AttachmentAsyncTaskEntity entity);
  
  public static final native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_1(long vectorPointer, VectorOfAttachmentAsyncTaskEntity vector, int index, long entityPointer, AttachmentAsyncTaskEntity entity);
  
  public static final native long VectorOfAttachmentAsyncTaskEntity_doGet(long vectorPointer, VectorOfAttachmentAsyncTaskEntity vector, int index);
  
  public static final native long VectorOfAttachmentAsyncTaskEntity_doRemove(long vectorPointer, VectorOfAttachmentAsyncTaskEntity vector, int index);
  
  public static final native void VectorOfAttachmentAsyncTaskEntity_doRemoveRange(long vectorPointer, VectorOfAttachmentAsyncTaskEntity vector, int fromIndex, int toIndex);
  
  public static final native long VectorOfAttachmentAsyncTaskEntity_doSet(long vectorPointer, VectorOfAttachmentAsyncTaskEntity vector, int index, long entityPointer, AttachmentAsyncTaskEntity entity);
  
  public static final native int VectorOfAttachmentAsyncTaskEntity_doSize(long vectorPointer, VectorOfAttachmentAsyncTaskEntity vector);
  
  public static final native boolean VectorOfAttachmentAsyncTaskEntity_isEmpty(long vectorPointer, VectorOfAttachmentAsyncTaskEntity vector);
  
  public static final native void VectorOfAttachmentAsyncTaskEntity_reserve(long vectorPointer, VectorOfAttachmentAsyncTaskEntity vector, long capacity);
  
  /**
   * The delete_ functions take only the pointer, with no wrapper, so a cleanup Runnable that holds
   * nothing but the address can call them.
   */
  public static final native void delete_CreateAsyncTasksWithCallbackReqStruct(long pointer);
  
  public static final native void delete_CreateAsyncTasksWithCallbackRespStruct(long pointer);
  
  public static final native void delete_VectorOfAttachmentAsyncTaskEntity(long pointer);
  
  /**
   * Takes no pointer, so the String it returns is not tied to any struct instance.
   */
  public static final native String kCreateAsyncTasksWithCallback_get();
  
  /**
   * Each returns the address of a new native object as a long; the Java wrapper created around it
   * decides whether it owns that memory.
   */
  public static final native long new_CreateAsyncTasksWithCallbackReqStruct();
  
  public static final native long new_CreateAsyncTasksWithCallbackRespStruct();
  
  public static final native long new_VectorOfAttachmentAsyncTaskEntity();
  
  /**
   * Cleaner.create links cleanup to owner's reachability, and the Runnable runs once owner is
   * phantom reachable. The Cleaner is not kept here because sun.misc.Cleaner holds pending
   * instances itself. A Runnable that referenced owner would keep it reachable and would never
   * run.
   */
  public static void registerCleaner(Object owner, Runnable cleanup)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 205141).a) {
      return;
    }
    Cleaner.create(owner, cleanup);
  }
}
