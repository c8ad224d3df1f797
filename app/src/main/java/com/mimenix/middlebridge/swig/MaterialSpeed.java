/*
 * Wraps a native speed material as a Material subclass. Construction gives the upcast pointer to
 * the base class and keeps the original for this class's JNI calls. When the object is owned, it
 * registers a Cleaner so the native object is released once the wrapper becomes unreachable. The
 * getters read the speed mode, speed value and node name directly from the native object,
 * converting the mode code to an enum.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialSpeed extends Material {
  public static ChangeQuickRedirect changeRedirect;
  public MaterialSpeed(long cPtr, boolean cMemoryOwn) {
    super(MaterialSpeedModuleJNI.MaterialSpeed_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When redirected, construction stops after the base class, so nativePtr, owned and
    // cleanupWrapper keep their default values.
    if (MaterialSpeed.changeRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, MaterialSpeed.changeRedirect, false, 232549).a)
      return;
    this.nativePtr = cPtr;
    this.owned = cMemoryOwn;
    if (cMemoryOwn)
    {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The registered action is the static wrapper, which holds only a copy of the pointer and
      // therefore does not keep this object reachable.
      MaterialSpeedModuleJNI.registerCleanup(this, this.cleanupWrapper);
    }
    else
    {
      this.cleanupWrapper = null;
    }
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  private transient long nativePtr;

  private transient boolean owned;

  // Frees the native object at most once, and only if it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeRedirect;
    protected transient boolean owned;

    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeRedirect, false, 232545).a) {
        return;
      }
      this.owned = cMemoryOwn;
      this.nativePtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeRedirect != null && PatchProxy.a(this, changeRedirect, false, 232546).a) {
        return;
      }
      // A wrapper built with owned false still zeroes its pointer on the first run but never calls
      // destroy.
      long ptr = this.nativePtr;
      if (ptr != 0L) {
        if (this.owned) {
          this.owned = false;
          MaterialSpeed.destroy(ptr);
        }
        this.nativePtr = 0L;
      }
    }
  }

  public static void destroy(long cPtr) {
    if (changeRedirect != null && PatchProxy.a(cPtr, null, changeRedirect, true, 232555).a) {
      return;
    }
    MaterialSpeedModuleJNI.delete_MaterialSpeed(cPtr);
  }

  public LVVESpeedMode getSpeedMode() {
    if (MaterialSpeed.changeRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, MaterialSpeed.changeRedirect, false, 232554);
      if (patchProxyResult.a)
      {
        return (LVVESpeedMode) patchProxyResult.b;
      }
    }
    // The native mode is an int code, which swigToEnum maps to the matching LVVESpeedMode
    // constant.
    return LVVESpeedMode.swigToEnum(MaterialSpeedModuleJNI.MaterialSpeed_getMode(this.nativePtr, this));
  }

  public double getSpeed() {
    if (MaterialSpeed.changeRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, MaterialSpeed.changeRedirect, false, 232548);
      if (patchProxyResult.a)
      {
        // A redirect returns the double in the result's i field, rather than in the object field
        // used by the other getters.
        return patchProxyResult.i;
      }
    }
    // Reads the speed from the native object on each call, since nothing is cached in Java.
    return MaterialSpeedModuleJNI.MaterialSpeed_getSpeed(this.nativePtr, this);
  }

  @Override
  public String getNodeName() {
    if (MaterialSpeed.changeRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, MaterialSpeed.changeRedirect, false, 232558);
      if (patchProxyResult.a)
      {
        return (String) patchProxyResult.b;
      }
    }
    // Reads the node name from the native object using the original, non-upcast pointer.
    return MaterialSpeedModuleJNI.MaterialSpeed_getNodeName(this.nativePtr, this);
  }
}
