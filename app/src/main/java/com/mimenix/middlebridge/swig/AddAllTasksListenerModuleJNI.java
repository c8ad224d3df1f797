/*
 * Declares the native entry points behind the task-listener request and response wrappers and an
 * int vector of event types, and loads the middle-bridge library they bind to. Raw native objects
 * travel as long pointers, and calls on an existing object also take its Java wrapper. The
 * wrappers create native objects with the new_ methods, move fields with the get and set methods,
 * and free them with the delete_ methods, often through a cleaner registered here. Calling any
 * static method first runs the static initializer, so the library is loaded before the first
 * native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddAllTasksListenerModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns a string held by the native library.
   */
  public static final native String kAddAllTasksListener_get();

  public static final native long new_VectorOfClipFlowEventType();

  public static final native long VectorOfClipFlowEventType_capacity(long jarg1, VectorOfClipFlowEventType jarg1_);

  public static final native void VectorOfClipFlowEventType_reserve(long jarg1, VectorOfClipFlowEventType jarg1_, long jarg2);

  /**
   * The __SWIG_0 and __SWIG_1 suffixes give the one-int and two-int forms of add distinct native
   * names.
   */
  public static final native void VectorOfClipFlowEventType_doAdd__SWIG_0(long jarg1, VectorOfClipFlowEventType jarg1_, int jarg2);

  public static final native void VectorOfClipFlowEventType_doAdd__SWIG_1(long jarg1, VectorOfClipFlowEventType jarg1_, int jarg2, int jarg3);

  public static final native int VectorOfClipFlowEventType_doRemove(long jarg1, VectorOfClipFlowEventType jarg1_, int jarg2);

  public static final native int VectorOfClipFlowEventType_doGet(long jarg1, VectorOfClipFlowEventType jarg1_, int jarg2);

  public static final native int VectorOfClipFlowEventType_doSet(long jarg1, VectorOfClipFlowEventType jarg1_, int jarg2, int jarg3);

  public static final native int VectorOfClipFlowEventType_doSize(long jarg1, VectorOfClipFlowEventType jarg1_);

  public static final native boolean VectorOfClipFlowEventType_isEmpty(long jarg1, VectorOfClipFlowEventType jarg1_);

  public static final native void VectorOfClipFlowEventType_doRemoveRange(long jarg1, VectorOfClipFlowEventType jarg1_, int jarg2, int jarg3);

  public static final native void VectorOfClipFlowEventType_clear(long jarg1, VectorOfClipFlowEventType jarg1_);

  public static final native void delete_VectorOfClipFlowEventType(long jarg1);

  public static final native long new_AddAllTasksListenerReqStruct();

  /**
   * Takes a request pointer and returns the value the ReqStruct superclass constructor receives.
   */
  public static final native long AddAllTasksListenerReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void AddAllTasksListenerReqStruct_subscription_id_set(long jarg1, AddAllTasksListenerReqStruct jarg1_, int jarg2);

  public static final native int AddAllTasksListenerReqStruct_subscription_id_get(long jarg1, AddAllTasksListenerReqStruct jarg1_);

  /**
   * The vector goes in as a raw pointer plus its wrapper, and the getter below hands back only a
   * raw pointer.
   */
  public static final native void AddAllTasksListenerReqStruct_event_types_set(long jarg1, AddAllTasksListenerReqStruct jarg1_, long jarg2, VectorOfClipFlowEventType jarg2_);

  public static final native long AddAllTasksListenerReqStruct_event_types_get(long jarg1, AddAllTasksListenerReqStruct jarg1_);

  public static final native void delete_AddAllTasksListenerReqStruct(long jarg1);

  public static final native long new_AddAllTasksListenerRespStruct();

  public static final native long AddAllTasksListenerRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void AddAllTasksListenerRespStruct_event_set(long jarg1, AddAllTasksListenerRespStruct jarg1_, long jarg2, ClipFlowTaskEvent jarg2_);

  public static final native long AddAllTasksListenerRespStruct_event_get(long jarg1, AddAllTasksListenerRespStruct jarg1_);

  public static final native void delete_AddAllTasksListenerRespStruct(long jarg1);

  static {
    // The body runs unless a non-null redirect hook reports that it handled the call; this guard
    // shape recurs in the methods of these files, each with its own id.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183925).a) {
      try
      {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // load failure is ignored
      }
    }
  }

  public static void registerCleaner(Object object, Runnable runnable) {
    // Cleaner.create runs the runnable once after the object becomes phantom reachable, so the
    // runnable must not refer to that object or it would stay reachable and never be cleaned.
    if (changeQuickRedirect == null || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 183924).a) {
      Cleaner.create(object, runnable);
    }
  }

  public AddAllTasksListenerModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183926).a) {}
  }

}
