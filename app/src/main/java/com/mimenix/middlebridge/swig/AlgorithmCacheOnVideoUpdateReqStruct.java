/*
 * Holds a native request struct from AlgorithmCacheOnVideoUpdateModuleJNI and frees it exactly
 * once. The release path is either delete() or a Cleaner that fires when the wrapper is collected.
 * Both paths go through a shared CustomCleanupWrapper, whose zeroed pointer after the first free
 * turns the second path into a no-op. The base ReqStruct is given the upcast pointer, while this
 * class keeps the original for its own free call. swigSetCMemOwn mirrors ownership changes into
 * the runnable so the Cleaner's decision matches memOwned.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmCacheOnVideoUpdateReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Original, non-upcast address; it is zeroed by delete() and read by getCPointer only when no
   * cleanup runnable exists.
   */
  private transient long nativePointer;
  private transient boolean memOwned;
  /**
   * Null when the object was built without ownership; in that case no Cleaner is registered and
   * the native struct is never freed from here.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public AlgorithmCacheOnVideoUpdateReqStruct() {
    // A newly allocated native struct is always owned by the object that created it.
    this(AlgorithmCacheOnVideoUpdateModuleJNI.new_AlgorithmCacheOnVideoUpdateReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188858).a) {
        return;
    }
  }

  @Override
  public long getObjPointer() {
    // A claimed patch call returns proxy.h; otherwise the current pointer comes from getCPointer
    // and drops to 0 after delete().
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 188848);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPointer(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188856).a) {
        return;
    }
    // delete() is synchronized, so concurrent callers serialize here. Only the first call on an
    // owned pointer reaches run(), because memOwned is cleared right after it.
    if (nativePointer != 0) {
      if (memOwned) {
        CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        memOwned = false;
      }
      nativePointer = 0;
    }
    // The base class is told to release its side even when this class had nothing left to do.
    super.delete();
  }

  /**
   * Reads the runnable first because its pointer reflects a free done by the Cleaner as well as
   * one done by delete(). For example, an owned struct at 0x20 reports 0x20 until released, then
   * 0. A null argument gives 0.
   */
  public static long getCPointer(AlgorithmCacheOnVideoUpdateReqStruct algorithmCacheOnVideoUpdateReqStruct) {
    long cPointer;
    if (algorithmCacheOnVideoUpdateReqStruct == null) {
      return 0;
    }
    if (algorithmCacheOnVideoUpdateReqStruct.cleanupWrapper != null) {
      cPointer = algorithmCacheOnVideoUpdateReqStruct.cleanupWrapper.pointer;
    } else {
      cPointer = algorithmCacheOnVideoUpdateReqStruct.nativePointer;
    }
    return cPointer;
  }

  /**
   * Kept static so the cleanup runnable can call it with only a long, holding no reference to the
   * struct object.
   */
  public static void destroyNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 188846).a) {
        return;
    }
    AlgorithmCacheOnVideoUpdateModuleJNI.delete_AlgorithmCacheOnVideoUpdateReqStruct(cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 188852).a) {
        return;
    }
    // After own=false the runnable's flag is false too, so a later Cleaner run leaves the native
    // struct to its new owner. A non-owning object has no runnable, so only memOwned changes.
    this.memOwned = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  /**
   * Captures only the pointer and a flag, never the outer object, which is what lets the Cleaner
   * ever see that object become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188841).a) {
          return;
      }
      long currentPointer = this.pointer;
      if (currentPointer != 0) {
        if (this.owned) {
          // The flag is dropped before the native free so a repeated run cannot free the pointer a
          // second time.
          this.owned = false;
          AlgorithmCacheOnVideoUpdateReqStruct.destroyNative(currentPointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 188840).a) {
          return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }
  }

  public AlgorithmCacheOnVideoUpdateReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass sees the upcast pointer; this class stores cPtr unchanged below. A patch hook
    // that claims the call leaves the fields at 0, false and null.
    super(AlgorithmCacheOnVideoUpdateModuleJNI.AlgorithmCacheOnVideoUpdateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 188842).a) {
        return;
    }
    this.nativePointer = cPtr;
    this.memOwned = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The Cleaner invokes the runnable once this object is only phantom reachable.
      AlgorithmCacheOnVideoUpdateModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }
}
