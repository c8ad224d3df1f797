/*
 * Java wrapper around a native HSL material held by address. When constructed as owner, it
 * registers a static cleanup runnable with the cleaner, which calls deleteNative once the wrapper
 * is unreachable. getNativePtr exposes the current address. getNodeName forwards to native code
 * unless a hotfix patch answers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialHsl extends Material {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;
  private transient boolean owned;
  private transient com.mimenix.middlebridge.swig.MaterialHsl.CustomCleanupWrapper cleanupWrapper;

  public MaterialHsl(long cPtrIn, boolean cMemoryOwnIn) {
    super(MaterialHslModuleJNI.MaterialHsl_SWIGSmartPtrUpcast(cPtrIn), cMemoryOwnIn);
    if (quickRedirect == null || !PatchProxy.a(cPtrIn, cMemoryOwnIn, this, quickRedirect, false, 231934).a) {
      nativePtr = cPtrIn;
      owned = cMemoryOwnIn;
      if (owned) {
        cleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
        MaterialHslModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }
  }

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;

    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtrIn, boolean owned) {
      if (quickRedirect == null || !PatchProxy.a(cPtrIn, owned, this, quickRedirect, false, 231931).a) {
        this.owned = owned;
        nativePtr = cPtrIn;
      }
    }

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 231932).a) {
        // The zero check lets a repeated run return without touching native memory.
        if (nativePtr != 0) {
          if (owned) {
            owned = false;
            deleteNative(nativePtr);
          }
          nativePtr = 0;
        }
      }
    }
  }

  /**
   * Returns 0 for null. For an owned wrapper it reads the cleanup runnable's copy of the address,
   * which drops to 0 once that runnable has run; for an unowned wrapper it reads the constructor's
   * address. For example, an owned wrapper built from address A yields A until cleanup, then 0.
   */
  public static long getNativePtr(MaterialHsl obj) {
    return obj == null ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.nativePtr : obj.nativePtr);
  }

  public static void deleteNative(long ptr) {
    if (quickRedirect == null || !PatchProxy.a(ptr, null, quickRedirect, true, 231937).a) {
      MaterialHslModuleJNI.delete_MaterialHsl(ptr);
    }
  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 231942);
      if (result.a) {
        return (String) result.b;
      }
    }
    return MaterialHslModuleJNI.MaterialHsl_getNodeName(nativePtr, this);
  }
}
