/*
 * Wraps a native request struct for Java and manages its lifetime. An owning instance registers a
 * static CustomCleanupWrapper with a Cleaner, and delete() runs that wrapper early. swigSetCMemOwn
 * keeps the owned flag in the wrapper in step with ownsMemory. getCPtr and getObjPointer return
 * the current native address, which reads 0 after deletion because the wrapper zeroes its pointer
 * when it runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateResourcePackageFromDirReqStruct extends ReqStruct  {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigPointer;
  private transient boolean ownsMemory;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GenerateResourcePackageFromDirReqStruct(long cPtr, boolean cMemoryOwn) {
    // The parent gets the address returned by the upcast call, while swigPointer keeps the
    // original cPtr.
    super(GenerateResourcePackageFromDirModuleJNI.GenerateResourcePackageFromDirReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213599).a) return;
    swigPointer = cPtr;
    ownsMemory = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GenerateResourcePackageFromDirModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public static long getCPtr(GenerateResourcePackageFromDirReqStruct obj) {
    // Prefers the wrapper's pointer because run() zeroes it on free. For example, after delete()
    // on an owning instance, both the wrapper pointer and swigPointer are 0, so callers get 0
    // instead of a freed address. A null object also maps to 0.
    return obj == null ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.swigPointer);
  }

  public static void deleteNative(long ptr) {
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 213604).a) return;
    GenerateResourcePackageFromDirModuleJNI.delete_GenerateResourcePackageFromDirReqStruct(ptr);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213602).a) return;
    if (swigPointer != 0) {
      if (ownsMemory) {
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
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213597).a) return;
      if (this.pointer != 0) {
        if (owned) {
          owned = false;
          GenerateResourcePackageFromDirReqStruct.deleteNative(this.pointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean owned_) {
      if (changeQuickRedirect != null && PatchProxy.a(ptr, owned_, this, changeQuickRedirect, false, 213596).a) return;
      this.owned = owned_;
      this.pointer = ptr;
    }

  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 213598).a) return;
    this.ownsMemory = own;
    // The owned flag decides whether the Cleaner frees the struct. With own set to false, run()
    // still zeroes the pointer but skips deleteNative.
    if (this.cleanupWrapper != null) cleanupWrapper.owned = own;
    super.swigSetCMemOwn(own);
  }

  public GenerateResourcePackageFromDirReqStruct() {
    this(GenerateResourcePackageFromDirModuleJNI.new_GenerateResourcePackageFromDirReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213606).a) {
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 213605);
      // When a redirect handles the call, it supplies the address in result.h instead of getCPtr.
      if (result.a) return result.h;
    }
    return GenerateResourcePackageFromDirReqStruct.getCPtr(this);
  }

}
