/*
 * Wraps a native resource-package request struct and ties its lifetime to the Java object. Owning
 * instances register a CustomCleanupWrapper with a Cleaner. delete() runs that wrapper directly,
 * and swigSetCMemOwn changes whether the wrapper frees the struct. getObjPointer returns the
 * native address through getCPtr, which follows the wrapper's pointer, so the address becomes 0
 * once the struct has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateResourcePackageReqStruct extends ReqStruct  {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigPointer;
  private transient boolean ownsMemory;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GenerateResourcePackageReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GenerateResourcePackageModuleJNI.GenerateResourcePackageReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When a registered redirect handles construction, the method returns before the pointer, the
    // ownership flag or the cleanup are set.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213627).a) return;
    swigPointer = cPtr;
    ownsMemory = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GenerateResourcePackageModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * For an owning instance, this reads the wrapper's pointer, which becomes 0 after either
   * delete() or the Cleaner frees the struct. A non-owning instance returns swigPointer, and a
   * null argument returns 0.
   */
  public static long getCPtr(GenerateResourcePackageReqStruct obj) {
    return obj == null ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.swigPointer);
  }

  public static void deleteNative(long ptr) {
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 213630).a) return;
    GenerateResourcePackageModuleJNI.delete_GenerateResourcePackageReqStruct(ptr);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213638).a) return;
    if (swigPointer != 0) {
      if (ownsMemory) {
        // Running the wrapper frees the struct and clears its flag and pointer, so when the
        // Cleaner runs later it finds pointer 0 and does nothing.
        if (this.cleanupWrapper != null) this.cleanupWrapper.run();
        ownsMemory = false;
      }
      swigPointer = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213626).a) return;
      if (this.pointer != 0) {
        if (owned) {
          owned = false;
          GenerateResourcePackageReqStruct.deleteNative(this.pointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean owned_) {
      if (changeQuickRedirect != null && PatchProxy.a(ptr, owned_, this, changeQuickRedirect, false, 213625).a) return;
      this.owned = owned_;
      this.pointer = ptr;
    }

  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 213634).a) return;
    this.ownsMemory = own;
    // With own set to false, the Cleaner still runs but skips deleteNative, so this object no
    // longer frees the struct. The null check covers non-owning instances, which have no wrapper.
    if (this.cleanupWrapper != null) cleanupWrapper.owned = own;
    super.swigSetCMemOwn(own);
  }

  public GenerateResourcePackageReqStruct() {
    this(GenerateResourcePackageModuleJNI.new_GenerateResourcePackageReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213640).a) {
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 213633);
      if (result.a) return result.h;
    }
    return GenerateResourcePackageReqStruct.getCPtr(this);
  }

}
