/*
 * Wraps a native MaterialFlower object reached through a smart-pointer address, and frees that
 * object once when the wrapper owns it. The constructor passes an upcast address to Material,
 * keeps the raw address, and for an owning instance registers a static cleanup Runnable with a
 * Cleaner. getCPtr reports the cleanup's pointer, so it reads 0 once the object is freed.
 * getNodeName asks the native side for the name through the address this class keeps.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialFlower extends Material {
  private transient long swigCPtr;
  private transient boolean swigOwn;

  public MaterialFlower(long cPtr, boolean cMemoryOwn) {
    // The smart-pointer upcast gives Material its own address, while swigCPtr keeps the address
    // that this class's native calls need.
    super(MaterialFlowerModuleJNI.MaterialFlower_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = this.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Long(cPtr), new Boolean(cMemoryOwn)}, this, changeQuickRedirect, false, 231691).a) {
      return;
    }
    swigCPtr = cPtr;
    // Stores ownership on this class; in the shown code only the constructor writes it.
    swigOwn = cMemoryOwn;
    if (cMemoryOwn) {
        // Only an owning instance registers a cleaner; a borrowed address is never freed from
        // here.
        MaterialFlowerModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanup = null;
    }
  }

  /**
   * Static, so the Cleaner action does not keep the MaterialFlower it cleans reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect quickRedirect;

    protected transient boolean swigOwn;
    public transient long swigPointer;

    public CustomCleanupWrapper(long pointer, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = this.quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Long(pointer), new Boolean(own)}, this, changeQuickRedirect, false, 231689).a) {
        return;
      }

      this.swigOwn = own;
      this.swigPointer = pointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = this.quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 231690).a) {
        return;
      }

      if (swigPointer != 0) {
        if (this.swigOwn) {
          this.swigOwn = false;
          // swigOwn is cleared first and the pointer is zeroed afterwards, so a second run() does
          // nothing.
          MaterialFlower.deleteCPtr(swigPointer);
        }
        swigPointer = 0;
      }
    }
  }

  public static long getCPtr(MaterialFlower obj) {
    // An owned wrapper returns the cleanup's pointer, for example 0x20 before cleanup and 0 after;
    // a non-owned wrapper returns swigCPtr.
    return (obj == null) ? 0 : (obj.cleanup != null ? obj.cleanup.swigPointer : obj.swigCPtr);
  }

  public static void deleteCPtr(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = MaterialFlower.quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Long(pointer)}, null, changeQuickRedirect, true, 231696).a) {
      return;
    }

    MaterialFlowerModuleJNI.delete_MaterialFlower(pointer);
  }

  private transient CustomCleanupWrapper cleanup;

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = MaterialFlower.quickRedirect;
    if (changeQuickRedirect != null) {
      // When the hook's result flag is true, the method returns the result's b field cast to
      // String and skips the native call.
      PatchProxyResult proxy = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 231700);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }

    // Passes swigCPtr, the raw address held by this class, together with the wrapper itself.
    return MaterialFlowerModuleJNI.MaterialFlower_getNodeName(swigCPtr, this);
  }

  public static ChangeQuickRedirect quickRedirect;
}
