/*
 * Wraps a native seek-time response struct, recording its native address and whether Java must
 * free it. Owning instances register a CustomCleanupWrapper with the module's cleaner, so the
 * struct is released once, either by delete() or after the object becomes unreachable. The wrapper
 * zeroes its pointer after freeing, which keeps those two paths from both deleting. Each method
 * first checks the static quickRedirect patch hook and returns early when the patch reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeekTimeRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
  /**
   * Native address as given to the constructor; set to 0 by delete().
   */
  private transient long cPointer;
  private transient boolean swigCMemOwn;
  /**
   * Present only for owning instances; performs the native delete.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public SeekTimeRespStruct() {
    // Allocates a new native response struct and takes ownership of it.
    this(SeekTimeModuleJNI.new_SeekTimeRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251435);
      if (proxy.a) {
        return;
      }
    }
  }

  public SeekTimeRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class stores the pointer returned by the upcast, which runs before the patch check.
    super(SeekTimeModuleJNI.SeekTimeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      // When the patch handles construction, no address is stored and no cleaner is registered.
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 251430);
      if (proxy.a) {
        return;
      }
    }
    this.cPointer = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Without ownership no wrapper exists, so the struct is never freed from Java.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SeekTimeModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  public SeekTimeRespStruct(long obj) {
    // Always takes ownership, so the caller must hand over a struct nothing else frees; the
    // cleaner will delete it.
    this(obj, true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, this, changeQuickRedirect, false, 251432);
      if (proxy.a) {
        return;
      }
    }
  }

  /**
   * Static so it keeps no reference to the response object; otherwise that object would stay
   * reachable and the cleaner would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owner;
    public transient long pointer;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251428);
        if (proxy.a) {
          return;
        }
      }
      // Guards repeated runs: after an explicit delete() the cleaner finds pointer 0 and does
      // nothing.
      if (this.pointer != 0) {
        if (this.owner) {
          // Ownership is dropped before the native delete so it happens at most once.
          this.owner = false;
          SeekTimeRespStruct.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 251427);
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
      PatchProxyResult proxy = PatchProxy.a(pPtr, null, changeQuickRedirect, true, 251433);
      if (proxy.a) {
        return;
      }
    }
    SeekTimeModuleJNI.delete_SeekTimeRespStruct(pPtr);
  }

  @Override // com.mimenix.middlebridge.swig.RespStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251431);
      if (proxy.a) {
        return;
      }
    }
    // Runs the wrapper before clearing fields; a second delete() skips this block since cPointer
    // is 0.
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
    // Reached on every call, so the base class's delete always runs.
    super.delete();
  }
}
