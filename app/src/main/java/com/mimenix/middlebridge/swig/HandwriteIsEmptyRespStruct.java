/*
 * Holds a native response struct carrying an isEmpty flag and manages its lifetime. The
 * no-argument constructor allocates the struct through HandwriteIsEmptyModuleJNI and owns it. An
 * owned pointer gets a CustomCleanupWrapper registered with a Cleaner, and delete() runs that same
 * wrapper early. The wrapper zeroes its pointer after freeing, so the struct is released only once
 * whichever path runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteIsEmptyRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;

  private transient CustomCleanupWrapper cleanupWrapper;
  private transient boolean ownsPointer;
  public HandwriteIsEmptyRespStruct(long ptr, boolean own) {
    // The upcast pointer goes to RespStruct, while nativePtr keeps the pointer this class frees.
    super(HandwriteIsEmptyModuleJNI.HandwriteIsEmptyRespStruct_SWIGSmartPtrUpcast(ptr), own);
    if (patchRedirect != null && PatchProxy.a(ptr, own, this, patchRedirect, false, 222425).a) {
      return;
    }
    this.nativePtr = ptr;
    this.ownsPointer = own;
    if (own) {
      // The wrapper captures only the pointer and flag, not this object, so the Cleaner can still
      // fire once this object is unreachable.
      cleanupWrapper = new CustomCleanupWrapper(ptr, true);
      HandwriteIsEmptyModuleJNI.registerCleaner(HandwriteIsEmptyRespStruct.this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public static void deleteNative(long ptr) {
    if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 222430).a) {
      return;
    }
    HandwriteIsEmptyModuleJNI.delete_HandwriteIsEmptyRespStruct(ptr);
  }

  public HandwriteIsEmptyRespStruct() {
    // The freshly allocated pointer is always adopted as owned, so every object built this way
    // gets a wrapper.
    this(HandwriteIsEmptyModuleJNI.new_HandwriteIsEmptyRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222432).a) {
      return;
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222428).a) {
      return;
    }
    // A nativePtr of 0 means delete() already ran, so only super.delete() is repeated.
    if (this.nativePtr != 0) {
      if (ownsPointer) {
        if (cleanupWrapper != null)
        {this.cleanupWrapper.run();}
        this.ownsPointer = false;
      }
      this.nativePtr = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean ownsPointer;
    public transient long pointer;

    @Override
    public final void run() {
      if (HandwriteIsEmptyRespStruct.CustomCleanupWrapper.patchRedirect != null &&
          PatchProxy.a(this, HandwriteIsEmptyRespStruct.CustomCleanupWrapper.patchRedirect, false, 222423).a) {
        return;
      }
      if (this.pointer != 0L) {
        // After the first call zeroes pointer, this whole block is skipped, which keeps a later
        // Cleaner run from calling deleteNative a second time.
        if (ownsPointer) {
          this.ownsPointer = false;
          deleteNative(pointer);
        }
        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean own) {
      if (HandwriteIsEmptyRespStruct.CustomCleanupWrapper.patchRedirect != null &&
          PatchProxy.a(ptr, own, this, HandwriteIsEmptyRespStruct.CustomCleanupWrapper.patchRedirect, false, 222422).a) {
        return;
      }
      ownsPointer = own;
      pointer = ptr;
    }
  }
}
