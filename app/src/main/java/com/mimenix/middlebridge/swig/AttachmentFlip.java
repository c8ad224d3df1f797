/*
 * Wraps a native flip node as a Java Node. The constructor keeps the raw native pointer for this
 * class's own calls and passes an upcast pointer to the superclass. When it owns the memory, it
 * registers a cleanup Runnable so the native object is deleted once the Java object becomes
 * unreachable. Each method first checks the static patch redirect and skips its usual body when a
 * patch handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentFlip extends Node {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Set only for owned objects; it keeps its own copy of the pointer, so cleanup never needs to
   * reach back into this wrapper.
   */
  private transient AttachmentFlip.CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect patchRedirect;

  public AttachmentFlip() {
    // Creates the native object through the no-argument native factory and passes true, so the new
    // wrapper owns it and registers a cleaner.
    this(AttachmentFlipModuleJNI.new_AttachmentFlip__SWIG_3(), true);
    ChangeQuickRedirect redirect;
    if((redirect = patchRedirect) != null && PatchProxy.a(this, redirect, false, 192561).a) {
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect redirect;
    PatchProxyResult result;
    // When a patch handles the call, its result's b value is returned as the name and the native
    // getter is never called.
    return (redirect = patchRedirect) != null && (result = PatchProxy.a(this, redirect, false, 192552)).a ? (String)result.b : AttachmentFlipModuleJNI.AttachmentFlip_getNodeName(this.swigCPtr, this);
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect redirect;
    if((redirect = patchRedirect) != null && PatchProxy.a(cPtr, null, redirect, true, 192547).a) {
    }
    else {
      AttachmentFlipModuleJNI.delete_AttachmentFlip(cPtr);
    }
  }

  public AttachmentFlip(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the address converted by the native upcast, while this class stores the
    // original address for its own JNI calls.
    super(AttachmentFlipModuleJNI.AttachmentFlip_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect;
    if((redirect = patchRedirect) != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192545).a) {
    }
    else {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if(cMemoryOwn) {
        // Without this registration an owned native object would only be released by an explicit
        // deleteNative call.
        this.cleanupWrapper = new AttachmentFlip.CustomCleanupWrapper(cPtr, cMemoryOwn);
        AttachmentFlipModuleJNI.registerCleaner(this, this.cleanupWrapper);
      }
      else {
        this.cleanupWrapper = null;
      }
    }
  }

  /**
   * Declared static so it holds no hidden reference to the enclosing object; a cleanup that
   * referenced it would keep it reachable, and the cleanup would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect;
      if((redirect = patchRedirect) == null || !PatchProxy.a(this, redirect, false, 192543).a) {
        // The pointer is zeroed after the first run, so later runs do nothing and the native
        // delete happens at most once.
        if(this.swigCPtr != 0L) {
          if(this.swigCMemOwn) {
            // The ownership flag is cleared before the delete, so a repeat call made before the
            // pointer is zeroed skips the delete.
            this.swigCMemOwn = false;
            AttachmentFlip.deleteNative(this.swigCPtr);
          }

          this.swigCPtr = 0L;
        }

      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect;
      if((redirect = patchRedirect) == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192542).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }
}
