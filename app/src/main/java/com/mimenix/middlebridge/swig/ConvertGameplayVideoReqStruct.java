/*
 * Wraps one native gameplay-video conversion request in a Java object and tracks who is
 * responsible for freeing its memory. The native address and the ownership flag are held both on
 * the object and in a CustomCleanupWrapper. When registered with a Cleaner, that wrapper frees the
 * native record after garbage collection, and delete runs the same wrapper early. Because the
 * wrapper zeroes its pointer after its first run, an explicit delete followed by collection still
 * frees the record only once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertGameplayVideoReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public ConvertGameplayVideoReqStruct(long cPtr, boolean cMemoryOwn) {
    // The parent receives the base-record address produced by the upcast, while swigCPtr keeps the
    // request's own address for this class's field access.
    super(ConvertGameplayVideoModuleJNI.ConvertGameplayVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204189).a) {
      swigCPtr = cPtr;
      swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // Only an owned record gets a cleanup wrapper, so an address borrowed from elsewhere is
        // never freed from this side.
        ConvertGameplayVideoModuleJNI.registerCleaner(this, (cleanupWrapper = new CustomCleanupWrapper(cPtr, swigCMemOwn)));
      }
      else {
        cleanupWrapper = null;
      }
    }
  }

  /**
   * Static so that it holds no reference to the outer object; such a reference would keep the
   * object reachable and stop the Cleaner from ever firing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    
    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204173).a) {
        long ptr = pointer;
        if (ptr != 0) {
          if (owned) {
            // Clearing owned before the native free makes a second run harmless. With pointer p
            // and owned true, the first run frees p and zeroes pointer; a second run, for example
            // from the Cleaner after delete, sees 0 and returns.
            owned = false;
            ConvertGameplayVideoReqStruct.deleteNative(ptr);
          }
          pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 204172).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }

  /**
   * Returns 0 for null. With a wrapper it reads the wrapper's pointer, which is 0 once cleanup has
   * run; without one it reads swigCPtr, which delete zeroes.
   */
  public static long getCPtr(ConvertGameplayVideoReqStruct jarg1) {
    return (jarg1 == null) ? 0 : ((jarg1.cleanupWrapper != null) ? jarg1.cleanupWrapper.pointer : jarg1.swigCPtr);
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204176).a) {
      ConvertGameplayVideoModuleJNI.delete_ConvertGameplayVideoReqStruct(cPtr);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 204181).a) {
      swigCMemOwn = cMemOwn;
      if (cleanupWrapper != null) {
        // Keeps the wrapper in step with this object, so giving up ownership here stops the
        // Cleaner from freeing the record later.
        cleanupWrapper.owned = cMemOwn;
      }
      super.swigSetCMemOwn(cMemOwn);
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 204195);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204201).a) {
      // A second delete finds swigCPtr already 0 and goes straight to the parent's delete.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          if (cleanupWrapper != null) {
            cleanupWrapper.run();
          }
          swigCMemOwn = false;
        }
        swigCPtr = 0;
      }
      super.delete();
    }
  }

  public ConvertGameplayVideoReqStruct() {
    // The freshly allocated native record is owned, so a cleanup wrapper is registered for it.
    this(ConvertGameplayVideoModuleJNI.new_ConvertGameplayVideoReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204203).a) {
    }
  }

}
