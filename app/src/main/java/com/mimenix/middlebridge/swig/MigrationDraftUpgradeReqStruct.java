/*
 * Java handle for the native draft upgrade request, layered on ReqStruct. The constructor hands
 * the upcast address to the superclass and keeps the original address and the ownership flag for
 * itself, registering a cleanup wrapper when it owns the memory. delete and swigSetCMemOwn update
 * this layer's state and then call the superclass versions. getObjPointer reports this layer's own
 * address rather than the upcast one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MigrationDraftUpgradeReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient boolean memOwn;

  private transient CustomCleanupWrapper cleanupWrapper;

  public MigrationDraftUpgradeReqStruct(long pointer, boolean owned) {
    // Java requires the super call to come first, so the base is built with the upcast address
    // before the patch check can return.
    super(MigrationDraftUpgradeModuleJNI.MigrationDraftUpgradeReqStruct_SWIGSmartPtrUpcast(pointer), owned);
    if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 234140).a) {
      return;
    }
    nativePtr = pointer;
    memOwn = owned;
    if (owned) {
      cleanupWrapper = new CustomCleanupWrapper(pointer, owned);
      MigrationDraftUpgradeModuleJNI.registerCleanup(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 234150).a) {
      return;
    }
    // Running the wrapper directly frees the native object now, and because the wrapper zeroes its
    // pointer, the Cleaner finds nothing to delete when it fires later. super.delete runs even
    // when this layer was already cleared, for example on a second call.
    if (nativePtr != 0) {
      if (memOwn) {
        if (cleanupWrapper != null) cleanupWrapper.run();
        memOwn = false;
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public static long getNativePointer(MigrationDraftUpgradeReqStruct obj) {
    // Null yields 0; with a wrapper the value drops to 0 after cleanup, and without one nativePtr
    // is returned.
    return obj == null ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 234130).a) {
      return;
    }
    memOwn = own;
    // Keeping the wrapper's flag in step means that giving up ownership also stops the Cleaner
    // from freeing the native object.
    if (cleanupWrapper != null) cleanupWrapper.owned = own;
    super.swigSetCMemOwn(own);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 234123).a) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 234124).a) {
        return;
      }
      if (pointer != 0) {
        if (owned) {
          owned = false;
          deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

  public static void deleteNative(long pointer) {
    if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 234129).a) {
      return;
    }
    MigrationDraftUpgradeModuleJNI.delete_MigrationDraftUpgradeReqStruct(pointer);
  }

  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 234146);
      if (result.a) {
        // When the patch handles the call, its long result (h) is returned in place of the
        // pointer.
        return result.h;
      }
    }
    // Returns this class's own address, not the upcast address that was passed to the superclass.
    return getNativePointer(this);
  }

  public MigrationDraftUpgradeReqStruct() {
    // Allocates a fresh native request and takes ownership of it.
    this(MigrationDraftUpgradeModuleJNI.new_MigrationDraftUpgradeReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 234151).a) {
      return;
    }
  }

}
