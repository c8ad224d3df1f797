/*
 * Java handle for a native request struct created through CalVideoIdModuleJNI. When the handle
 * owns its native memory, the constructor registers a CustomCleanupWrapper with the Cleaner. The
 * struct is then freed either by an explicit delete() or after the handle becomes unreachable, and
 * the wrapper's zeroed pointer stops both paths from freeing it. swigSetCMemOwn keeps the
 * ownership flags of the handle and the wrapper in step. getCPointer reads through the wrapper, so
 * it reports 0 once the memory is released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CalVideoIdReqStruct extends ReqStruct {
  // Set by the hotfix framework to redirect method calls to a patch.
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativeHandle;
  private transient boolean memOwn;
  private transient CalVideoIdReqStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * The superclass receives the pointer returned by the native upcast, while this class keeps the
   * original cPtr for deletion. A cleaner is registered only when cMemoryOwn is true; a borrowed
   * pointer gets no wrapper and is not freed from this class.
   */
  public CalVideoIdReqStruct(long cPtr, boolean cMemoryOwn) {
    super(CalVideoIdModuleJNI.CalVideoIdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 199096).a) {}
    else {
      nativeHandle = cPtr;
      memOwn = cMemoryOwn;
      if(cMemoryOwn) {
        CalVideoIdModuleJNI.registerCleaner(
            this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 199101);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPointer(this);
  }

  public static long getCPointer(CalVideoIdReqStruct obj) {
// Prefers the wrapper's pointer, which run() resets to 0, so an owning handle reports 0 after
// delete(). A null obj gives 0.
return (obj == null) ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativeHandle);
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 199099).a) {}
    else {
      CalVideoIdModuleJNI.delete_CalVideoIdReqStruct(cPtr);
    }
  }

  /**
   * The wrapper's flag must change too, because the Cleaner runs the wrapper and reads only its
   * own flag. Setting false after an owning construction makes both delete() and the Cleaner skip
   * deleteNative.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 199095).a) {}
    else {
      this.memOwn = own;
      if (cleanupWrapper != null)
        cleanupWrapper.memOwn = own;
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * Frees native memory only if this handle still owns it, by running the same wrapper the Cleaner
   * holds. run() zeroes the wrapper's pointer, so the later Cleaner call does nothing. A second
   * delete() finds nativeHandle 0 and only calls super.delete().
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199097).a) {}
    else {
      if (nativeHandle != 0) {
        if (memOwn) {
          if (cleanupWrapper != null)
            cleanupWrapper.run();
          memOwn = false;
        }
        nativeHandle = 0;
      }
      super.delete();
    }
  }


  /**
   * Allocates a fresh native struct and takes ownership of it, so a cleaner is registered.
   */
  public CalVideoIdReqStruct() {
    this(CalVideoIdModuleJNI.new_CalVideoIdReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199102).a) {}
  }

  /**
   * Static, so it holds no reference to the outer handle; such a reference would keep the handle
   * reachable and the Cleaner would never run.
   */
  static private final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean memOwn;
    public transient long pointer;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199094).a) {}
      else {
        if (pointer != 0L) {
          if(memOwn) {
            // Clearing the flag first and zeroing pointer afterwards make run() idempotent.
            // Whichever of delete() and the Cleaner runs first frees the struct, and the other
            // finds pointer 0.
            memOwn = false;
            CalVideoIdReqStruct.deleteNative(pointer);
          }
          pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long ptr, boolean own) {
      if (changeQuickRedirect != null && PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 199093).a) {}
      else {
        this.memOwn = own;
        this.pointer = ptr;
      }
    }
  }

}
