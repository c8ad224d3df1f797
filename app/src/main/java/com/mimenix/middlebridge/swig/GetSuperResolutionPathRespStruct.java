package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSuperResolutionPathRespStruct extends RespStruct {
  static public ChangeQuickRedirect changeRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetSuperResolutionPathRespStruct(long nativePointer, boolean cMemOwn) {
    // Superclass gets the upcast address; the original is kept for deleteNative.
    super(GetSuperResolutionPathModuleJNI.GetSuperResolutionPathRespStruct_SWIGSmartPtrUpcast(nativePointer), cMemOwn);
	if (changeRedirect != null) {
		PatchProxyResult proxy = PatchProxy.a(nativePointer, cMemOwn, this, changeRedirect, false, 220177);
		if (proxy.a)
			return;
	}
    this.nativePointer = nativePointer;
    this.cMemOwn = cMemOwn;
    // A borrowed struct gets no cleanup and is never freed by this class.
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
		  PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220180);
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
   * Static so the cleanup action can free by address without the Java object.
   */
  public static void deleteNative(long nativePointer) {
	  if (changeRedirect != null) {
		  PatchProxyResult proxy = PatchProxy.a(nativePointer, null, changeRedirect, true, 220182);
		  if (proxy.a)
			  return;
	  }
     GetSuperResolutionPathModuleJNI.delete_GetSuperResolutionPathRespStruct(nativePointer);
   }
   
  /**
   * Allocates a new native response owned by this wrapper.
   */
  public GetSuperResolutionPathRespStruct() {
    this(GetSuperResolutionPathModuleJNI.new_GetSuperResolutionPathRespStruct(), true);
	if (changeRedirect != null) {
		PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220185);
		if (proxy.a)
			return;
	}
  }

  /**
   * Static so the Cleaner's referent is not kept reachable by its own cleanup.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    static public ChangeQuickRedirect changeRedirect;
    protected transient boolean ownsMemory;
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      if (changeRedirect != null) {
	      PatchProxyResult proxy = PatchProxy.a(pointer, ownsMemory, this, changeRedirect, false, 220174);
	      if (proxy.a)
	          return;
      }
      this.ownsMemory = ownsMemory;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (changeRedirect != null) {
	      PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220175);
	      if (proxy.a)
	          return;
	  }
      // The flag is cleared before deleting and the pointer zeroed after, so a second run does
      // nothing.
      if (pointer != 0) {
        if (ownsMemory) {
          ownsMemory = false;
          GetSuperResolutionPathRespStruct.deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

}
