/*
 * Wraps a native retouch-cover node as a Node subclass whose getters pass the stored native
 * pointer and the wrapper itself to static JNI functions in RetouchCoverModuleJNI. When the
 * wrapper owns the native memory, it registers a CustomCleanupWrapper with a Cleaner, so destroy
 * frees the native object after the wrapper becomes unreachable. Borrowed pointers get no cleanup.
 * Each method first asks the patch proxy and returns early when the proxy result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RetouchCover extends Node {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;
  private transient boolean owned;
  private transient RetouchCover.CustomCleanupWrapper cleanupWrapper;

  public String getRetouchPath() {
  ChangeQuickRedirect changeQuickRedirect = patchRedirect;
	  PatchProxyResult proxy;
	  if (changeQuickRedirect != null) {
	    proxy = PatchProxy.a(this, changeQuickRedirect, false, 248345);
		if (proxy.a) {
		  return (String)proxy.b;
		}  
	  } 
    return RetouchCoverModuleJNI.RetouchCover_getRetouchPath(this.nativePtr, this);
  }

  @Override
  public String getNodeName() {
  ChangeQuickRedirect changeQuickRedirect = patchRedirect;
	  PatchProxyResult proxy;
	  if (changeQuickRedirect != null) {
	    proxy = PatchProxy.a(this, changeQuickRedirect, false, 248341);
		if (proxy.a) {
		  return (String)proxy.b;
		}  
	  } 
    return RetouchCoverModuleJNI.RetouchCover_getNodeName(this.nativePtr, this);
  }

  /**
   * Static so the cleanup wrapper can free the native object without holding a reference to any
   * RetouchCover.
   */
  public static void destroy(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
	if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 248338).a) {
	  return;
	}
    RetouchCoverModuleJNI.delete_RetouchCover(ptr);
  }

  public RetouchCover(long cPtr, boolean cMemoryOwn) {
    // Node receives the upcast address of the base part, while nativePtr below keeps the original
    // address for this class's own JNI calls.
    super(RetouchCoverModuleJNI.RetouchCover_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
	ChangeQuickRedirect changeQuickRedirect = patchRedirect;
	if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 248332).a) {
	  return;
	} 
	this.nativePtr = cPtr;
    this.owned = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new RetouchCover.CustomCleanupWrapper(cPtr, cMemoryOwn);
      RetouchCoverModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
	}
  }

  /**
   * A static nested class holding only the pointer and the flag, because a Cleaner action that
   * referenced its owner would keep the owner reachable and would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean owned;

    public transient long nativePtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248331).a)
        return; 
      long l = this.nativePtr;
      if (l != 0L) {
        if (this.owned) {
          // Owned is cleared before freeing and nativePtr is zeroed after, so any later run does
          // nothing and the native object is freed at most once.
          this.owned = false;
          RetouchCover.destroy(l);
        } 
        this.nativePtr = 0L;
      } 
    }

    public CustomCleanupWrapper(long ptr, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 248330).a)
        return; 
      this.owned = owned;
      this.nativePtr = ptr;
    }
  }
}
