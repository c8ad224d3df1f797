/*
 * Wraps one native GetMutableTexts response object in a Java proxy and ties the lifetime of its
 * native memory to that proxy. The constructor keeps the raw pointer and passes an upcast copy to
 * RespStruct. When the proxy owns the memory, it builds a CustomCleanupWrapper and registers it
 * through GetMutableTextsModuleJNI.registerCleaner. The native object is then released either by
 * an explicit delete() or later by the registered wrapper. Both routes go through the wrapper's
 * run and deleteCPointer, whose zero checks stop the pointer from being freed twice. Each method
 * first checks changeQuickRedirect and skips its own body when the result of PatchProxy.a has its
 * a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMutableTextsRespStruct extends RespStruct  {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw pointer to the derived native struct; the base class holds the upcast value instead, and
   * delete() resets this field to 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Present only for an owning proxy; it is the single object that may free the native struct,
   * whether delete() or the registered cleanup triggers it.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The pointer handed to super is the result of the upcast call, not cPtr itself, so the base and
   * derived levels each keep their own view of the same native object.
   */
  public GetMutableTextsRespStruct(long cPtr, boolean cMemoryOwn){    
    super(GetMutableTextsModuleJNI.GetMutableTextsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = GetMutableTextsRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 217962).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // With cMemoryOwn false no wrapper is made, so nothing at this level ever frees the native
      // struct; the proxy only borrows it.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        GetMutableTextsModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  /**
   * Repeated calls are harmless: a second call finds swigCPtr at 0 and frees nothing, while
   * super.delete() still runs every time the body is not redirected.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = GetMutableTextsRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 217965).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            // Freeing through the wrapper rather than calling deleteCPointer directly also zeroes
            // the wrapper's copy of the pointer, so when the registered cleanup fires later it
            // finds 0 and does nothing.
            customCleanupWrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  /**
   * Static, so it holds no reference to the proxy; a Cleaner action that referenced its owner
   * would keep that owner reachable and never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long cPointer;

    public CustomCleanupWrapper(long cptr, boolean ownn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cptr), Boolean.valueOf(ownn)}, this, changeQuickRedirect, false, 217959).a) {
        this.ownsMemory = ownn;
        this.cPointer = cptr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 217960).a) {
        long cPointer = this.cPointer;
        // Both run paths, delete() and the Cleaner, meet here; whichever comes second sees
        // cPointer 0 and returns without a second native delete.
        if (cPointer != 0) {
          if (this.ownsMemory) {
            this.ownsMemory = false;
            deleteCPointer(cPointer);
          }
          this.cPointer = 0;
        }
      }
    }
  }

  public static void deleteCPointer(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = GetMutableTextsRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, null, changeQuickRedirect, true, 217967).a) {
      GetMutableTextsModuleJNI.delete_GetMutableTextsRespStruct(cPtr);
    }
  }

  /**
   * Allocates a fresh native struct and passes true, so every proxy made this way owns its memory
   * and gets a registered cleanup.
   */
  public GetMutableTextsRespStruct() {
    this(GetMutableTextsModuleJNI.new_GetMutableTextsRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = GetMutableTextsRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 217969).a) {
    }
  }

}
