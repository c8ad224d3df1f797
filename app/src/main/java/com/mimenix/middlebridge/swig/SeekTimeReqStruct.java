/*
 * Wraps a native seek-time request struct and lets Java set its time and seek mode through the
 * module's native setters. The object records the native address and whether Java owns it. Owning
 * instances register a CustomCleanupWrapper, so the struct is freed once, by delete() or after the
 * object becomes unreachable. The setters write through cPointer, so they must be called before
 * delete(), which zeroes it. Each method except getCPointer first checks the static quickRedirect
 * patch hook and returns early when the patch reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeekTimeReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
  /**
   * Native address used directly by setTime and setSeekMode; 0 after delete().
   */
  private transient long cPointer;
  /**
   * Whether this object must free the native struct; mirrored into the wrapper by swigSetCMemOwn.
   */
  private transient boolean swigCMemOwn;
  /**
   * Created only for owning instances; its pointer is zeroed once the struct is freed.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public SeekTimeReqStruct(long cPtr, boolean cMemoryOwn) {
    // Upcast runs before the patch check; the base class keeps the upcast pointer, not cPtr.
    super(SeekTimeModuleJNI.SeekTimeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      // If the patch handles construction, the struct is left unowned with pointer 0 and no
      // cleaner.
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 251414);
      if (proxy.a) {
        return;
      }
    }
    this.cPointer = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // A pointer passed with cMemoryOwn false gets no wrapper and is never freed here.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SeekTimeModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  public SeekTimeReqStruct() {
    // Allocates a new native struct and takes ownership of it.
    this(SeekTimeModuleJNI.new_SeekTimeReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251424);
      if (proxy.a) {
        return;
      }
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251418);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPointer(this);
  }

  public static long getCPointer(SeekTimeReqStruct obj) {
    // Reads the wrapper first because freeing zeroes the wrapper's pointer. An owned instance
    // after delete() reports 0, an unowned one reports cPointer, and null reports 0.
    return obj == null ? 0 : obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.cPointer;
  }

  /**
   * Static so it carries no reference to the outer object, which would otherwise stay reachable
   * and never be cleaned.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owner;
    public transient long pointer;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251413);
        if (proxy.a) {
          return;
        }
      }
      // A later run, such as the cleaner after an explicit delete(), finds 0 and returns without
      // freeing again.
      if (this.pointer != 0) {
        if (this.owner) {
          // Cleared before the native delete so this wrapper frees the struct at most once.
          this.owner = false;
          SeekTimeReqStruct.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 251412);
        if (proxy.a) {
          return;
        }
      }
      this.owner = owner;
      this.pointer = pointer;
    }
  }

  public static void deleteNative(long pPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(pPtr, null, changeQuickRedirect, true, 251417);
      if (proxy.a) {
        return;
      }
    }
    SeekTimeModuleJNI.delete_SeekTimeReqStruct(pPtr);
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251422);
      if (proxy.a) {
        return;
      }
    }
    // Frees through the wrapper before zeroing this object's fields; a repeated call skips the
    // block because cPointer is already 0.
    if (this.cPointer != 0) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.cPointer = 0L;
    }
    // Always reached, so the base class's delete runs on every call.
    super.delete();
  }

  public void setTime(long time) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(time, this, changeQuickRedirect, false, 251421);
      if (proxy.a) {
        return;
      }
    }
    // Passes this object along with the pointer so it stays reachable during the native call.
    // After delete() the pointer passed is 0.
    SeekTimeModuleJNI.SeekTimeReqStruct_time_set(this.cPointer, this, time);
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 251420);
      if (proxy.a) {
        return;
      }
    }
    // Only flags change; no wrapper or cleaner is added here for an instance constructed without
    // ownership.
    this.swigCMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null) {
      // Makes run() follow the current ownership rather than the one set at construction.
      customCleanupWrapper.owner = own;
    }
    super.swigSetCMemOwn(own);
  }

  public void setSeekMode(SeekMode value) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 251415);
      if (proxy.a) {
        return;
      }
    }
    // The enum is sent as its swigValue() int; a null value throws NullPointerException here,
    // after the patch check.
    SeekTimeModuleJNI.SeekTimeReqStruct_seek_mode_set(this.cPointer, this, value.swigValue());
  }
}
