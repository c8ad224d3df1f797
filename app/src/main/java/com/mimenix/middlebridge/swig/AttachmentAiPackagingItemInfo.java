/*
 * Java handle for a native item node. Construction follows the same pattern as the other node
 * wrappers: the address constructor stores the native address and, when owned, registers a static
 * cleanup runnable that deletes the object at most once. getCPtr lets other code read the address
 * back, preferring the cleanup wrapper's copy so that a freed object yields 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAiPackagingItemInfo extends Node {
  public static ChangeQuickRedirect redirector;
  
  private transient boolean owned;
  
  private transient long nativePtr;
  
  private transient AttachmentAiPackagingItemInfo.CustomCleanupWrapper cleanupWrapper;
  
  public AttachmentAiPackagingItemInfo() {
    this(AttachmentAiPackagingItemInfoModuleJNI.new_AttachmentAiPackagingItemInfo__SWIG_3(), true);
    if (redirector != null) {
      PatchProxy.a(this, redirector, false, 190612);
    }
  }
  
  @Override
  public String getNodeName() {
    if (redirector != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirector, false, 190584);
      if (patchProxyResult.a) {
        return (String) patchProxyResult.b;
      }
    }
    String str = AttachmentAiPackagingItemInfoModuleJNI.AttachmentAiPackagingItemInfo_getNodeName(this.nativePtr, this);
    return str;
  }
  
  /**
   * null maps to 0; a borrowed handle (no cleanup wrapper) returns its own field; an owned one
   * returns the wrapper's copy, equal to cPtr until run() clears it to 0.
   */
  public static long getCPtr(AttachmentAiPackagingItemInfo info) {
    long l;
    if (info == null) {
      l = 0L;
    } else {
      // The cleanup wrapper's pointer is zeroed once the native object has been freed.
      AttachmentAiPackagingItemInfo.CustomCleanupWrapper customCleanupWrapper = info.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.nativePtr;
      } else {
        l = info.nativePtr;
      } 
    } 
    return l;
  }
  
  public static void deleteNative(long cPtr) {
    if (redirector != null && PatchProxy.a(cPtr, null, redirector, true, 190582).a) {
      return;
    } 
    AttachmentAiPackagingItemInfoModuleJNI.delete_AttachmentAiPackagingItemInfo(cPtr);
  }
  
  public AttachmentAiPackagingItemInfo(long cPtr, boolean cMemoryOwn) {
    // Node stores the upcast address; getCPtr and getNodeName use the original cPtr kept in
    // nativePtr or the cleanup wrapper.
    super(AttachmentAiPackagingItemInfoModuleJNI.AttachmentAiPackagingItemInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (redirector != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 190594).a) {
      return;
    } 
    this.owned = cMemoryOwn;
    this.nativePtr = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrapper = new AttachmentAiPackagingItemInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The cleaner keeps the runnable, not this object, since a reference to this object would
      // keep it reachable and cleanup would never run.
      AttachmentAiPackagingItemInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    
    protected transient boolean owned;
    
    public transient long nativePtr;
    
    @Override
    public final void run() {
      if (redirector != null && PatchProxy.a(this, redirector, false, 190580).a) {
        return;
      } 
      if (this.nativePtr != 0L) {
        if (this.owned) {
          this.owned = false;
          // Freed here only because owned was true; owned and nativePtr are both cleared, so
          // getCPtr then reports 0.
          AttachmentAiPackagingItemInfo.deleteNative(this.nativePtr);
        } 
        this.nativePtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if (redirector != null && PatchProxy.a(cPtr, owned, this, redirector, false, 190579).a) {
        return;
      } 
      this.owned = owned;
      this.nativePtr = cPtr;
    }
  }
}
