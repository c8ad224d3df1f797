/*
 * Wraps a native stabilization request object and manages who frees it. An owning instance pairs
 * itself with a cleanup runnable through createCleaner. The native object is then deleted exactly
 * once, by delete() or by the cleaner, whichever comes first. getCPointer and getObjPointer give
 * native code the current address. swigSetCMemOwn moves the ownership flag into both this object
 * and its wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartVideoStabProcessReqStruct extends ReqStruct {
  private transient long nativePtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public static ChangeQuickRedirect changeQuickRedirect;

  public StartVideoStabProcessReqStruct(long nativePtr, boolean cMemOwn) {
    // super receives the upcast pointer, and this class keeps the derived pointer. Both share the
    // ownership flag.
    super(StartVideoStabProcessModuleJNI.StartVideoStabProcessReqStruct_SWIGSmartPtrUpcast(nativePtr), cMemOwn);
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, cMemOwn, this, changeQuickRedirect, false, 262217).a) {
        return;
    }
    this.nativePtr = nativePtr;
    this.cMemOwn = cMemOwn;
    if (cMemOwn) {
      // The assignment inside the call stores the wrapper in the field and hands the same instance
      // to the cleaner. delete() and the cleaner therefore act on one shared guard.
      StartVideoStabProcessModuleJNI.createCleaner(this, cleanupWrapper = new CustomCleanupWrapper(nativePtr, cMemOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Static, so it holds no reference to the request. Holding one would keep the request reachable
   * and stop the cleaner from ever running.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean ownsMemory;

    public transient long nativePtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262216).a) {
        return;
      }
      if (nativePtr != 0) {
        if (ownsMemory) {
          ownsMemory = false;
          // ownsMemory is cleared before the delete, and nativePtr is zeroed after it. A second
          // run, from delete() and then the cleaner, does nothing.
          StartVideoStabProcessReqStruct.deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 262215).a) {
          return;
      }
      this.ownsMemory = ownsMemory;
      this.nativePtr = nativePtr;
    }
  }

  @Override
  public long getObjPointer() {
      if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 262224);
          if (result.a) {
              return result.h;
          }
      }
      // Unless a patch supplies the value, this returns the address that getCPointer reports for
      // this object.
      return StartVideoStabProcessReqStruct.getCPointer(this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262232).a) {
        return;
    }
    if (nativePtr != 0) {
      if (cMemOwn) {
        if (cleanupWrapper != null) {
            // Freeing goes through the shared wrapper, so the cleaner's later run sees a zero
            // pointer and skips the native delete.
            cleanupWrapper.run();
        }
        cMemOwn = false;
      }
      nativePtr = 0;
    }
    super.delete();
  }

  /**
   * Prefers the wrapper's pointer, which turns to zero once the wrapper has run. For example, an
   * object built with pointer 42 and ownership returns 42, and after delete() it returns 0. A null
   * object or a non-owning instance without a wrapper falls back to 0 or its own field.
   */
  public static long getCPointer(StartVideoStabProcessReqStruct obj) {
    if (obj == null) {
      return 0;
    } else {
      CustomCleanupWrapper cleanupWrapper = obj.cleanupWrapper;
      if (cleanupWrapper != null) {
        return cleanupWrapper.nativePtr;
      } else {
        return obj.nativePtr;
      }
    }
  }

  public StartVideoStabProcessReqStruct() {
    this(StartVideoStabProcessModuleJNI.new_StartVideoStabProcessReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262235).a) {
    }
  }

  public static void deleteNative(long nativePtr) {
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 262221).a) {
        return;
    }
    StartVideoStabProcessModuleJNI.delete_StartVideoStabProcessReqStruct(nativePtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 262228).a) {
        return;
    }
    this.cMemOwn = own;
    if (this.cleanupWrapper != null) {
      // Keeps the wrapper's flag in step with this object's flag. After own is set to false,
      // delete() or the cleaner zeroes the pointer without freeing it. An object built without
      // ownership has no wrapper, so this only changes the flags.
      this.cleanupWrapper.ownsMemory = own;
    }
    super.swigSetCMemOwn(own);
  }

}
