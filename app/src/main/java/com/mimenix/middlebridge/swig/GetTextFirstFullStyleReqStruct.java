/*
 * Wraps a native request struct that it either owns or borrows, and frees an owned struct at most
 * once. The constructor records the raw pointer and, when owning, registers a CustomCleanupWrapper
 * as the cleaner. delete(), the cleaner and swigSetCMemOwn all act on the wrapper's cPtr and owned
 * fields. getObjPointer reads the pointer from that wrapper, so it reports 0 once the struct has
 * been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTextFirstFullStyleReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public void swigSetCMemOwn(boolean value) {
	if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 220327).a) {
    		return;
	}
    this.cMemOwn = value;
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.owned = value;
    }
    super.swigSetCMemOwn(value);
  }

  public GetTextFirstFullStyleReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class keeps the upcast pointer; this class keeps the pointer as passed, for
    // deleteCPtr.
    super(GetTextFirstFullStyleModuleJNI.GetTextFirstFullStyleReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220329).a) {
        return;
    }
    swigCPtr = cPtr;
    cMemOwn = cMemoryOwn;
    // Only an owning instance registers a cleaner; a non-owning one has a null wrapper, which
    // getCPtr relies on.
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetTextFirstFullStyleModuleJNI.registerCleaner(this, cleanupWrapper);
    }
    else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220333).a) {
      return;
    }
    // Freeing goes through the wrapper so that its cPtr reads 0 afterward; a second delete() finds
    // swigCPtr 0 and only calls super.delete().
    if (swigCPtr != 0) {
      if (cMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        cMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(GetTextFirstFullStyleReqStruct obj) {
    // The wrapper's cPtr is preferred because run() zeroes it, so a deleted or cleaned owning
    // object reports 0. A non-owning object falls back to swigCPtr, and a null obj gives 0L.
    return (obj == null) ? 0L : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.cPtr : obj.swigCPtr);
  }

  public static void deleteCPtr (long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 220335).a) {
        return;
    }
    GetTextFirstFullStyleModuleJNI.delete_GetTextFirstFullStyleReqStruct(swigCPtr);
  }

  @Override
  public long getObjPointer() {
    if(changeQuickRedirect != null) {
        // A handled redirect supplies the pointer from the result's h field instead of getCPtr.
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 220336);
        if (proxy.a) {
            return proxy.h;
        }
    }
    return getCPtr(this);
  }

  /**
   * Being static, it holds no reference to the wrapper object, so as a cleaner action it does not
   * keep that object alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long cPtr;
    protected transient boolean owned;
	public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
       if(changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 220325).a) {
            return;
        }
      this.owned = owned;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
       if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220326).a) {
            return;
        }
      // Clearing owned before deleteCPtr and zeroing cPtr afterward make any second call, from
      // delete() or the cleaner, do nothing.
      if (cPtr != 0) {
        if (owned) {
          owned = false;
          GetTextFirstFullStyleReqStruct.deleteCPtr(cPtr);
        }
        cPtr = 0;
      }
    }
  }

  public GetTextFirstFullStyleReqStruct() {
    // Allocates a new native request struct and takes ownership of it.
    this(GetTextFirstFullStyleModuleJNI.new_GetTextFirstFullStyleReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220337).a) {
        return;
    }
  }

}
