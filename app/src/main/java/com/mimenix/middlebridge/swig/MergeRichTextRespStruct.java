/*
 * Java handle to a native rich-text merge response, subclassing RespStruct. An owning handle
 * registers a CustomCleanupWrapper with MergeRichTextModuleJNI's cleaner, so the native object is
 * freed once the handle becomes unreachable. delete() runs that same wrapper first, then zeroes
 * its own address and calls super.delete(). The wrapper's zeroed address keeps the free to one. In
 * this class the ownership flag is set by the constructor and cleared only by delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeRichTextRespStruct extends RespStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public MergeRichTextRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the result of the smart-pointer upcast, not cPtr.
    super(MergeRichTextModuleJNI.MergeRichTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233732).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only owned objects get a cleaner. A borrowed handle keeps cleanupWrap null, so delete() only
    // zeroes its address.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      MergeRichTextModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  // Frees the native object at most once, whether run by the cleaner or by delete().
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The first run sets this to 0, so a cleaner firing after delete() does nothing.
     */
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233729).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233730).a) {
        return;
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the free, so a second run cannot call deleteInner with the
          // same address.
          this.swigCMemOwn = false;
          MergeRichTextRespStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The wrapper runs before swigCMemOwn is cleared. The address is zeroed whether or not the
   * object was owned, and super.delete() runs on every path past the guard.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233735).a) {
      return;
    }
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

  /**
   * Within this class it is called only from the wrapper's run(), after that wrapper has cleared
   * its ownership flag.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233737).a) {
      return;
    }
    MergeRichTextModuleJNI.delete_MergeRichTextRespStruct(cPtr);
    return;
  }

  /**
   * Allocates a new native response and owns it, registering a cleaner.
   */
  public MergeRichTextRespStruct() {
    this(MergeRichTextModuleJNI.new_MergeRichTextRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233739).a) {
      return;
    }
  }

}
