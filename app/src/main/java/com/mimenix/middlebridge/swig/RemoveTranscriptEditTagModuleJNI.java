/*
 * Declares the native entry points for the tag-removal request and response structs. These cover
 * creation, deletion, upcast to the base struct, and getters and setters for paragraph_id, tag,
 * word_ids and status. Each field accessor takes the raw pointer and also the Java object it
 * belongs to. The static initializer loads the middle-bridge library when the class is first used.
 * register attaches a cleaning action to a Java object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTranscriptEditTagModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long RemoveTranscriptEditTagReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String RemoveTranscriptEditTagReqStruct_paragraph_id_get(long cPtr, RemoveTranscriptEditTagReqStruct self);

  public static final native void RemoveTranscriptEditTagReqStruct_paragraph_id_set(long cPtr, RemoveTranscriptEditTagReqStruct self, String value);

  public static final native String RemoveTranscriptEditTagReqStruct_tag_get(long cPtr, RemoveTranscriptEditTagReqStruct self);

  public static final native void RemoveTranscriptEditTagReqStruct_tag_set(long cPtr, RemoveTranscriptEditTagReqStruct self, String value);

  /**
   * Returns a raw pointer to the native word_ids vector. The request class turns a zero result
   * into null.
   */
  public static final native long RemoveTranscriptEditTagReqStruct_word_ids_get(long cPtr, RemoveTranscriptEditTagReqStruct self);

  /**
   * Takes both the vector's raw pointer and its Java wrapper, so the wrapper stays reachable while
   * native code reads it.
   */
  public static final native void RemoveTranscriptEditTagReqStruct_word_ids_set(long cPtr, RemoveTranscriptEditTagReqStruct self, long valueCPtr, VectorOfString value);

  public static final native long RemoveTranscriptEditTagRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native int RemoveTranscriptEditTagRespStruct_status_get(long cPtr, RemoveTranscriptEditTagRespStruct self);

  public static final native void RemoveTranscriptEditTagRespStruct_status_set(long cPtr, RemoveTranscriptEditTagRespStruct self, int value);

  public static final native void delete_RemoveTranscriptEditTagReqStruct(long cPtr);

  public static final native void delete_RemoveTranscriptEditTagRespStruct(long cPtr);

  public static final native String kRemoveTranscriptEditTag_get();

  public static final native long new_RemoveTranscriptEditTagReqStruct();

  public static final native long new_RemoveTranscriptEditTagRespStruct();
  
  static {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagModuleJNI.changeQuickRedirect;
    // The library load is skipped only when a redirect is installed and its result's flag is true.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244972).a) {
      try {
        // A link failure is caught, so class initialization still completes and the error surfaces
        // as UnsatisfiedLinkError when a native method is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  public RemoveTranscriptEditTagModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244973);
      if (proxy.a) {}
    } 
  }
  
  /**
   * weakReference is the object whose collection triggers the action. cleaningAction must not
   * refer back to it, or the object never becomes unreachable and the action never runs.
   */
  public static void register(Object weakReference, Runnable cleaningAction) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(weakReference, cleaningAction, null, changeQuickRedirect, true, 244971);
      if (proxy.a)
        return; 
    } 
    Cleaner.create(weakReference, cleaningAction);
  }
}
