/*
 * Java proxy for one native GetMutableVideos response struct that controls when that struct is
 * destroyed. The constructor keeps the raw pointer and forwards an upcast copy to RespStruct. An
 * owning proxy also registers a CustomCleanupWrapper through
 * GetMutableVideosModuleJNI.registerCleaner. An explicit delete() runs that same wrapper, and the
 * wrapper zeroes its pointer, so the native destructor is called at most once whichever path comes
 * first. A set changeQuickRedirect may take over any method through PatchProxy.a.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMutableVideosRespStruct extends RespStruct  {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Mirrors cMemoryOwn from construction and drops to false once delete() has freed the struct.
   */
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetMutableVideosRespStruct(long cPtr, boolean cMemoryOwn){    
    // The upcast happens before super, so the base class sees its own pointer type while swigCPtr
    // keeps the derived one.
    super(GetMutableVideosModuleJNI.GetMutableVideosRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = GetMutableVideosRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 218014).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Cleanup is tied to ownership: only an owning proxy creates and registers a wrapper.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        GetMutableVideosModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      // A borrowed pointer gets no wrapper, so neither delete() nor collection of this proxy frees
      // it here.
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = GetMutableVideosRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 218016).a) {
      // A zero pointer means there is nothing left; the branch also covers a proxy built around a
      // null native pointer.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            // Going through run zeroes the wrapper's pointer, which is what makes the later
            // Cleaner invocation a no-op.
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
   * No reference back to the proxy is held, so the proxy can be collected and the Cleaner can
   * fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long cPointer;

    public CustomCleanupWrapper(long cptr, boolean ownn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cptr), Boolean.valueOf(ownn)}, this, changeQuickRedirect, false, 218011).a) {
        this.ownsMemory = ownn;
        this.cPointer = cptr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 218012).a) {
        long cPointer = this.cPointer;
        if (cPointer != 0) {
          // Ownership is cleared before the delete, and the pointer is zeroed even when ownership
          // was already gone.
          if (this.ownsMemory) {
            this.ownsMemory = false;
            deleteCPointer(cPointer);
          }
          this.cPointer = 0;
        }
      }
    }
  }

  /**
   * Calls the native destructor for the derived response struct with the raw, not upcast, pointer.
   */
  public static void deleteCPointer(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = GetMutableVideosRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, null, changeQuickRedirect, true, 218018).a) {
      GetMutableVideosModuleJNI.delete_GetMutableVideosRespStruct(cPtr);
    }
  }

  /**
   * Allocates a new native response and claims ownership, which registers its cleanup.
   */
  public GetMutableVideosRespStruct() {
    this(GetMutableVideosModuleJNI.new_GetMutableVideosRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = GetMutableVideosRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 218021).a) {
    }
  }

}
