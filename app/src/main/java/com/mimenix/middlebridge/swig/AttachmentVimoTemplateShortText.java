/*
 * Wraps a native AttachmentVimoTemplateShortText node as a Node subclass, and ties its native
 * lifetime to the Java object when this object owns it. Owning instances get a
 * CustomCleanupWrapper that the module's cleaner runs once the object is collected. That wrapper's
 * pointer is what getCPtr reports. getNodeName forwards to the native getter, and a set
 * changeQuickRedirect lets PatchProxy take over the calls that check it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class AttachmentVimoTemplateShortText extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient AttachmentVimoTemplateShortText.CustomCleanupWrapper cleanupWrapper;

  public AttachmentVimoTemplateShortText() {
    this(AttachmentVimoTemplateShortTextModuleJNI.new_AttachmentVimoTemplateShortText__SWIG_3(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196297).a) {
    }
  }

  public
  AttachmentVimoTemplateShortText(long cPtr, boolean cMemoryOwn) {
    // The Node base is built from the native upcast of cPtr, while swigCPtr keeps cPtr for calls
    // made at this level.
    super(AttachmentVimoTemplateShortTextModuleJNI.AttachmentVimoTemplateShortText_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196279).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Borrowed pointers (cMemoryOwn false) get no wrapper and are never freed from here.
      this.cleanupWrapper = cMemoryOwn ? new AttachmentVimoTemplateShortText.CustomCleanupWrapper(cPtr, cMemoryOwn) : null;
      if (cMemoryOwn) {
        AttachmentVimoTemplateShortTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
      }
    }
  }

  public static
  long getCPtr(AttachmentVimoTemplateShortText obj) {
    // Resolves null to 0 and otherwise prefers the wrapper's pointer, which run() resets to 0 on
    // free. For example, a borrowed object returns its swigCPtr unchanged.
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
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 196283).a) {
      // Within this class it is called only from the wrapper's run(), after the ownership flag has
      // been cleared.
      AttachmentVimoTemplateShortTextModuleJNI.delete_AttachmentVimoTemplateShortText(pointer);
    }
  }

  @Override
  public
  String getNodeName() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 196287);
      if (result.a) {
        return (String) result.b;
      }
    }
    // Redirected calls return the patched result cast to String. Otherwise the native getter
    // receives the raw pointer and this.
    return AttachmentVimoTemplateShortTextModuleJNI.AttachmentVimoTemplateShortText_getNodeName(this.swigCPtr, this);
  }

  private static final
  class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean cMemOwn;
    public transient long swigCPtr;


    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 196277).a) {
        this.cMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final
    void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 196278).a) {
        if (this.swigCPtr != 0L) {
          if (this.cMemOwn) {
            // Dropping ownership before deleting means a repeated run skips the native delete.
            this.cMemOwn = false;
            AttachmentVimoTemplateShortText.deleteCPtr(this.swigCPtr);
          }

          this.swigCPtr = 0L;
        }
      }
    }
  }
}
