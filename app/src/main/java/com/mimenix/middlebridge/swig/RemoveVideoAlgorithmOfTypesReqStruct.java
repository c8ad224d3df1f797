/*
 * Wraps a native request that extends DraftReqStruct and carries an integer list (removedTypes)
 * and a segment_id string. Construction hands the upcast pointer to the base class and keeps the
 * raw pointer for the accessors. When the object owns the memory, it registers a
 * CustomCleanupWrapper, so the native object is freed by delete() or by the cleaner, whichever
 * comes first. The getters and setters pass swigCPtr and this straight to
 * RemoveVideoAlgorithmOfTypesModuleJNI, so they belong before delete(), which zeroes that pointer.
 * Each method first offers the call to a registered ChangeQuickRedirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveVideoAlgorithmOfTypesReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Raw pointer that every field accessor uses; delete() sets it to 0.
   */
  private transient long swigCPtr;
    public volatile transient Object robustFieldMap;

  public RemoveVideoAlgorithmOfTypesReqStruct(long cPtr, boolean cMemoryOwn) {
    // super() must come first, so the upcast is computed in its argument before any redirect
    // check.
    super(RemoveVideoAlgorithmOfTypesModuleJNI.RemoveVideoAlgorithmOfTypesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
	
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAlgorithmOfTypesReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245091);
			if (proxy.a)
				return;
		} 
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // Only owned memory gets a cleaner; borrowed pointers are left for their owner to free.
    if (cMemoryOwn)
    {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RemoveVideoAlgorithmOfTypesModuleJNI.registerCleaner(this, cleanupWrap);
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
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAlgorithmOfTypesReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245093);
			if (proxy.a)
				return;
		} 
    // In the owned case, running the wrapper frees the native object at once, and its cleared
    // state turns the later cleaner into a no-op; in the unowned case, only the pointer is zeroed.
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
  public static long getCPtr(RemoveVideoAlgorithmOfTypesReqStruct obj) {
    // An owned object after delete() gives 0 from the wrapper; a borrowed object gives swigCPtr,
    // which delete() also zeroes; a null object gives 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  // Releases the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    /**
     * The field is public so getCPtr can read it; run() zeroes it, which is how getCPtr reports a
     * released object.
     */
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
			ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
			if (changeQuickRedirect != null) {
				PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245088);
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
				PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245089);
				if (proxy.a)
					return;
			} 
      if (swigCPtr != 0)
      {
        if (swigCMemOwn) {
          // Clearing the flag before calling deleteInner means a second run() from the cleaner
          // finds nothing owned and frees nothing.
          swigCMemOwn = false;
          RemoveVideoAlgorithmOfTypesReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

	@Override
	public void swigSetCMemOwn(boolean swigCMemOwn) {
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAlgorithmOfTypesReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 245090);
			if (proxy.a)
				return;
		} 
		// Keeps this flag, the wrapper's flag and the base class's flag equal, so disowning stops
		// both delete() and the cleaner from freeing; passing true creates no wrapper if none was
		// made at construction.
		swigCMemOwnDerived = swigCMemOwn;
		if (cleanupWrap != null)
			cleanupWrap.swigCMemOwn = swigCMemOwn;
	
		super.swigSetCMemOwn(swigCMemOwn);
	}

  public static void deleteInner(long swigCPtr) {
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAlgorithmOfTypesReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 245096);
			if (proxy.a)
				return;
		} 
    RemoveVideoAlgorithmOfTypesModuleJNI.delete_RemoveVideoAlgorithmOfTypesReqStruct(swigCPtr);
  }

  public RemoveVideoAlgorithmOfTypesReqStruct(long cPtr) {
    // Takes ownership of an existing native pointer, so this object frees it on delete() or after
    // collection.
    this(cPtr, true);
	ChangeQuickRedirect changeQuickRedirect = RemoveVideoAlgorithmOfTypesReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 245094);
			if (proxy.a)
				return;
		} 
  }

  @Override
  public long getObjPointer() {
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAlgorithmOfTypesReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245098);
			if (proxy.a)
				return proxy.h;
		} 
    // Unlike the field accessors, this reads through getCPtr, so it reports 0 after an owned
    // object is released.
    return getCPtr(this);
  }

  public RemoveVideoAlgorithmOfTypesReqStruct() {
    this(RemoveVideoAlgorithmOfTypesModuleJNI.new_RemoveVideoAlgorithmOfTypesReqStruct(), true);
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAlgorithmOfTypesReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245099);
			if (proxy.a)
				return;
		} 
  }

  public void setRemovedTypes(VectorOfInt value) {
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAlgorithmOfTypesReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 245095);
			if (proxy.a)
				return;
		} 
    // Passes the native address of value, taken from VectorOfInt.getPointer, together with value
    // itself.
    RemoveVideoAlgorithmOfTypesModuleJNI.RemoveVideoAlgorithmOfTypesReqStruct_removedTypes_set(swigCPtr, this, VectorOfInt.getPointer(value), value);
  }

  public VectorOfInt getRemovedTypes() {
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAlgorithmOfTypesReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245092);
			if (proxy.a)
				return (VectorOfInt)proxy.b;
		} 
    // A native 0 means there is no vector and yields null; otherwise the VectorOfInt is built with
    // cMemoryOwn false, so it does not take ownership of the native vector.
    long cPtr = RemoveVideoAlgorithmOfTypesModuleJNI.RemoveVideoAlgorithmOfTypesReqStruct_removedTypes_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorOfInt(cPtr, false);
  }

  public void setSegment_id(String value) {
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAlgorithmOfTypesReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 245100);
			if (proxy.a)
				return;
		} 
    RemoveVideoAlgorithmOfTypesModuleJNI.RemoveVideoAlgorithmOfTypesReqStruct_segment_id_set(swigCPtr, this, value);
  }

  public String getSegment_id() {
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAlgorithmOfTypesReqStruct.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245097);
			if (proxy.a)
				return (String)proxy.b;
		} 
    // No Java-side copy of the field is kept; each read goes to the native struct.
    return RemoveVideoAlgorithmOfTypesModuleJNI.RemoveVideoAlgorithmOfTypesReqStruct_segment_id_get(swigCPtr, this);
  }

}
