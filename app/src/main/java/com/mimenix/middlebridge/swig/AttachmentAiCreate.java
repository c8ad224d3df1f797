/*
 * Wraps a native node object as a Node and ties its lifetime to this Java object. Both
 * constructors end in the address constructor, which stores cPtr and, when the Java side owns it,
 * registers a CustomCleanupWrapper with a cleaner so deleteNative runs at most once after this
 * object becomes unreachable. Most methods first check the static redirector and return early when
 * the proxy result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAiCreate extends Node {
  public static ChangeQuickRedirect redirector;
  private transient boolean owned;
  private transient long nativePtr;
  private transient AttachmentAiCreate.CustomCleanupWrapper cleanupWrapper;
  
  public AttachmentAiCreate() {
    // Ownership is passed as true because this wrapper has just created the native object.
    this(AttachmentAiCreateModuleJNI.new_AttachmentAiCreate__SWIG_3(), true);
    if (redirector != null) {
      PatchProxy.a(this, redirector, false, 190510);
    }
  }
  
  @Override
  public String getNodeName() {
    if (redirector != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirector, false, 190486);
      if (patchProxyResult.a) {
        return (String) patchProxyResult.b;
      }
    }
    String str = AttachmentAiCreateModuleJNI.AttachmentAiCreate_getNodeName(this.nativePtr, this);
    return str;
  }
  
  public static void deleteNative(long cPtr) {
    if (redirector != null && PatchProxy.a(cPtr, null, redirector, true, 190485).a) {
      return;
    } 
    AttachmentAiCreateModuleJNI.delete_AttachmentAiCreate(cPtr);
  }
  
  public AttachmentAiCreate(long cPtr, boolean cMemoryOwn) {
    // Node receives the upcast address, while nativePtr keeps cPtr itself for this class's own
    // native calls.
    super(AttachmentAiCreateModuleJNI.AttachmentAiCreate_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (redirector != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 190496).a) {
      return;
    } 
    this.owned = cMemoryOwn;
    this.nativePtr = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrapper = new AttachmentAiCreate.CustomCleanupWrapper(cPtr, cMemoryOwn);
      AttachmentAiCreateModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * As a static nested class it holds no reference to the wrapper, so the wrapper can still become
   * unreachable and let the cleaner fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    
    protected transient boolean owned;
    
    public transient long nativePtr;
    
    @Override
    public final void run() {
      if (redirector != null && PatchProxy.a(this, redirector, false, 190480).a) {
        return;
      } 
      if (this.nativePtr != 0L) {
        if (this.owned) {
          this.owned = false;
          AttachmentAiCreate.deleteNative(this.nativePtr);
        } 
        this.nativePtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if (redirector != null && PatchProxy.a(cPtr, owned, this, redirector, false, 190479).a) {
        return;
      } 
      this.owned = owned;
      this.nativePtr = cPtr;
    }
  }
}
