/*
 * Declares the native functions behind AddTaskListenerReqStruct, AddTaskListenerRespStruct and
 * VectorOfClipFlowEventType. These are constructors returning raw pointers, field getters and
 * setters, upcasts, deletes, and element operations on an int-valued vector. The static
 * initializer loads middle-bridge when the class is initialised, and registerCleaner attaches a
 * cleanup runnable to a wrapper object so native memory can be freed after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTaskListenerModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186475).a) {
      try {
        // A load failure is ignored here and only shows up as an UnsatisfiedLinkError on the first
        // native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  /**
   * The cleanup runnable runs once target is phantom-reachable, so it must not refer back to
   * target.
   */
  public static void registerCleaner(Object target, Runnable cleanup) {
    if (changeQuickRedirect == null || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 186474).a)
      Cleaner.create(target, cleanup); 
  }
  
  public AddTaskListenerModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 186476);
    } 
  }
  
  public static final native long new_AddTaskListenerReqStruct();
  
  /**
   * Each accessor pair takes the raw pointer and the Java struct. task_id crosses as a String and
   * subscription_id as an int.
   */
  public static final native String AddTaskListenerReqStruct_task_id_get(long cPtr, AddTaskListenerReqStruct struct);
  
  public static final native void AddTaskListenerReqStruct_task_id_set(long cPtr, AddTaskListenerReqStruct struct, String taskId);
  
  /**
   * event_types is exchanged as a pointer to a VectorOfClipFlowEventType, and the setter takes
   * both the vector's pointer and its Java object.
   */
  public static final native long AddTaskListenerReqStruct_event_types_get(long cPtr, AddTaskListenerReqStruct struct);
  
  public static final native void AddTaskListenerReqStruct_event_types_set(long cPtr, AddTaskListenerReqStruct struct, long eventTypesPtr, VectorOfClipFlowEventType eventTypes);
  
  public static final native int AddTaskListenerReqStruct_subscription_id_get(long cPtr, AddTaskListenerReqStruct struct);
  
  public static final native void AddTaskListenerReqStruct_subscription_id_set(long cPtr, AddTaskListenerReqStruct struct, int subscriptionId);
  
  public static final native void delete_AddTaskListenerReqStruct(long cPtr);
  
  public static final native long AddTaskListenerReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native String kAddTaskListener_get();
  
  public static final native long new_AddTaskListenerRespStruct();
  
  /**
   * The response's event field, a ClipFlowTaskEvent, crosses by pointer in the same way.
   */
  public static final native long AddTaskListenerRespStruct_event_get(long cPtr, AddTaskListenerRespStruct struct);
  
  public static final native void AddTaskListenerRespStruct_event_set(long cPtr, AddTaskListenerRespStruct struct, long eventPtr, ClipFlowTaskEvent event);
  
  public static final native void delete_AddTaskListenerRespStruct(long cPtr);
  
  public static final native long AddTaskListenerRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Every vector operation takes the vector pointer plus its Java object, and elements cross as
   * int.
   */
  public static final native long new_VectorOfClipFlowEventType();
  
  /**
   * The two doAdd overloads differ by suffix: the first takes only a value, the second an index
   * and a value.
   */
  public static final native void VectorOfClipFlowEventType_doAdd__SWIG_0(long cPtr, VectorOfClipFlowEventType vector, int value);
  
  public static final native void VectorOfClipFlowEventType_doAdd__SWIG_1(long cPtr, VectorOfClipFlowEventType vector, int index, int value);
  
  /**
   * doRemove, doGet and doSet take an int index and return an int element.
   */
  public static final native int VectorOfClipFlowEventType_doRemove(long cPtr, VectorOfClipFlowEventType vector, int index);
  
  public static final native int VectorOfClipFlowEventType_doGet(long cPtr, VectorOfClipFlowEventType vector, int index);
  
  public static final native int VectorOfClipFlowEventType_doSet(long cPtr, VectorOfClipFlowEventType vector, int index, int value);
  
  public static final native int VectorOfClipFlowEventType_doSize(long cPtr, VectorOfClipFlowEventType vector);
  
  /**
   * Removes by a fromIndex and toIndex pair rather than one element at a time.
   */
  public static final native void VectorOfClipFlowEventType_doRemoveRange(long cPtr, VectorOfClipFlowEventType vector, int fromIndex, int toIndex);
  
  /**
   * capacity and reserve use long counts, while size and indices use int.
   */
  public static final native long VectorOfClipFlowEventType_capacity(long cPtr, VectorOfClipFlowEventType vector);
  
  public static final native void VectorOfClipFlowEventType_reserve(long cPtr, VectorOfClipFlowEventType vector, long count);
  
  public static final native boolean VectorOfClipFlowEventType_isEmpty(long cPtr, VectorOfClipFlowEventType vector);
  
  public static final native void VectorOfClipFlowEventType_clear(long cPtr, VectorOfClipFlowEventType vector);
  
  public static final native void delete_VectorOfClipFlowEventType(long cPtr);
}
