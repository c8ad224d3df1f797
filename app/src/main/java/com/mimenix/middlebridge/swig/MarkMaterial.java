/*
 * Wraps a native MarkMaterial identified by a raw long address. An owned instance creates a
 * cleanup wrapper and passes it to TemplateModuleJNI.setupCleanup, and the wrapper's run deletes
 * the native object once and then zeroes its pointer. getHandle turns an instance back into an
 * address for native calls, preferring the wrapper's pointer whenever a wrapper exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MarkMaterial {
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long nativeHandle;
  
  private transient boolean owned;
  
  private transient CustomCleanupWrapper cleanup;
  
  public MarkMaterial(long nativeHandle, boolean owned) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(nativeHandle, owned, this, changeQuickRedirect, false, 230763).a)
      return; 
    this.owned = owned;
    this.nativeHandle = nativeHandle;
    // Only owned instances get a cleanup wrapper; unowned ones leave freeing to whoever created
    // the native object.
    if (owned) {
      this.cleanup = new CustomCleanupWrapper(nativeHandle, owned);
      TemplateModuleJNI.setupCleanup(this, this.cleanup);
    } else {
      this.cleanup = null;
    } 
  }
  
  public static long getHandle(MarkMaterial obj) {
    long l;
    if (obj == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = obj.cleanup;
      // The wrapper's pointer wins, so once run() has zeroed it an owned instance reports 0 even
      // though nativeHandle still holds the old address; null input gives 0.
      l = (customCleanupWrapper != null) ? customCleanupWrapper.pointer : obj.nativeHandle;
    } 
    return l;
  }
  
  public static void deleteNative(long nativeHandle) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(nativeHandle, null, changeQuickRedirect, true, 230772).a)
      return; 
    TemplateModuleJNI.delete_MarkMaterial(nativeHandle);
  }
  
  public MarkMaterial() {
    // Allocates a native MarkMaterial and takes ownership of it.
    this(TemplateModuleJNI.new_MarkMaterial(), true);
    // The hook is checked only after this(...) has already allocated and registered the native
    // object, so a handled patch cannot skip that allocation.
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 230783).a)
      return; 
  }
  
  /**
   * Frees the native object at most once: ownership is cleared before deleteNative and the pointer
   * zeroed after it, so a second run does nothing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 230760).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 230761).a)
        return; 
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          MarkMaterial.deleteNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
  }
}
