/*
 * Declares the native entry points for the matting-listener request and response structs and loads
 * the middle-bridge library when the class is first initialized. Wrappers use new_ to allocate,
 * delete_ to free, and the upcast call to get the address they hand to their base class. Each
 * field is read or written through a get/set pair that takes the raw address together with the
 * wrapper object. registerCleaner ties a wrapper's release action to its reachability, so owned
 * native memory is freed even if delete is never called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddMattingListenerModuleJNI {
  /**
   * Static hook read at the top of each method body; when it is non-null and PatchProxy reports
   * the call as handled, the original body is skipped.
   */
  public static ChangeQuickRedirect patchRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185419).a) {
      try {
        // A missing library is swallowed here, so class setup still succeeds and the failure shows
        // up only as an UnsatisfiedLinkError when a native method below is first called. Later
        // loads of the same name from the sibling module classes are ignored by
        // System.loadLibrary.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  
  /**
   * Only consults the hook, because the class is used through its static members.
   */
  public AddMattingListenerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185420).a);
  }
  
  /**
   * The wrapper is passed along with its address, so it stays reachable for the whole native call
   * and its Cleaner cannot free the struct while the accessor runs.
   */
  public static final native String AddMattingListenerRespStruct_segment_id_get(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct);
  
  public static final native void AddMattingListenerRespStruct_segment_id_set(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct, String paramString);
  
  // Releases the native struct through the action once ref becomes unreachable
  public static void registerCleaner(Object ref, Runnable action) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The action must not refer back to ref, or ref would stay reachable and the action would
    // never run. The wrappers pass a static nested Runnable that holds only the address and the
    // ownership flag.
    if (changeQuickRedirect == null || !PatchProxy.a(ref, action, null, changeQuickRedirect, true, 185418).a)
      Cleaner.create(ref, action); 
  }
  
  public static final native String kAddMattingListener_get();
  
  public static final native long new_AddMattingListenerReqStruct();
  
  public static final native long new_AddMattingListenerRespStruct();
  
  public static final native void delete_AddMattingListenerReqStruct(long paramLong);
  
  public static final native void delete_AddMattingListenerRespStruct(long paramLong);
  
  public static final native long AddMattingListenerReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long AddMattingListenerRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native int AddMattingListenerRespStruct_event_type_get(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct);
  
  public static final native void AddMattingListenerRespStruct_event_type_set(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct, int paramInt);
  
  /**
   * Struct-typed fields travel as raw addresses: the getter returns one, and the setter takes the
   * Error's address together with its wrapper.
   */
  public static final native long AddMattingListenerRespStruct_errorInfo_get(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct);
  
  public static final native void AddMattingListenerRespStruct_errorInfo_set(long paramLong1, AddMattingListenerRespStruct paramAddMattingListenerRespStruct, long paramLong2, Error paramError);
  
  public static final native float AddMattingListenerRespStruct_clip_progress_get(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct);
  
  public static final native void AddMattingListenerRespStruct_clip_progress_set(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct, float paramFloat);
  
  public static final native float AddMattingListenerRespStruct_total_progress_get(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct);
  
  public static final native void AddMattingListenerRespStruct_total_progress_set(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct, float paramFloat);
  
  public static final native int AddMattingListenerRespStruct_matting_type_get(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct);
  
  public static final native void AddMattingListenerRespStruct_matting_type_set(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct, int paramInt);
  
  public static final native float AddMattingListenerRespStruct_average_cost_get(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct);
  
  public static final native void AddMattingListenerRespStruct_average_cost_set(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct, float paramFloat);
  
  public static final native float AddMattingListenerRespStruct_average_score_get(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct);
  
  public static final native void AddMattingListenerRespStruct_average_score_set(long paramLong, AddMattingListenerRespStruct paramAddMattingListenerRespStruct, float paramFloat);
}
