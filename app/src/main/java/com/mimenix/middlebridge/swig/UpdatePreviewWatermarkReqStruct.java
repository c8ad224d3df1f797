/*
 * Gives Java code a handle to a native watermark preview request struct, lets it set the struct's
 * duration, and decides who frees the memory. Constructing without arguments allocates through the
 * JNI module and takes ownership. Adopting a pointer with ownership registers a static cleanup
 * wrapper with a Cleaner. delete() releases the struct through that wrapper and zeroes the
 * pointer, and swigSetCMemOwn copies the ownership flag to the wrapper, so the wrapper releases
 * the struct at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdatePreviewWatermarkReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  /**
   * Null when the pointer was adopted without ownership; otherwise it holds the pointer the
   * Cleaner will free.
   */
  private transient UpdatePreviewWatermarkReqStruct.CustomCleanupWrapper cleanupWrapper;

  public UpdatePreviewWatermarkReqStruct() {
    // The new struct is owned by this object, so it is freed by delete() or, if that never runs,
    // by the Cleaner.
    this(UpdatePreviewWatermarkModuleJNI.new_UpdatePreviewWatermarkReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 271606);
      if (result.a) {
        return;
      }
    }

  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 271605);
      if (result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 271601);
      if (result.a) {
        return;
      }
    }

    // A zero pointer marks a struct that was already deleted; only super.delete() runs again.
    if (this.nativePointer != 0L) {
      if (this.cMemOwn) {
        UpdatePreviewWatermarkReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          // Going through the wrapper rather than releasing directly zeroes its pointer, so the
          // Cleaner's later run becomes a no-op.
          wrapper.run();
        }

        this.cMemOwn = false;
      }

      this.nativePointer = 0L;
    }

    super.delete();
  }

  // Prefers the pointer held by the cleanup wrapper, which is cleared once the native object is released.
  public static long getCPtr(UpdatePreviewWatermarkReqStruct struct) {
    long pointer;
    if (struct == null) {
      pointer = 0L;
    } else {
      UpdatePreviewWatermarkReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
      pointer = wrapper != null ? wrapper.nativePointer : struct.nativePointer;
    }

    return pointer;
  }

  public static void releaseNative(long pointer) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, (Object)null, redirect, true, 271603);
      if (result.a) {
        return;
      }
    }

    UpdatePreviewWatermarkModuleJNI.delete_UpdatePreviewWatermarkReqStruct(pointer);
  }

  public void setDuration(long duration) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(duration, this, redirect, false, 271607);
      if (result.a) {
        return;
      }
    }

    // Writes through the stored raw pointer, which delete() sets to zero. Passing this keeps the
    // struct reachable during the native call, so the Cleaner cannot free it mid-write.
    UpdatePreviewWatermarkModuleJNI.UpdatePreviewWatermarkReqStruct_duration_set(this.nativePointer, this, duration);
  }

  public void swigSetCMemOwn(boolean ownsMemory) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ownsMemory, this, redirect, false, 271599);
      if (result.a) {
        return;
      }
    }

    this.cMemOwn = ownsMemory;
    UpdatePreviewWatermarkReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
    if (wrapper != null) {
      // Without this copy, clearing ownership would still let the Cleaner free a struct now owned
      // by someone else.
      wrapper.owned = ownsMemory;
    }

    super.swigSetCMemOwn(ownsMemory);
  }

  public UpdatePreviewWatermarkReqStruct(long pointer, boolean ownsMemory) {
    // The upcast pointer goes to the superclass; the original pointer is kept below for
    // setDuration and cleanup.
    super(UpdatePreviewWatermarkModuleJNI.UpdatePreviewWatermarkReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 271600);
      if (result.a) {
        return;
      }
    }

    this.nativePointer = pointer;
    this.cMemOwn = ownsMemory;
    if (ownsMemory) {
      // Registers the Cleaner on this object, so the native struct is freed once this object
      // becomes unreachable, even if delete() is never called.
      UpdatePreviewWatermarkModuleJNI.registerCleaner(this, this.cleanupWrapper = new UpdatePreviewWatermarkReqStruct.CustomCleanupWrapper(pointer, ownsMemory));
    } else {
      this.cleanupWrapper = null;
    }

  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long nativePointer;

    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 271598);
        if (result.a) {
          return;
        }
      }

      if (this.nativePointer != 0L) {
        if (this.owned) {
          this.owned = false;
          // owned is cleared first, so a second run cannot release the pointer again.
          UpdatePreviewWatermarkReqStruct.releaseNative(this.nativePointer);
        }

        this.nativePointer = 0L;
      }

    }

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 271597);
        if (result.a) {
          return;
        }
      }

      this.owned = ownsMemory;
      this.nativePointer = pointer;
    }
  }
}
