/*
 * Wraps a native cache-restore request so Java code can hold, pass and free it. Construction
 * stores the raw pointer and an ownership flag. When the object owns its native memory, a static
 * CustomCleanupWrapper holding copies of both is registered with a Cleaner, so the native object
 * is deleted by an explicit delete() or, failing that, once the Java object becomes unreachable.
 * delete(), the wrapper's run() and swigSetCMemOwn keep the two copies of pointer and flag in
 * step, and getCPtr reads the wrapper's copy first, so after a delete every path reports pointer
 * 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RestoreClipflowTaskFromCacheReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Present only when constructed with ownership; when null, no Cleaner is registered and getCPtr
   * falls back to nativePtr.
   */
  private transient RestoreClipflowTaskFromCacheReqStruct.CustomCleanupWrapper cleanupWrap;
  private transient long nativePtr;
  private transient boolean ownsNative;

  /**
   * Static, and holding copies of the pointer and flag rather than a reference to the struct,
   * because a Cleaner action that reached the struct would keep it reachable and the cleanup would
   * never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsNative;
    public transient long nativePtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248002).a) {
        long ptr = this.nativePtr;
        // Repeat calls do nothing: the first run frees the memory and zeroes nativePtr, so a later
        // run, such as the Cleaner firing after an explicit delete(), finds 0 and returns.
        if (ptr != 0) {
          if (this.ownsNative) {
            this.ownsNative = false;
            RestoreClipflowTaskFromCacheReqStruct.deleteInner(ptr);
          }
          this.nativePtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 248001).a) {
        this.ownsNative = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }
  }

  public RestoreClipflowTaskFromCacheReqStruct() {
    this(RestoreClipflowTaskFromCacheModuleJNI.new_RestoreClipflowTaskFromCacheReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RestoreClipflowTaskFromCacheReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 248014);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RestoreClipflowTaskFromCacheReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null) {
      return getCPtr(this);
    }
    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 248009);
    return dispatch.a ? dispatch.h : getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RestoreClipflowTaskFromCacheReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248012).a) {
      long ptr = this.nativePtr;
      // Trace: built with pointer P and ownership true, delete() runs the wrapper, which frees P
      // and zeroes its copy; both fields here are then reset, and a second delete() finds 0 and
      // only reaches super.delete().
      if (ptr != 0) {
        if (this.ownsNative) {
          RestoreClipflowTaskFromCacheReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.ownsNative = false;
        }
        this.nativePtr = 0;
      }
      super.delete();
    }
  }

  /**
   * Returns 0 for null; an owning instance answers from its wrapper, whose copy run() zeroes, and
   * others answer from nativePtr.
   */
  public static long getCPtr(RestoreClipflowTaskFromCacheReqStruct restoreClipflowTaskFromCacheReqStruct) {
    if (restoreClipflowTaskFromCacheReqStruct == null) {
      return 0;
    }
    RestoreClipflowTaskFromCacheReqStruct.CustomCleanupWrapper customCleanupWrapper = restoreClipflowTaskFromCacheReqStruct.cleanupWrap;
    if (customCleanupWrapper != null) {
      return customCleanupWrapper.nativePtr;
    }
    return restoreClipflowTaskFromCacheReqStruct.nativePtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = RestoreClipflowTaskFromCacheReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 248006).a) {
      RestoreClipflowTaskFromCacheModuleJNI.delete_RestoreClipflowTaskFromCacheReqStruct(cPtr);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = RestoreClipflowTaskFromCacheReqStruct.changeQuickRedirect;
    // Keeping the wrapper's flag equal to this one means passing false stops the Cleaner from
    // freeing memory now owned elsewhere; with no wrapper only the fields change.
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 248010).a) {
      this.ownsNative = cMemoryOwn;
      RestoreClipflowTaskFromCacheReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.ownsNative = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  public RestoreClipflowTaskFromCacheReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer returned by the native upcast, while this class keeps
    // the original cPtr for its own natives.
    super(RestoreClipflowTaskFromCacheModuleJNI.RestoreClipflowTaskFromCacheReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = RestoreClipflowTaskFromCacheReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 248003).a) {
      this.nativePtr = cPtr;
      this.ownsNative = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrap = new RestoreClipflowTaskFromCacheReqStruct.CustomCleanupWrapper(this.nativePtr, this.ownsNative);
        RestoreClipflowTaskFromCacheModuleJNI.registerCleaner(this, this.cleanupWrap);
        return;
      }
      this.cleanupWrap = null;
    }
  }
}
