/*
 * Wraps a native AI-font-path request struct, keeping its address and whether Java owns it. An
 * owning wrapper registers a CustomCleanupWrapper with the cleaner, so the struct is freed on
 * delete() or on garbage collection, whichever comes first; the runnable zeroes its pointer so the
 * other path then does nothing. swigSetCMemOwn moves ownership after construction, and getCPtr and
 * getObjPointer report the current address, which reads 0 after deletion.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAiFontPathReqStruct extends ReqStruct {

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw address from the constructor; delete() zeroes it.
   */
  private transient long nativePointer;
  /**
   * Mirrored into the runnable by swigSetCMemOwn so the two flags agree.
   */
  private transient boolean ownsNativeMemory;
  /**
   * Exists only when the wrapper owns the struct; it is the cleaner's action and holds only the
   * address and flag.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetAiFontPathReqStruct(long pointer, boolean owner) {
    // The upcast address, not the raw one, goes to ReqStruct together with the owner flag.
    super(GetAiFontPathModuleJNI.GetAiFontPathReqStruct_SWIGSmartPtrUpcast(pointer), owner);
    ChangeQuickRedirect changeQuickRedirect = GetAiFontPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 213962).a) {
      this.nativePointer = pointer;
      this.ownsNativeMemory = owner;
      // Example: new GetAiFontPathReqStruct() passes true, so a runnable over the new address is
      // registered; passing false leaves freeing to whoever owns the address.
      if (owner) {
        cleanupWrapper = new CustomCleanupWrapper(pointer, owner);
        GetAiFontPathModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }
  }

  /**
   * Null gives 0; an owning wrapper reports the runnable's pointer, which turns 0 once freed, and
   * a non-owning one reports nativePointer.
   */
  public static long getCPtr(GetAiFontPathReqStruct obj) {
    return (obj == null) ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePointer);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = GetAiFontPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(this, changeQuickRedirect, false, 213974).a) {
      if (nativePointer != 0) {
        if (ownsNativeMemory) {
          if (cleanupWrapper != null) {
            // The runnable frees the struct and zeroes its own pointer, leaving the cleaner
            // nothing to do later.
            cleanupWrapper.run();
          }
          ownsNativeMemory = false;
        }
        nativePointer = 0;
      }
      super.delete();
    }
  }

  public GetAiFontPathReqStruct() {
    this(GetAiFontPathModuleJNI.new_GetAiFontPathReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = GetAiFontPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(this, changeQuickRedirect, false, 213976).a) {
        }
  }
  @Override
  public void swigSetCMemOwn(boolean owner) {
    ChangeQuickRedirect changeQuickRedirect = GetAiFontPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(owner, this, changeQuickRedirect, false, 213970).a) {
      ownsNativeMemory = owner;
      if (cleanupWrapper != null) {
        cleanupWrapper.ownsNativeMemory = owner;
      }
      super.swigSetCMemOwn(owner);
    }
  }

  /**
   * Reached from the runnable at most once for a given address, since the runnable zeroes its
   * pointer after the call.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = GetAiFontPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(pointer, null, changeQuickRedirect, true, 213966).a) {
      GetAiFontPathModuleJNI.delete_GetAiFontPathReqStruct(pointer);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = GetAiFontPathReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 213969);
      if (result.a) {
        return ((Long) result.h).longValue();
      }
    }
    return getCPtr(this);
  }

  /**
   * A static nested class, so it holds no reference to the wrapper and does not keep it from being
   * collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean ownsNativeMemory;

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = GetAiFontPathReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null ||
          !PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 213960).a) {
        this.ownsNativeMemory = owner;
        this.pointer = pointer;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = GetAiFontPathReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null ||
          !PatchProxy.a(this, changeQuickRedirect, false, 213961).a) {
        // First run frees an owned struct and clears both fields; every later run, from delete()
        // or the cleaner, sees 0 and returns.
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
