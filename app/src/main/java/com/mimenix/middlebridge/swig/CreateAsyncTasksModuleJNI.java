/*
 * Declares the JNI entry points for the create-async-tasks call: allocation, deletion and field
 * access for its request and response structs, plus list operations on the task-entity vector the
 * request carries. Each field accessor takes the raw native pointer together with the Java wrapper
 * it came from. The static block loads the native library so these methods can be bound.
 * registerCleaner ties native cleanup to the lifetime of a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateAsyncTasksModuleJNI
{
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * A load failure is caught, so class initialization still completes, but the native methods stay
   * unbound and throw UnsatisfiedLinkError when first called.
   */
  static
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 205109).a) {
      try
      {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError error) {}
    }
  }
  
  public CreateAsyncTasksModuleJNI()
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 205110).a) {}
  }
  
  /**
   * Its result is what CreateAsyncTasksReqStruct passes to super(), giving the base class its own
   * view of the same native object.
   */
  public static final native long CreateAsyncTasksReqStruct_SWIGSmartPtrUpcast(long pointer);
  
  /**
   * The struct argument is the Java wrapper that owns structPointer; as a JNI local reference it
   * keeps that wrapper reachable, so its Cleaner cannot free the native struct while the call
   * runs.
   */
  public static final native String CreateAsyncTasksReqStruct_common_payload_get(long structPointer, CreateAsyncTasksReqStruct struct);
  
  public static final native void CreateAsyncTasksReqStruct_common_payload_set(long structPointer, CreateAsyncTasksReqStruct struct, String value);
  
  public static final native String CreateAsyncTasksReqStruct_draft_id_get(long structPointer, CreateAsyncTasksReqStruct struct);
  
  public static final native void CreateAsyncTasksReqStruct_draft_id_set(long structPointer, CreateAsyncTasksReqStruct struct, String value);
  
  public static final native String CreateAsyncTasksReqStruct_enter_from_get(long structPointer, CreateAsyncTasksReqStruct struct);
  
  public static final native void CreateAsyncTasksReqStruct_enter_from_set(long structPointer, CreateAsyncTasksReqStruct struct, String value);
  
  /**
   * Vector fields cross as a raw pointer in a long, unlike the String and int fields, which are
   * passed as Java values.
   */
  public static final native long CreateAsyncTasksReqStruct_tasks_get(long structPointer, CreateAsyncTasksReqStruct struct);
  
  public static final native void CreateAsyncTasksReqStruct_tasks_set(long structPointer, CreateAsyncTasksReqStruct struct, long tasksPointer, VectorOfAttachmentAsyncTaskEntity tasks);
  
  public static final native long CreateAsyncTasksRespStruct_SWIGSmartPtrUpcast(long pointer);
  
  public static final native int CreateAsyncTasksRespStruct_ret_get(long structPointer, CreateAsyncTasksRespStruct struct);
  
  public static final native void CreateAsyncTasksRespStruct_ret_set(long structPointer, CreateAsyncTasksRespStruct struct, int value);
  
  public static final native long VectorOfAttachmentAsyncTaskEntity_capacity(long vectorPointer, VectorOfAttachmentAsyncTaskEntity vector);
  
  public static final native void VectorOfAttachmentAsyncTaskEntity_clear(long vectorPointer, VectorOfAttachmentAsyncTaskEntity vector);
  
  /**
   * The two doAdd overloads differ only by the int index: _SWIG_0 takes none, _SWIG_1 takes an
   * insertion index before the entity.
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
   * The delete_ functions take only a pointer, with no wrapper argument, so a cleanup Runnable
   * that holds nothing but the address can call them through deleteNative.
   */
  public static final native void delete_CreateAsyncTasksReqStruct(long pointer);
  
  public static final native void delete_CreateAsyncTasksRespStruct(long pointer);
  
  public static final native void delete_VectorOfAttachmentAsyncTaskEntity(long pointer);
  
  public static final native String kCreateAsyncTasks_get();
  
  /**
   * Each new_ call returns the address of a new native object; the no-argument struct constructors
   * pass it on with ownership set.
   */
  public static final native long new_CreateAsyncTasksReqStruct();
  
  public static final native long new_CreateAsyncTasksRespStruct();
  
  public static final native long new_VectorOfAttachmentAsyncTaskEntity();
  
  /**
   * Cleaner.create runs cleanup once owner becomes phantom reachable. The returned Cleaner need
   * not be stored, because sun.misc.Cleaner keeps pending instances itself. The cleanup must not
   * reference owner, or owner never becomes collectable and the cleanup never runs.
   */
  public static void registerCleaner(Object owner, Runnable cleanup)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 205108).a) {
      return;
    }
    Cleaner.create(owner, cleanup);
  }
}
