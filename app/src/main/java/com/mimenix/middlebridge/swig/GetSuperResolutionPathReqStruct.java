package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSuperResolutionPathReqStruct extends ReqStruct {
  static public ChangeQuickRedirect changeRedirect;
  /**
   * Unconverted native address; becomes 0 after delete().
   */
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetSuperResolutionPathReqStruct(long nativePointer, boolean cMemOwn) {
    // The upcast address goes to the superclass, and this class keeps the original.
    super(GetSuperResolutionPathModuleJNI.GetSuperResolutionPathReqStruct_SWIGSmartPtrUpcast(nativePointer), cMemOwn);
	if (changeRedirect != null) {
		PatchProxyResult proxy = PatchProxy.a(nativePointer, cMemOwn, this, changeRedirect, false, 220166);
		if (proxy.a)
			return;
	}
    this.nativePointer = nativePointer;
    this.cMemOwn = cMemOwn;
    // Cleanup is registered only when this object owns the memory; a borrowed struct is left to
    // its real owner.
    if (cMemOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, cMemOwn);
      GetSuperResolutionPathModuleJNI.registerCleanup(this, cleanupWrapper);
    }
    else {
      this.cleanupWrapper = null;
    }
  }
  
  @Override
  public synchronized void delete() {
	  if (changeRedirect != null) {
		  PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220167);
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
   * null gives 0. With a wrapper, the wrapper's pointer is returned, which reads 0 after freeing.
   * Without one, nativePointer is returned. A deleted owning object thus reports 0, not a stale
   * address.
   */
  public static long getCPtr(GetSuperResolutionPathReqStruct obj) {
     if (obj == null) return 0;
     return  obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePointer;
   }
   
  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
	  if (changeRedirect != null) {
		  PatchProxyResult proxy = PatchProxy.a(cMemOwn, this, changeRedirect, false, 220165);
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
   * Static so the cleanup wrapper can free by address alone.
   */
  public static void deleteNative(long nativePointer) {
	  if (changeRedirect != null) {
		  PatchProxyResult proxy = PatchProxy.a(nativePointer, null, changeRedirect, true, 220169);
		  if (proxy.a)
			  return;
	  }
     GetSuperResolutionPathModuleJNI.delete_GetSuperResolutionPathReqStruct(nativePointer);
   }
   
  @Override
  public long getObjPointer() {
	  if (changeRedirect != null) {
		  PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220171);
		  if (proxy.a)
			  return proxy.h;
	  }
    return GetSuperResolutionPathReqStruct.getCPtr(this);
  }
  
  /**
   * Creates a new native request and owns it.
   */
  public GetSuperResolutionPathReqStruct() {
    this(GetSuperResolutionPathModuleJNI.new_GetSuperResolutionPathReqStruct(), true);
	if (changeRedirect != null) {
		PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220172);
		if (proxy.a)
			return;
	}
  }

  /**
   * Static, so it does not pin the outer object that the Cleaner waits to see unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    static public ChangeQuickRedirect changeRedirect;
    protected transient boolean ownsMemory;
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      if (changeRedirect != null) {
	      PatchProxyResult proxy = PatchProxy.a(pointer, ownsMemory, this, changeRedirect, false, 220163);
	      if (proxy.a)
	          return;
      }
      this.ownsMemory = ownsMemory;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (changeRedirect != null) {
	      PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220164);
	      if (proxy.a)
	          return;
	  }
      // ownsMemory is cleared before freeing and pointer zeroed after, so a repeated run is a
      // no-op.
      if (pointer != 0) {
        if (ownsMemory) {
          ownsMemory = false;
          GetSuperResolutionPathReqStruct.deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

}
