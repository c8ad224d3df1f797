/*
 * Wraps one native alternative-material node as a Java Node and ties the native object's lifetime
 * to the Java object. The constructor keeps the raw pointer, gives the upcast pointer to Node and,
 * when it owns the pointer, registers a CustomCleanupWrapper holding a copy. When this object
 * becomes unreachable, the cleaner runs that wrapper, which frees the pointer through
 * deleteNative. getCPtr and getNodeName read the stored pointer for native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAiStoryAlternativeMaterial extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean ownsHandle;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * handle is the derived native pointer, and ownsHandle decides whether this object frees it. For
   * example, passing (h, false) registers no cleaner, so nothing in this class ever deletes h.
   */
  public AttachmentAiStoryAlternativeMaterial(long handle, boolean ownsHandle) {
    // super must come first, so the upcast native call runs before the redirect check. Node
    // receives the base-class view of the pointer, while this class keeps the original in
    // nativeHandle.
    super(AttachmentAiStoryAlternativeMaterialModuleJNI.AttachmentAiStoryAlternativeMaterial_SWIGSmartPtrUpcast(handle), ownsHandle);
    // If a redirect handles construction, the assignments below are skipped, so nativeHandle stays
    // 0 and cleanupWrapper stays null.
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(handle, ownsHandle, this, quickRedirect, false, 190723);
      if (proxy.a) {
        return;
      }
    }
    this.nativeHandle = handle;
    this.ownsHandle = ownsHandle;
    if (ownsHandle) {
      // The wrapper is static and copies only the pointer, never this, so the cleaner can still
      // run once this object is unreachable.
      AttachmentAiStoryAlternativeMaterialModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(handle, ownsHandle));
    } else {
      this.cleanupWrapper = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean ownsHandle;
    public transient long nativeHandle;

    @Override
    public final void run() {
      if (quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 190722);
        if (proxy.a) {
          return;
        }
      }

      long localHandle = this.nativeHandle;
      // A zero handle means there is nothing to free. ownsHandle is cleared before the delete and
      // the handle is zeroed after it, so a second run deletes nothing.
      if (localHandle != 0L) {
        if (this.ownsHandle) {
          this.ownsHandle = false;
          deleteNative(localHandle);
        }
        this.nativeHandle = 0L;
      }
    }

    public CustomCleanupWrapper(long handle, boolean ownsHandle) {
      if (quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(handle, ownsHandle, this, quickRedirect, false, 190721);
        if (proxy.a) {
          return;
        }
      }

      this.ownsHandle = ownsHandle;
      this.nativeHandle = handle;
    }
  }
  private transient long nativeHandle;

  public AttachmentAiStoryAlternativeMaterial() {
    // The no-argument native overload creates a fresh object, and passing true makes this wrapper
    // its owner, which registers a cleaner.
    this(AttachmentAiStoryAlternativeMaterialModuleJNI.new_AttachmentAiStoryAlternativeMaterial__SWIG_3(), true);
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 190740);
      if (proxy.a) {
        return;
      }
    }

  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 190732);
      if (proxy.a) {
        return (String)proxy.b;
      }
    }

    // Passes the derived pointer, not the upcast one held by Node.
    return AttachmentAiStoryAlternativeMaterialModuleJNI.AttachmentAiStoryAlternativeMaterial_getNodeName(this.nativeHandle, this);
  }

  public static long getCPtr(AttachmentAiStoryAlternativeMaterial material) {
    long cPtr;
    // null maps to 0, the null native pointer. An owned instance reads the wrapper's copy and a
    // borrowed one reads its own field; both start as the constructor's handle.
    if (material == null) {
      cPtr = 0L;
    } else {
      CustomCleanupWrapper wrapper = material.cleanupWrapper;
      if (wrapper != null) {
        cPtr = wrapper.nativeHandle;
      } else {
        cPtr = material.nativeHandle;
      }
    }

    return cPtr;
  }

  public static void deleteNative(long handle) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(handle, null, quickRedirect, true, 190729);
      if (proxy.a) {
        return;
      }
    }

    AttachmentAiStoryAlternativeMaterialModuleJNI.delete_AttachmentAiStoryAlternativeMaterial(handle);
  }
}
