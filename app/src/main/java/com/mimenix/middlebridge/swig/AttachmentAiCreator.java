/*
 * Gives a Node-based Java handle to a native object and frees that object when the handle is
 * collected, provided the handle owns it. The default constructor creates the native object and
 * delegates to the address constructor, which records the address and, for owned objects,
 * registers the static nested cleanup runnable. getNodeName and deleteNative forward to native
 * calls unless the redirector reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAiCreator extends Node {
  public static ChangeQuickRedirect redirector;
  
  private transient boolean owned;
  
  private transient long nativePtr;
  
  private transient AttachmentAiCreator.CustomCleanupWrapper cleanupWrapper;
  
  public AttachmentAiCreator() {
    // Ownership is true here because this wrapper just created the native object and nothing else
    // holds it yet.
    this(AttachmentAiCreatorModuleJNI.new_AttachmentAiCreator__SWIG_3(), true);
    if (redirector != null) {
      PatchProxy.a(this, redirector, false, 190541);
    }
  }
  
  @Override
  public String getNodeName() {
    if (redirector != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirector, false, 190529);
      if (patchProxyResult.a) {
        return (String) patchProxyResult.b;
      }
    }
    String str = AttachmentAiCreatorModuleJNI.AttachmentAiCreator_getNodeName(this.nativePtr, this);
    return str;
  }
  
  public static void deleteNative(long cPtr) {
    if (redirector != null && PatchProxy.a(cPtr, null, redirector, true, 190526).a) {
      return;
    } 
    AttachmentAiCreatorModuleJNI.delete_AttachmentAiCreator(cPtr);
  }
  
  public AttachmentAiCreator(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast address; this class's nativePtr keeps the original one.
    super(AttachmentAiCreatorModuleJNI.AttachmentAiCreator_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (redirector != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 190522).a) {
      return;
    } 
    this.owned = cMemoryOwn;
    this.nativePtr = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrapper = new AttachmentAiCreator.CustomCleanupWrapper(cPtr, cMemoryOwn);
      AttachmentAiCreatorModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
      if (redirector != null && PatchProxy.a(this, redirector, false, 190521).a) {
        return;
      } 
      if (this.nativePtr != 0L) {
        // owned is cleared before deleteNative is called, so a repeated run cannot free the same
        // address twice; a non-owned address is only zeroed.
        if (this.owned) {
          this.owned = false;
          AttachmentAiCreator.deleteNative(this.nativePtr);
        } 
        this.nativePtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if (redirector != null && PatchProxy.a(cPtr, owned, this, redirector, false, 190520).a) {
        return;
      } 
      this.owned = owned;
      this.nativePtr = cPtr;
    }
  }
}
