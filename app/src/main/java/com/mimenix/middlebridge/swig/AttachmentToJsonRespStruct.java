/*
 * Wraps a native response struct the same way as the request struct: a raw pointer, an ownership
 * flag and, for owning instances, a CustomCleanupWrapper. That wrapper is registered so the struct
 * is freed when the Java object is collected. delete() frees early through the wrapper and then
 * always calls super.delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class AttachmentToJsonRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient AttachmentToJsonRespStruct.CustomCleanupWrapper cleanupWrapper;

  public AttachmentToJsonRespStruct() {
    this(AttachmentToJsonModuleJNI.new_AttachmentToJsonRespStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196218).a) {
    }
  }

  public
  AttachmentToJsonRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is built from the upcast pointer, while swigCPtr keeps the raw cPtr and is
    // what delete() tests.
    super(AttachmentToJsonModuleJNI.AttachmentToJsonRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196211).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Only owning instances get a wrapper and a cleaner, so a non-owning one never frees the
      // native struct itself.
      this.cleanupWrapper = cMemoryOwn ? new AttachmentToJsonRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn) : null;
      if (cMemoryOwn) {
        AttachmentToJsonModuleJNI.registerCleaner(this, this.cleanupWrapper);
      }
    }
  }

  @Override
  public
  synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196213).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          if (this.cleanupWrapper != null) {
            // The wrapper clears its pointer as it frees, so a cleaner firing later finds 0 and
            // does nothing.
            this.cleanupWrapper.run();
          }
          this.swigCMemOwn = false;
        }

        // Zeroing the pointer makes a repeated delete() skip straight to super.delete().
        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  public static
  void deleteCPtr(final long pointer) {
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 196216).a) {
      AttachmentToJsonModuleJNI.delete_AttachmentToJsonRespStruct(pointer);
    }
  }

  private static final
  class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean cMemOwn;
    public transient long swigCPtr;


    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 196208).a) {
        this.cMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final
    void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 196209).a) {
        if (this.swigCPtr != 0L) {
          if (this.cMemOwn) {
            // Ownership is dropped before deleteCPtr is called, so a repeat run never reaches the
            // native delete again.
            this.cMemOwn = false;
            AttachmentToJsonRespStruct.deleteCPtr(this.swigCPtr);
          }

          this.swigCPtr = 0L;
        }
      }
    }
  }
}
