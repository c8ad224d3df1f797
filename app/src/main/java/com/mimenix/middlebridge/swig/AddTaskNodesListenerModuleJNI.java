/*
 * Declares the native entry points of the bridge library for a task-nodes listener request, its
 * response, and a native vector of event-type values, plus a helper that ties native cleanup to
 * Java reachability. The static initializer loads the library when the class is first initialized,
 * before any native method here is bound. Struct wrappers call the new_ and delete_ pairs to
 * allocate and free, the _get and _set pairs to read and write fields, and registerCleaner to
 * schedule freeing of memory they own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTaskNodesListenerModuleJNI {
  /**
   * When set, registerCleaner and the static initializer first offer their call to PatchProxy and
   * skip their body if it reports the call handled.
   */
  public static ChangeQuickRedirect quickRedirect;
  
  public AddTaskNodesListenerModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 186507).a) {}
  }
  
  /**
   * Field accessors take the raw pointer together with its Java wrapper; passing the wrapper as an
   * argument keeps it reachable, so its Cleaner cannot free the struct while the native call runs.
   */
  public static final native String AddTaskNodesListenerReqStruct_task_id_get(long selfPointer, AddTaskNodesListenerReqStruct self);
  
  public static final native void AddTaskNodesListenerReqStruct_task_id_set(long selfPointer, AddTaskNodesListenerReqStruct self, String value);
  
  /**
   * Returns the pointer that the request wrapper hands to its superclass constructor in place of
   * the raw one.
   */
  public static final native long AddTaskNodesListenerReqStruct_SWIGSmartPtrUpcast(long pointer);
  
  public static final native int AddTaskNodesListenerReqStruct_subscription_id_get(long selfPointer, AddTaskNodesListenerReqStruct self);
  
  public static final native void AddTaskNodesListenerReqStruct_subscription_id_set(long selfPointer, AddTaskNodesListenerReqStruct self, int value);
  
  /**
   * Struct-valued fields come back as a raw long pointer that the caller must wrap itself; the
   * matching setter takes both the vector's pointer and its wrapper.
   */
  public static final native long AddTaskNodesListenerReqStruct_event_types_get(long selfPointer, AddTaskNodesListenerReqStruct self);
  
  public static final native void AddTaskNodesListenerReqStruct_event_types_set(long selfPointer, AddTaskNodesListenerReqStruct self, long valuePointer, VectorOfClipFlowEventType value);
  
  public static final native long AddTaskNodesListenerRespStruct_event_get(long selfPointer, AddTaskNodesListenerRespStruct self);
  
  public static final native void AddTaskNodesListenerRespStruct_event_set(long selfPointer, AddTaskNodesListenerRespStruct self, long valuePointer, ClipFlowNodeEvent value);
  
  public static final native long AddTaskNodesListenerRespStruct_SWIGSmartPtrUpcast(long pointer);
  
  /**
   * Elements cross the boundary as int values; positions are Java ints, while reserve and capacity
   * use long counts.
   */
  public static final native int VectorOfClipFlowEventType_doGet(long vectorPointer, VectorOfClipFlowEventType vector, int index);
  
  public static final native int VectorOfClipFlowEventType_doSet(long vectorPointer, VectorOfClipFlowEventType vector, int index, int value);
  
  public static final native void VectorOfClipFlowEventType_doAdd__SWIG_0(long vectorPointer, VectorOfClipFlowEventType vector, int value);
  
  public static final native void VectorOfClipFlowEventType_doAdd__SWIG_1(long vectorPointer, VectorOfClipFlowEventType vector, int index, int value);
  
  public static final native int VectorOfClipFlowEventType_doRemove(long vectorPointer, VectorOfClipFlowEventType vector, int index);
  
  /**
   * Removes the elements between fromIndex and toIndex in one native call instead of one doRemove
   * per element.
   */
  public static final native void VectorOfClipFlowEventType_doRemoveRange(long vectorPointer, VectorOfClipFlowEventType vector, int fromIndex, int toIndex);
  
  public static final native int VectorOfClipFlowEventType_doSize(long vectorPointer, VectorOfClipFlowEventType vector);
  
  public static final native void VectorOfClipFlowEventType_clear(long vectorPointer, VectorOfClipFlowEventType vector);
  
  public static final native void VectorOfClipFlowEventType_reserve(long vectorPointer, VectorOfClipFlowEventType vector, long count);
  
  public static final native long VectorOfClipFlowEventType_capacity(long vectorPointer, VectorOfClipFlowEventType vector);
  
  /**
   * Returns a string held by the native library.
   */
  public static final native String kAddTaskNodesListener_get();
  
  public static final native long new_AddTaskNodesListenerReqStruct();
  
  public static final native void delete_AddTaskNodesListenerReqStruct(long pointer);
  
  public static final native long new_AddTaskNodesListenerRespStruct();
  
  public static final native void delete_AddTaskNodesListenerRespStruct(long pointer);
  
  public static final native boolean VectorOfClipFlowEventType_isEmpty(long vectorPointer, VectorOfClipFlowEventType vector);
  
  public static final native long new_VectorOfClipFlowEventType();
  
  public static final native void delete_VectorOfClipFlowEventType(long pointer);
  
  public static void registerCleaner(Object object, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 186505).a)
        return; 
    } 
    // The Cleaner keeps a strong reference to cleanup until it runs, so the runnable must not
    // refer to object, or object never becomes unreachable and the cleanup never fires.
    Cleaner.create(object, cleanup);
  }
  
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The library is loaded unless the hook reports the initializer as handled.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186506).a) {
      try {
        // A load failure is caught, so class initialization still completes; the native methods
        // here would then throw UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
}
