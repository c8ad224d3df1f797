/*
 * Java handle for the native request struct declared in CanExportCompleteFrameModuleJNI.
 * Construction stores the raw pointer and, when the handle owns the memory, registers a
 * CustomCleanupWrapper with the Cleaner. delete() and the Cleaner both end in the wrapper's run(),
 * which deletes the struct once and zeroes its pointer. swigSetCMemOwn keeps the handle's and the
 * wrapper's ownership flags equal. getCPointer reads the wrapper's pointer when there is one, so
 * it drops to 0 after release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanExportCompleteFrameReqStruct extends ReqStruct {
  // Set by the hotfix framework to redirect method calls to a patch.
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativeHandle;
  private transient boolean memOwn;
  private transient CanExportCompleteFrameReqStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * super gets the upcast pointer from native code. nativeHandle keeps the original cPtr, which is
   * what deleteNative later receives through the wrapper.
   */
  public CanExportCompleteFrameReqStruct(long cPtr, boolean cMemoryOwn) {
    super(CanExportCompleteFrameModuleJNI.CanExportCompleteFrameReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 199130).a) {}
    else {
      nativeHandle = cPtr;
      memOwn = cMemoryOwn;
      if(cMemoryOwn) {
        CanExportCompleteFrameModuleJNI.registerCleaner(
            this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 199135);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Returns the same value as getCPointer(this), so 0 once an owned struct has been released.
    return getCPointer(this);
  }

  public static long getCPointer(CanExportCompleteFrameReqStruct obj) {
// Example: an owned handle at pointer p returns p, and after delete() the wrapper pointer is 0, so
// it returns 0. A borrowed handle has no wrapper and returns nativeHandle, which delete() also
// sets to 0.
return (obj == null) ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativeHandle);
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 199132).a) {}
    else {
      CanExportCompleteFrameModuleJNI.delete_CanExportCompleteFrameReqStruct(cPtr);
    }
  }

  /**
   * Ownership must change on the wrapper as well, since the Cleaner runs the wrapper and reads
   * only its flag. With own=false, the Cleaner no longer deletes the struct.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 199137).a) {}
    else {
      this.memOwn = own;
      if (cleanupWrapper != null)
        cleanupWrapper.memOwn = own;
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * Synchronized, so two concurrent delete() calls cannot both see memOwn true. The wrapper's run
   * zeroes its pointer, so the Cleaner's later call does nothing.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199141).a) {}
    else {
      if (nativeHandle != 0) {
        if (memOwn) {
          if (cleanupWrapper != null)
            cleanupWrapper.run();
          memOwn = false;
        }
        nativeHandle = 0;
      }
      super.delete();
    }
  }


  /**
   * Allocates a native struct and owns it, so the Cleaner frees it if delete() is never called.
   */
  public CanExportCompleteFrameReqStruct() {
    this(CanExportCompleteFrameModuleJNI.new_CanExportCompleteFrameReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199142).a) {}
  }

  /**
   * Static, so the Cleaner action holds no reference to the handle, which would otherwise stay
   * reachable forever.
   */
  static private final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean memOwn;
    public transient long pointer;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199129).a) {}
      else {
        if (pointer != 0L) {
          if(memOwn) {
            // The flag is cleared first and pointer is zeroed after, so a second run(), from
            // either delete() or the Cleaner, skips deleteNative.
            memOwn = false;
            CanExportCompleteFrameReqStruct.deleteNative(pointer);
          }
          pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long ptr, boolean own) {
      if (changeQuickRedirect != null && PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 199128).a) {}
      else {
        this.memOwn = own;
        this.pointer = ptr;
      }
    }
  }

}
