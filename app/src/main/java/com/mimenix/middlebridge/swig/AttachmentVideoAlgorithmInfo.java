/*
 * Wraps a native video algorithm info node as a Node subclass, holding its pointer and whether
 * this object owns it. Owning instances carry a CustomCleanupWrapper registered with the module's
 * cleaner, so the native node is deleted once the Java object is collected. Non-owning instances
 * never free the node. getCPtr reads the pointer through that wrapper when there is one, and
 * getNodeName forwards to the native getter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class AttachmentVideoAlgorithmInfo extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient AttachmentVideoAlgorithmInfo.CustomCleanupWrapper cleanupWrapper;

  public AttachmentVideoAlgorithmInfo() {
    this(AttachmentVideoAlgorithmInfoModuleJNI.new_AttachmentVideoAlgorithmInfo__SWIG_3(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196268).a) {
    }
  }

  public
  AttachmentVideoAlgorithmInfo(long cPtr, boolean cMemoryOwn) {
    // super() gets the upcast pointer, while swigCPtr keeps cPtr unchanged.
    super(AttachmentVideoAlgorithmInfoModuleJNI.AttachmentVideoAlgorithmInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196249).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // A wrapper is built only when ownership is taken, and only that wrapper later frees the
      // node.
      this.cleanupWrapper = cMemoryOwn ? new AttachmentVideoAlgorithmInfo.CustomCleanupWrapper(cPtr, cMemoryOwn) : null;
      if (cMemoryOwn) {
        AttachmentVideoAlgorithmInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      }
    }
  }

  public static
  long getCPtr(AttachmentVideoAlgorithmInfo obj) {
    // A null object gives 0, an owning object gives its wrapper's pointer (which run() zeroes on
    // free), and a borrowed one gives its own swigCPtr.
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else if (obj.cleanupWrapper != null) {
      ptr = obj.cleanupWrapper.swigCPtr;
    } else {
      ptr = obj.swigCPtr;
    }

    return ptr;
  }

  public static
  void deleteCPtr(final long pointer) {
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 196252).a) {
      AttachmentVideoAlgorithmInfoModuleJNI.delete_AttachmentVideoAlgorithmInfo(pointer);
    }
  }

  @Override
  public
  String getNodeName() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 196257);
      if (result.a) {
        return (String) result.b;
      }
    }
    // Uses swigCPtr directly with this. A redirect that handles the call returns its result cast
    // to String instead.
    return AttachmentVideoAlgorithmInfoModuleJNI.AttachmentVideoAlgorithmInfo_getNodeName(this.swigCPtr, this);
  }

  private static final
  class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean cMemOwn;
    public transient long swigCPtr;


    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 196247).a) {
        this.cMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final
    void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 196248).a) {
        if (this.swigCPtr != 0L) {
          if (this.cMemOwn) {
            this.cMemOwn = false;
            AttachmentVideoAlgorithmInfo.deleteCPtr(this.swigCPtr);
          }

          // Zeroed after freeing, so a second run does nothing.
          this.swigCPtr = 0L;
        }
      }
    }
  }
}
