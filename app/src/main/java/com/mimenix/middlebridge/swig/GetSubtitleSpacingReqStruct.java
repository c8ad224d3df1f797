package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSubtitleSpacingReqStruct extends ReqStruct {
  static public ChangeQuickRedirect changeRedirect;
  /**
   * Address as passed in, before the upcast; reset to 0 by delete().
   */
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetSubtitleSpacingReqStruct(long nativePointer, boolean cMemOwn) {
    // The superclass gets the upcast address while this class stores the original one below.
    super(GetSubtitleSpacingModuleJNI.GetSubtitleSpacingReqStruct_SWIGSmartPtrUpcast(nativePointer), cMemOwn);
	if (changeRedirect != null) {
		PatchProxyResult proxy = PatchProxy.a(nativePointer, cMemOwn, this, changeRedirect, false, 220133);
		if (proxy.a)
			return;
	}
    this.nativePointer = nativePointer;
    this.cMemOwn = cMemOwn;
    // Only an owner registers cleanup, so this class never frees a borrowed pointer.
    if (cMemOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, cMemOwn);
      GetSubtitleSpacingModuleJNI.registerCleanup(this, cleanupWrapper);
    }
    else {
      this.cleanupWrapper = null;
    }
  }
  
  @Override
  public synchronized void delete() {
	  if (changeRedirect != null) {
		  PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220134);
		  if (proxy.a)
			  return;
	  }
    if (nativePointer != 0) {
      if (cMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        cMemOwn = false;
      }
      nativePointer = 0;
    }
    super.delete();
  }
  
  /**
   * Returns 0 for null. Otherwise it returns the wrapper's pointer if a wrapper exists, and
   * nativePointer if not. An owning object whose wrapper has already run therefore yields 0 rather
   * than the freed address.
   */
  public static long getCPtr(GetSubtitleSpacingReqStruct obj) {
     if (obj == null) return 0;
     return  obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePointer;
   }
   
  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
	  if (changeRedirect != null) {
		  PatchProxyResult proxy = PatchProxy.a(cMemOwn, this, changeRedirect, false, 220132);
		  if (proxy.a)
			  return;
	  }
     this.cMemOwn = cMemOwn;
     if (this.cleanupWrapper != null) {
       this.cleanupWrapper.ownsMemory = cMemOwn;
     }
      super.swigSetCMemOwn(cMemOwn);
   }

  /**
   * Static so the cleanup wrapper can free the struct using only the address, with no reference to
   * the Java object.
   */
  public static void deleteNative(long nativePointer) {
	  if (changeRedirect != null) {
		  PatchProxyResult proxy = PatchProxy.a(nativePointer, null, changeRedirect, true, 220136);
		  if (proxy.a)
			  return;
	  }
     GetSubtitleSpacingModuleJNI.delete_GetSubtitleSpacingReqStruct(nativePointer);
   }
   
  @Override
  public long getObjPointer() {
	  if (changeRedirect != null) {
		  PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220138);
		  if (proxy.a)
			  return proxy.h;
	  }
    return GetSubtitleSpacingReqStruct.getCPtr(this);
  }
  
  /**
   * Allocates a new native struct and takes ownership of it.
   */
  public GetSubtitleSpacingReqStruct() {
    this(GetSubtitleSpacingModuleJNI.new_GetSubtitleSpacingReqStruct(), true);
	if (changeRedirect != null) {
		PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220139);
		if (proxy.a)
			return;
	}
  }

  /**
   * A static nested class holds no hidden reference to the outer object, which must become
   * unreachable for the Cleaner to run this.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    static public ChangeQuickRedirect changeRedirect;
    protected transient boolean ownsMemory;
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      if (changeRedirect != null) {
	      PatchProxyResult proxy = PatchProxy.a(pointer, ownsMemory, this, changeRedirect, false, 220130);
	      if (proxy.a)
	          return;
      }
      this.ownsMemory = ownsMemory;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (changeRedirect != null) {
	      PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220131);
	      if (proxy.a)
	          return;
	  }
      // Clearing ownsMemory before deleting and zeroing pointer afterwards make a second run, for
      // example delete() followed by the Cleaner, a no-op.
      if (pointer != 0) {
        if (ownsMemory) {
          ownsMemory = false;
          GetSubtitleSpacingReqStruct.deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

}
