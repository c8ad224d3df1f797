/*
 * Java wrapper around a native handwriting material held by address. When the constructor is told
 * it owns the native object, it registers a cleanup runnable with the cleaner, so deleteNative
 * frees the object once the wrapper becomes unreachable. Unowned wrappers never free it.
 * getNodeName forwards to native code unless a hotfix patch answers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialHandwrite extends Material {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;
  private transient boolean owned;
  private transient com.mimenix.middlebridge.swig.MaterialHandwrite.CustomCleanupWrapper cleanupWrapper;

  public MaterialHandwrite(long cPtrIn, boolean cMemoryOwnIn) {
    // Native code converts the address for the base type before the superclass gets it, and this
    // happens before this class's own fields are set.
    super(MaterialHandwriteModuleJNI.MaterialHandwrite_SWIGSmartPtrUpcast(cPtrIn), cMemoryOwnIn);
    if (quickRedirect == null || !PatchProxy.a(cPtrIn, cMemoryOwnIn, this, quickRedirect, false, 231912).a) {
      nativePtr = cPtrIn;
      owned = cMemoryOwnIn;
      if (owned) {
        cleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
        MaterialHandwriteModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }
  }

  /**
   * The class is static nested so it holds no reference to the outer wrapper. Otherwise the
   * cleaner's reference would keep the wrapper reachable, and cleanup would never run.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;

    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtrIn, boolean owned) {
      if (quickRedirect == null || !PatchProxy.a(cPtrIn, owned, this, quickRedirect, false, 231910).a) {
        this.owned = owned;
        nativePtr = cPtrIn;
      }
    }

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 231911).a) {
        if (nativePtr != 0) {
          if (owned) {
            // Clearing owned before the delete, and zeroing nativePtr after it, means a second run
            // does not delete again.
            owned = false;
            deleteNative(nativePtr);
          }
          nativePtr = 0;
        }
      }
    }
  }

  /**
   * The cleanup runnable is the only shown caller, and it passes the address it copied at
   * construction.
   */
  public static void deleteNative(long ptr) {
    if (quickRedirect == null || !PatchProxy.a(ptr, null, quickRedirect, true, 231915).a) {
      MaterialHandwriteModuleJNI.delete_MaterialHandwrite(ptr);
    }
  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 231918);
      if (result.a) {
        return (String) result.b;
      }
    }
    return MaterialHandwriteModuleJNI.MaterialHandwrite_getNodeName(nativePtr, this);
  }
}
