/*
 * Wraps a native RemoveUniqueIdMarkReqStruct so Java code can own or borrow it and pass its
 * pointer to native calls. Construction passes the upcast pointer to ReqStruct and keeps the raw
 * pointer. When the object owns the memory, it registers a CustomCleanupWrapper, so the native
 * object is freed by delete() or by the cleaner, whichever runs first. getObjPointer() and
 * getCPtr() read the wrapper's pointer when a wrapper exists, so they return 0 after release.
 * swigSetCMemOwn() keeps the ownership flags of this class, the wrapper and the base class in
 * step. Each method first lets a registered ChangeQuickRedirect handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveUniqueIdMarkReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  public RemoveUniqueIdMarkReqStruct(long cPtr, boolean cMemoryOwn) {
    super(RemoveUniqueIdMarkModuleJNI.RemoveUniqueIdMarkReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
	
		ChangeQuickRedirect changeQuickRedirect = RemoveUniqueIdMarkReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245066);
			if (proxy.a)
				return;
		} 
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // Borrowed pointers get no wrapper and no cleaner, so getCPtr falls back to swigCPtr for them.
    if (cMemoryOwn)
    {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RemoveUniqueIdMarkModuleJNI.registerCleaner(this, cleanupWrap);
    }
    else
    {
      cleanupWrap = null;
    }
  }

  private transient boolean swigCMemOwnDerived;

  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
		ChangeQuickRedirect changeQuickRedirect = RemoveUniqueIdMarkReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245068);
			if (proxy.a)
				return;
		} 
    // The wrapper is run directly instead of waiting for the cleaner; it clears its own flag and
    // pointer, so the cleaner later finds nothing to free.
    if (swigCPtr != 0)
    {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
  public static long getCPtr(RemoveUniqueIdMarkReqStruct obj) {
    // Examples: an owned object after delete() gives the wrapper's pointer, now 0; a borrowed
    // object gives swigCPtr; a null object gives 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  // Releases the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both run() before freeing and swigSetCMemOwn(false) reset this flag, and either one stops
     * any later free.
     */
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
			ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
			if (changeQuickRedirect != null) {
				PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245063);
				if (proxy.a)
					return;
			} 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
			ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
			if (changeQuickRedirect != null) {
				PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245064);
				if (proxy.a)
					return;
			} 
      if (swigCPtr != 0)
      {
        if (swigCMemOwn) {
          // Clearing the flag before the native call means a second run(), from delete() and then
          // from the cleaner, cannot free twice.
          swigCMemOwn = false;
          RemoveUniqueIdMarkReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

	@Override
	public void swigSetCMemOwn(boolean swigCMemOwn) {
		ChangeQuickRedirect changeQuickRedirect = RemoveUniqueIdMarkReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 245065);
			if (proxy.a)
				return;
		} 
		// Giving up ownership (false) also updates the wrapper, so neither delete() nor the
		// cleaner frees memory now owned elsewhere; passing true only updates the flags and
		// creates no wrapper or cleaner.
		swigCMemOwnDerived = swigCMemOwn;
		if (cleanupWrap != null)
			cleanupWrap.swigCMemOwn = swigCMemOwn;
	
		super.swigSetCMemOwn(swigCMemOwn);
	}

  public static void deleteInner(long swigCPtr) {
		ChangeQuickRedirect changeQuickRedirect = RemoveUniqueIdMarkReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 245070);
			if (proxy.a)
				return;
		} 
    RemoveUniqueIdMarkModuleJNI.delete_RemoveUniqueIdMarkReqStruct(swigCPtr);
  }

  @Override
  public long getObjPointer() {
		ChangeQuickRedirect changeQuickRedirect = RemoveUniqueIdMarkReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245071);
			if (proxy.a)
				return proxy.h;
		} 
    // Returns 0 once an owned object has been released, because getCPtr prefers the wrapper's
    // cleared pointer.
    return getCPtr(this);
  }

  public RemoveUniqueIdMarkReqStruct() {
    // Allocates a fresh native request and owns it, so a cleaner is registered.
    this(RemoveUniqueIdMarkModuleJNI.new_RemoveUniqueIdMarkReqStruct(), true);
		ChangeQuickRedirect changeQuickRedirect = RemoveUniqueIdMarkReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245072);
			if (proxy.a)
				return;
		} 
  }

}
