/*
 * Wraps a native request struct built by AlgorithmCacheSetConfigFilePathModuleJNI and frees it
 * once, whether release comes from delete() or from a Cleaner after collection. Both routes run
 * the same CustomCleanupWrapper, which zeroes its pointer after freeing so the later route finds
 * nothing. ReqStruct receives the upcast address while this class keeps the raw one for freeing.
 * Ownership is held in memOwned and in the runnable's owned flag, and swigSetCMemOwn updates both
 * together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmCacheSetConfigFilePathReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Unconverted native address; zero after delete(). getCPointer reads it only when there is no
   * cleanup runnable.
   */
  private transient long nativePointer;
  private transient boolean memOwned;
  /**
   * Exists only for objects that owned their native memory when built, and doubles as the Cleaner
   * action.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public AlgorithmCacheSetConfigFilePathReqStruct() {
    // Ownership is claimed for the struct allocated here, which also registers a Cleaner.
    this(AlgorithmCacheSetConfigFilePathModuleJNI.new_AlgorithmCacheSetConfigFilePathReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188884).a) {
        return;
    }
  }

  @Override
  public long getObjPointer() {
    // A claimed patch call supplies the result through proxy.h; otherwise the pointer comes from
    // getCPointer.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 188883);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPointer(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188879).a) {
        return;
    }
    // For an owned pointer, running the runnable frees the struct and zeroes its copy, so a later
    // Cleaner call is a no-op. For an unowned pointer only the Java field is cleared. A repeat
    // call skips this block because nativePointer is already 0.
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
    // The base class is released on every call, repeats included.
    super.delete();
  }

  /**
   * The runnable's pointer is checked first since a Cleaner-driven free zeroes only that copy, not
   * nativePointer. For example, an owned struct at 0x30 collected by the Cleaner would report 0
   * here even though nativePointer still holds 0x30. Null input gives 0.
   */
  public static long getCPointer(AlgorithmCacheSetConfigFilePathReqStruct algorithmCacheSetConfigFilePathReqStruct) {
    long cPointer;
    if (algorithmCacheSetConfigFilePathReqStruct == null) {
      return 0;
    }
    if (algorithmCacheSetConfigFilePathReqStruct.cleanupWrapper != null) {
      cPointer = algorithmCacheSetConfigFilePathReqStruct.cleanupWrapper.pointer;
    } else {
      cPointer = algorithmCacheSetConfigFilePathReqStruct.nativePointer;
    }
    return cPointer;
  }

  /**
   * Static so the free can happen from the runnable without any reference to a struct instance.
   */
  public static void destroyNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 188881).a) {
        return;
    }
    AlgorithmCacheSetConfigFilePathModuleJNI.delete_AlgorithmCacheSetConfigFilePathReqStruct(cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 188875).a) {
        return;
    }
    // Transferring ownership away (own=false) also disarms the Cleaner's free. No runnable is
    // created for an object built without one.
    this.memOwned = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  /**
   * Static and free of outer references, so the tracked object can become phantom reachable and
   * trigger this action.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188874).a) {
          return;
      }
      long currentPointer = this.pointer;
      if (currentPointer != 0) {
        if (this.owned) {
          // Cleared first so that neither delete() nor the Cleaner can free this pointer twice.
          this.owned = false;
          AlgorithmCacheSetConfigFilePathReqStruct.destroyNative(currentPointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 188873).a) {
          return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }
  }

  public AlgorithmCacheSetConfigFilePathReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast address. If the patch hook claims the call, the fields below
    // stay 0, false and null and no Cleaner is registered.
    super(AlgorithmCacheSetConfigFilePathModuleJNI.AlgorithmCacheSetConfigFilePathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 188876).a) {
        return;
    }
    this.nativePointer = cPtr;
    this.memOwned = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // Registered only when owned, so a borrowed pointer is never freed by this object's
      // collection.
      AlgorithmCacheSetConfigFilePathModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }
}
