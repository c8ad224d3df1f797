/*
 * Wraps a native transform node as a Node subclass and ties the native object's lifetime to the
 * Java object. The default constructor asks the native side for a new instance and takes ownership
 * of it. The pointer constructor can either adopt an existing instance or only borrow it. Owning
 * instances register a CustomCleanupWrapper so the node is deleted once the Java object is
 * collected, and getNodeName reads the name from the native node.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class AttachmentTransform extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient AttachmentTransform.CustomCleanupWrapper cleanupWrapper;

  public AttachmentTransform() {
    this(AttachmentTransformModuleJNI.new_AttachmentTransform__SWIG_3(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196238).a) {
    }
  }

  public
  AttachmentTransform(long cPtr, boolean cMemoryOwn) {
    // The Node base receives the native upcast of cPtr, while this class keeps cPtr itself for its
    // own native calls.
    super(AttachmentTransformModuleJNI.AttachmentTransform_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196221).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      this.cleanupWrapper = cMemoryOwn ? new AttachmentTransform.CustomCleanupWrapper(cPtr, cMemoryOwn) : null;
      if (cMemoryOwn) {
        // The cleaner runs the wrapper after this object becomes unreachable, not at any fixed
        // time.
        AttachmentTransformModuleJNI.registerCleaner(this, this.cleanupWrapper);
      }
    }
  }

  public static
  void deleteCPtr(final long pointer) {
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 196227).a) {
      AttachmentTransformModuleJNI.delete_AttachmentTransform(pointer);
    }
  }

  @Override
  public
  String getNodeName() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 196230);
      if (result.a) {
        return (String) result.b;
      }
    }
    // Passes the raw swigCPtr together with this to the native getter. A redirected call returns
    // the patched result cast to String instead.
    return AttachmentTransformModuleJNI.AttachmentTransform_getNodeName(this.swigCPtr, this);
  }

  private static final
  class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean cMemOwn;
    public transient long swigCPtr;


    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 196219).a) {
        this.cMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final
    void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 196220).a) {
        if (this.swigCPtr != 0L) {
          // Only an owning wrapper frees the node. A borrowed pointer is just zeroed so this
          // wrapper does not use it again.
          if (this.cMemOwn) {
            this.cMemOwn = false;
            AttachmentTransform.deleteCPtr(this.swigCPtr);
          }

          this.swigCPtr = 0L;
        }
      }
    }
  }
}
