/*
 * Holds a pointer to a native watch-path result and, when it owns it, frees it after the Java
 * object is collected. The constructor registers a static CustomCleanupWrapper through
 * FileSystemWatcherUtilsModuleJNI.registerCleaner. The wrapper's run calls deleteInner at most
 * once, clearing its ownership flag and pointer as it goes. The no-argument constructor allocates
 * a fresh native result and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateWatchPathResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public UpdateWatchPathResult(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = UpdateWatchPathResult.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274906).a) {
      return;
    }
    // With ownership false, cleanupWrap stays null, and nothing here ever frees the native result.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // The wrapper holds only the pointer and flag, so the cleaner action does not keep this object
    // reachable.
    if (cMemoryOwn) FileSystemWatcherUtilsModuleJNI.registerCleaner(this,cleanupWrap = new CustomCleanupWrapper(cPtr,this.swigCMemOwn));
    else cleanupWrap = null;
  }

  private transient CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateWatchPathResult.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, (Object) null, changeQuickRedirect, true, 274912).a) {
      // In this class it is called only from the wrapper's run.
      FileSystemWatcherUtilsModuleJNI.delete_UpdateWatchPathResult(ptr);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cptr,boolean cown) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cptr, cown, this, changeQuickRedirect, false, 274904).a) {
        return;
      }
      swigCMemOwn=cown;
      swigCPtr=cptr;
    }
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a((Object) this, changeQuickRedirect, false, 274905).a) {
        return;
      }
      // Clearing the flag before freeing and zeroing the pointer afterwards makes a repeated run
      // do nothing.
      if(swigCPtr!=0){if(swigCMemOwn){swigCMemOwn=false;UpdateWatchPathResult.deleteInner(swigCPtr);}swigCPtr=0;}
    }
  }

  public UpdateWatchPathResult() {
    // Allocates the native result and takes ownership of it.
    this(FileSystemWatcherUtilsModuleJNI.new_UpdateWatchPathResult(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateWatchPathResult.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a((Object) this, changeQuickRedirect, false, 274916).a) {
    }
  }
}
