/*
 * Wraps a native adjust-preset-frames request struct for Java, holding its address and whether
 * Java must free it. The ownership flag given at construction decides cleanup: an owning wrapper
 * creates a CustomCleanupWrapper and registers it with the cleaner, so the struct is freed by an
 * explicit delete() or by garbage collection, whichever comes first. The runnable zeroes its
 * pointer after freeing, which turns the second path into a no-op. getCPtr and getObjPointer
 * expose the current address, which reads 0 once the struct has been deleted.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAdjustPresetFramesReqStruct extends ReqStruct {

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address as given to the constructor; delete() resets it to 0.
   */
  private transient long nativePointer;
  /**
   * Kept in step with the runnable's own flag by swigSetCMemOwn.
   */
  private transient boolean ownsNativeMemory;
  /**
   * Non-null only for owning instances; it is the action handed to the cleaner, so it holds just
   * the address and flag, never this wrapper.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetAdjustPresetFramesReqStruct(long pointer, boolean owner) {
    // The base class receives the upcast address rather than the raw one, along with the same
    // owner flag.
    super(GetAdjustPresetFramesModuleJNI.GetAdjustPresetFramesReqStruct_SWIGSmartPtrUpcast(pointer), owner);
    ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 213917).a) {
      this.nativePointer = pointer;
      this.ownsNativeMemory = owner;
      // Example: the no-argument constructor passes owner true, so a runnable holding the new
      // address is registered; a wrapper over a borrowed address with owner false registers
      // nothing and never frees it.
      if (owner) {
        cleanupWrapper = new CustomCleanupWrapper(pointer, owner);
        GetAdjustPresetFramesModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }
  }

  /**
   * Returns 0 for null; an owning wrapper reports the runnable's pointer, which drops to 0 as soon
   * as the struct is freed, while a non-owning one reports nativePointer.
   */
  public static long getCPtr(GetAdjustPresetFramesReqStruct obj) {
    return (obj == null) ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePointer);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(this, changeQuickRedirect, false, 213934).a) {
      if (nativePointer != 0) {
        if (ownsNativeMemory) {
          if (cleanupWrapper != null) {
            // Freeing through the runnable zeroes its pointer, so the cleaner's later run finds 0
            // and does nothing.
            cleanupWrapper.run();
          }
          ownsNativeMemory = false;
        }
        nativePointer = 0;
      }
      super.delete();
    }
  }

  public GetAdjustPresetFramesReqStruct() {
    this(GetAdjustPresetFramesModuleJNI.new_GetAdjustPresetFramesReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(this, changeQuickRedirect, false, 213937).a) {
        }
  }
  
  @Override
  public void swigSetCMemOwn(boolean owner) {
    ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(owner, this, changeQuickRedirect, false, 213928).a) {
      ownsNativeMemory = owner;
      if (cleanupWrapper != null) {
        cleanupWrapper.ownsNativeMemory = owner;
      }
      super.swigSetCMemOwn(owner);
    }
  }

  /**
   * Called by the runnable at most once per address, because the runnable zeroes its pointer
   * afterwards.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(pointer, null, changeQuickRedirect, true, 213923).a) {
      GetAdjustPresetFramesModuleJNI.delete_GetAdjustPresetFramesReqStruct(pointer);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 213925);
      if (result.a) {
        return ((Long) result.h).longValue();
      }
    }
    return getCPtr(this);
  }

  /**
   * Static, so it keeps no reference to the enclosing wrapper, and the cleaner can fire once that
   * wrapper is unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean ownsNativeMemory;

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null ||
          !PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 213915).a) {
        this.ownsNativeMemory = owner;
        this.pointer = pointer;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null ||
          !PatchProxy.a(this, changeQuickRedirect, false, 213916).a) {
        // The zero check and the cleared fields make run() idempotent: the first call frees an
        // owned struct, and later calls from delete() or the cleaner return without touching it; a
        // non-owning runnable just forgets the address.
        if (pointer != 0) {
          if (ownsNativeMemory) {
            ownsNativeMemory = false;
            deleteNative(pointer);
          }
          pointer = 0;
        }
      }
    }
  }
}
