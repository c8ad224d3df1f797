/*
 * Owns or borrows a native node and exposes it as a Node. Construction runs through the address
 * constructor: it hands the upcast address to Node, keeps the original in nativePtr, and only for
 * owned addresses creates a cleanup runnable and registers it, so the native object is deleted
 * once after this wrapper becomes unreachable. getNodeName reads through nativePtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAiPackagingInfo extends Node {
  public static ChangeQuickRedirect redirector;
  
  private transient boolean owned;
  
  private transient long nativePtr;
  
  private transient AttachmentAiPackagingInfo.CustomCleanupWrapper cleanupWrapper;
  
  public AttachmentAiPackagingInfo() {
    // The no-argument creation call gives a fresh object, which this wrapper then owns.
    this(AttachmentAiPackagingInfoModuleJNI.new_AttachmentAiPackagingInfo__SWIG_3(), true);
    if (redirector != null) {
      PatchProxy.a(this, redirector, false, 190570);
    }
  }
  
  @Override
  public String getNodeName() {
    if (redirector != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirector, false, 190561);
      if (patchProxyResult.a) {
        return (String) patchProxyResult.b;
      }
    }
    String str = AttachmentAiPackagingInfoModuleJNI.AttachmentAiPackagingInfo_getNodeName(this.nativePtr, this);
    return str;
  }
  
  public static void deleteNative(long cPtr) {
    if (redirector != null && PatchProxy.a(cPtr, null, redirector, true, 190558).a) {
      return;
    } 
    AttachmentAiPackagingInfoModuleJNI.delete_AttachmentAiPackagingInfo(cPtr);
  }
  
  public AttachmentAiPackagingInfo(long cPtr, boolean cMemoryOwn) {
    super(AttachmentAiPackagingInfoModuleJNI.AttachmentAiPackagingInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // If this early return is taken, nativePtr stays 0 and no cleaner is registered, though Node
    // has already been built.
    if (redirector != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 190552).a) {
      return;
    } 
    this.owned = cMemoryOwn;
    this.nativePtr = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrapper = new AttachmentAiPackagingInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
      AttachmentAiPackagingInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
      if (redirector != null && PatchProxy.a(this, redirector, false, 190551).a) {
        return;
      } 
      // A zero address marks a wrapper already run; zeroing it at the end also covers the borrowed
      // case, where nothing is deleted.
      if (this.nativePtr != 0L) {
        if (this.owned) {
          this.owned = false;
          AttachmentAiPackagingInfo.deleteNative(this.nativePtr);
        } 
        this.nativePtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if (redirector != null && PatchProxy.a(cPtr, owned, this, redirector, false, 190550).a) {
        return;
      } 
      this.owned = owned;
      this.nativePtr = cPtr;
    }
  }
}
