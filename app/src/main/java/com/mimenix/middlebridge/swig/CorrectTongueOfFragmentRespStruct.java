/*
 * Wraps a native response struct by its raw address and ties its lifetime to ownership. Owned
 * instances register a CustomCleanupWrapper as a cleaner through CorrectTongueOfFragmentModuleJNI,
 * and delete() can run that wrapper early. Both paths free the struct through deleteInner. Each
 * method is first offered to PatchProxy, which can replace its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CorrectTongueOfFragmentRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  // Frees the native struct once, if it is still owned.
  private final static class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * run() clears this before freeing, so a second run, whether from delete() or the cleaner,
     * skips the free.
     */
    protected transient boolean ownsPointer;

    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      // Example: an owned wrapper holding address p frees p and zeroes pointer. A later call sees
      // 0 and returns. An unowned one only zeroes pointer.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204860).a) {
        if (pointer != 0) {
          if (ownsPointer) {
            ownsPointer = false;
            CorrectTongueOfFragmentRespStruct.deleteInner(pointer);
          }
          pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 204859).a) {
        this.ownsPointer = ownsPointer;
        this.pointer = pointer;
      }
    }
  }

  public CorrectTongueOfFragmentRespStruct(long cPtr, boolean cMemOwn) {
    // The base class gets the upcast address for its inherited members, while this class keeps
    // cPtr. Only owned objects register a cleaner, and the static wrapper holds no reference back
    // to this object.
    super(CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 204861).a) {
      swigCMemOwnDerived = cMemOwn;
      swigCPtr = cPtr;
      if (swigCMemOwnDerived) {
        CorrectTongueOfFragmentModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
      } else {
        cleanupWrap = null;
      }
    }
  }

  public CorrectTongueOfFragmentRespStruct() {
    // Allocates a new native struct and owns it.
    this(CorrectTongueOfFragmentModuleJNI.new_CorrectTongueOfFragmentRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204878).a) {
    }
  }

  /**
   * Frees through the wrapper so the cleaner later finds a zero pointer. It then clears ownership
   * and the address before the base class releases its own handle.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204875).a) {
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0;
      }
      super.delete();
    }
  }

  /**
   * Static so the wrapper can free an address without a struct instance.
   */
  public static void deleteInner(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 204869).a) {
      CorrectTongueOfFragmentModuleJNI.delete_CorrectTongueOfFragmentRespStruct(pointer);
    }
  }
}
