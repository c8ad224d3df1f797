/*
 * Declares the native entry points for AttachmentCocreateControl: construction and deletion,
 * serialize and deserialize, room ID and workspace setters, and getters for the room ID, file name
 * and JSON key. Instance calls take the raw pointer together with its Java wrapper object. A
 * static initializer loads the middle-bridge library that supplies these natives. registerCleaner
 * links an object to a cleanup Runnable through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CocreateModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  public static final native String AttachmentCocreateControl_GetFileName(long paramLong, AttachmentCocreateControl paramAttachmentCocreateControl);
  
  public static final native String AttachmentCocreateControl_GetJsonKey(long paramLong, AttachmentCocreateControl paramAttachmentCocreateControl);
  
  public static final native long new_AttachmentCocreateControl();
  
  public static final native void AttachmentCocreateControl_Serialize(long paramLong, AttachmentCocreateControl paramAttachmentCocreateControl);
  
  public static final native void AttachmentCocreateControl_SetRoomID(long paramLong, AttachmentCocreateControl paramAttachmentCocreateControl, String paramString);
  
  public static final native String AttachmentCocreateControl_GetRoomID(long paramLong, AttachmentCocreateControl paramAttachmentCocreateControl);
  
  public static final native void AttachmentCocreateControl_SetWorkspace(long paramLong, AttachmentCocreateControl paramAttachmentCocreateControl, String paramString);
  
  public static final native void AttachmentCocreateControl_Deserialize(long paramLong, AttachmentCocreateControl paramAttachmentCocreateControl);
  
  public static final native void delete_AttachmentCocreateControl(long paramLong);
  
  public CocreateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 202857).a)
        return; 
    } 
  }
  
  /**
   * The Cleaner runs the Runnable after paramObject becomes phantom reachable, so the Runnable
   * must not reference paramObject itself.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 202855).a)
        return; 
    } 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  // Loads the native bridge unless a hotfix patch takes over.
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // An UnsatisfiedLinkError is caught here, so class initialization still completes when the
    // library cannot be loaded. The failure then shows up at the first native call, which throws
    // UnsatisfiedLinkError itself.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 202856).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }
}
