package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSubtitleSpacingRespStruct extends RespStruct {
  static public ChangeQuickRedirect changeRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetSubtitleSpacingRespStruct(long nativePointer, boolean cMemOwn) {
    // The superclass receives the upcast address; nativePointer below keeps the original for
    // deleteNative.
    super(GetSubtitleSpacingModuleJNI.GetSubtitleSpacingRespStruct_SWIGSmartPtrUpcast(nativePointer), cMemOwn);
	if (changeRedirect != null) {
		PatchProxyResult proxy = PatchProxy.a(nativePointer, cMemOwn, this, changeRedirect, false, 220144);
		if (proxy.a)
			return;
	}
    this.nativePointer = nativePointer;
    this.cMemOwn = cMemOwn;
    // A non-owning wrapper gets no cleanup and never frees the struct from this class.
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
		  PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220154);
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
   * Static so the cleanup runnable needs only the address, not this object.
   */
  public static void deleteNative(long nativePointer) {
	  if (changeRedirect != null) {
		  PatchProxyResult proxy = PatchProxy.a(nativePointer, null, changeRedirect, true, 220149);
		  if (proxy.a)
			  return;
	  }
     GetSubtitleSpacingModuleJNI.delete_GetSubtitleSpacingRespStruct(nativePointer);
   }
   
  /**
   * Allocates a fresh response struct owned by this wrapper.
   */
  public GetSubtitleSpacingRespStruct() {
    this(GetSubtitleSpacingModuleJNI.new_GetSubtitleSpacingRespStruct(), true);
	if (changeRedirect != null) {
		PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220155);
		if (proxy.a)
			return;
	}
  }

  /**
   * Kept static so the Cleaner's referent is not held alive by its own cleanup action.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    static public ChangeQuickRedirect changeRedirect;
    protected transient boolean ownsMemory;
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      if (changeRedirect != null) {
	      PatchProxyResult proxy = PatchProxy.a(pointer, ownsMemory, this, changeRedirect, false, 220141);
	      if (proxy.a)
	          return;
      }
      this.ownsMemory = ownsMemory;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (changeRedirect != null) {
	      PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220142);
	      if (proxy.a)
	          return;
	  }
      // The flag is cleared before the native delete and the pointer zeroed after, so any later
      // run does nothing.
      if (pointer != 0) {
        if (ownsMemory) {
          ownsMemory = false;
          GetSubtitleSpacingRespStruct.deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

}
