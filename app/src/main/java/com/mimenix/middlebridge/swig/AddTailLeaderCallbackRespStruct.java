/*
 * Wraps a native response object for Java. A constructor either asks native code for a new object
 * or adopts a given pointer. It keeps the raw pointer for itself, passes an upcast pointer to the
 * parent, and registers a cleanup runnable with the cleaner when it owns the memory. Manual
 * delete() and that cleaner share the runnable, whose flag and pointer limit the native free to
 * one call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTailLeaderCallbackRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Releases this class's side first, then the parent's. If this side owns the memory, the shared
   * wrapper frees the native object. Ownership is then dropped and the pointer zeroed, so a
   * repeated delete() or a later cleaner run does nothing.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186437).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          if (this.cleanupWrap != null)
            this.cleanupWrap.run();
          this.swigCMemOwn = false;
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  public AddTailLeaderCallbackRespStruct() {
    this(AddTailLeaderCallbackModuleJNI.new_AddTailLeaderCallbackRespStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 186441);
    }
  }

  public AddTailLeaderCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
    // The parent receives the pointer produced by the upcast call, while this class stores the
    // unconverted cPtr. Ownership alone decides whether a cleaner is registered.
    super(AddTailLeaderCallbackModuleJNI.AddTailLeaderCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186435).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AddTailLeaderCallbackModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    }
    this.cleanupWrap = null;
  }

  // Frees the native object once, and only if this side owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186433).a) {
        return;
      }
      long ptr = this.swigCPtr;
      if (ptr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AddTailLeaderCallbackRespStruct.deleteInner(ptr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186432).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186439).a)
      AddTailLeaderCallbackModuleJNI.delete_AddTailLeaderCallbackRespStruct(cPtr);
  }
}
