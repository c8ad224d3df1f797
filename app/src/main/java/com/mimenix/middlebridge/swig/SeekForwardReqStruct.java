/*
 * Gives Java a handle on a native seek-forward request struct, recording its native address and
 * whether Java must free it. Owning instances get a CustomCleanupWrapper registered with the
 * module's cleaner. The native struct is released exactly once, either by delete() or after the
 * object becomes unreachable, because the wrapper zeroes its pointer after freeing. Each method
 * except getCPointer first consults the static quickRedirect patch hook and returns early when the
 * patch reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeekForwardReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
  /**
   * Native address as passed in; set to 0 by delete().
   */
  private transient long cPointer;
  /**
   * Whether Java currently owns the native memory; swigSetCMemOwn mirrors it into the wrapper.
   */
  private transient boolean swigCMemOwn;
  /**
   * Exists only when the object was constructed as owner; it performs the actual native delete.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public SeekForwardReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast runs before the patch check, and the base class stores that upcast pointer rather
    // than cPtr.
    super(SeekForwardModuleJNI.SeekForwardReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      // When a patch takes over, the fields stay zero/null and no cleaner is registered.
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 251380);
      if (proxy.a) {
        return;
      }
    }
    this.cPointer = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Borrowed pointers get no wrapper and are never freed from Java.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SeekForwardModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  public SeekForwardReqStruct() {
    // Allocates a new native struct and owns it, so it is freed by delete() or the cleaner.
    this(SeekForwardModuleJNI.new_SeekForwardReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251388);
      if (proxy.a) {
        return;
      }
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251387);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPointer(this);
  }

  public static long getCPointer(SeekForwardReqStruct obj) {
    // For example, after delete() on an owned instance the wrapper's pointer is 0, so this returns
    // 0; without a wrapper it returns cPointer; a null obj gives 0.
    return obj == null ? 0 : obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.cPointer;
  }

  /**
   * Must not capture the outer object, or the registered cleaner would keep it alive forever;
   * being static, it holds only the address and flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owner;
    public transient long pointer;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251378);
        if (proxy.a) {
          return;
        }
      }
      // Makes repeated runs harmless: an explicit delete() followed by the cleaner frees the
      // struct only once.
      if (this.pointer != 0) {
        if (this.owner) {
          // The owner flag is cleared first, so this wrapper cannot issue a second native delete.
          this.owner = false;
          SeekForwardReqStruct.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 251377);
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
      PatchProxyResult proxy = PatchProxy.a(pPtr, null, changeQuickRedirect, true, 251386);
      if (proxy.a) {
        return;
      }
    }
    SeekForwardModuleJNI.delete_SeekForwardReqStruct(pPtr);
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251384);
      if (proxy.a) {
        return;
      }
    }
    // The wrapper is run before fields are cleared, so the native free happens while the address
    // is still known; a second delete() skips this block since cPointer is 0.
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
    // Runs on every call so the base class also releases its state.
    super.delete();
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 251379);
      if (proxy.a) {
        return;
      }
    }
    // Updates flags only; a wrapper is never created here, so granting ownership to a non-owning
    // instance does not register a cleaner.
    this.swigCMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null) {
      // Without this, run() would still use the ownership decided at construction time.
      customCleanupWrapper.owner = own;
    }
    super.swigSetCMemOwn(own);
  }
}
