/*
 * Java proxy for the native rotation request. It keeps the original pointer and an ownership flag
 * itself, and hands ReqStruct the smart-pointer upcast. Owned instances register a
 * CustomCleanupWrapper with a Cleaner; delete() may run that wrapper early, and swigSetCMemOwn can
 * revoke its right to free. getCPtr and getObjPointer read the pointer from the wrapper when one
 * exists, so both return 0 once cleanup has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSubDraftSegmentRotationReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativeHandle;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Only owned instances get a wrapper and a Cleaner. Borrowed instances keep cleanupWrapper null
   * and are never freed from Java.
   */
  public UpdateSubDraftSegmentRotationReqStruct(long cPtr, boolean cMemoryOwn) {
    super(UpdateSubDraftSegmentRotationModuleJNI.UpdateSubDraftSegmentRotationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 272680).a) {
        return;
    }
    this.nativeHandle = cPtr;
    this.cMemOwn = cMemoryOwn;
    if (this.cMemOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateSubDraftSegmentRotationModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public static void deleteNative(long nativeHandle) {
    if (patchRedirect != null && PatchProxy.a(nativeHandle, null, patchRedirect, true, 272684).a) {
        return;
    }
    UpdateSubDraftSegmentRotationModuleJNI.delete_UpdateSubDraftSegmentRotationReqStruct(nativeHandle);
  }

  /**
   * Because this class is static, the Cleaner's reference to the runnable does not pin the outer
   * proxy in memory.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long pointer;
    protected transient boolean ownsPointer;

    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (patchRedirect != null && PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 272677).a) {
          return;
      }
      this.ownsPointer = ownsPointer;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272678).a) {
          return;
      }
      // The pointer is copied, ownership is dropped, and only then is the native object freed. A
      // later call sees pointer 0 and does nothing, so delete() followed by the Cleaner frees
      // once.
      final long pointerCache = this.pointer;
      if (pointerCache != 0) {
        if (ownsPointer) {
          ownsPointer = false;
          deleteNative(pointerCache);
        }
        pointer = 0;
      }
    }
  }

  public UpdateSubDraftSegmentRotationReqStruct() {
    this(UpdateSubDraftSegmentRotationModuleJNI.new_UpdateSubDraftSegmentRotationReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272692).a) {
        return;
    }
  }

  public static long getCPtr(UpdateSubDraftSegmentRotationReqStruct obj) {
    return (obj == null) ? 0 : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.pointer : obj.nativeHandle);
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272690).a) {
        return;
    }
    // The nativeHandle check makes delete() repeatable. For example, a second call finds 0, skips
    // the wrapper and goes straight to super.delete().
    if (nativeHandle != 0) {
      if (cMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        cMemOwn = false;
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 272687).a) {
        return;
    }
    // The Cleaner reads ownsPointer, so clearing it here hands the native object to another owner,
    // which Java will no longer free. For an instance constructed without ownership there is no
    // wrapper, so only cMemOwn changes.
    cMemOwn = own;
    if (cleanupWrapper != null) {
      cleanupWrapper.ownsPointer = own;
    }
    super.swigSetCMemOwn(own);
  }

  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult patchResult = PatchProxy.a(this, patchRedirect, false, 272685);
      if (patchResult.a) {
       return patchResult.h;
      }
    }
    // Reads the wrapper's pointer when there is one, so an owned request that has been cleaned up
    // yields 0.
    return getCPtr(this);
  }

}
