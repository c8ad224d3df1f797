/*
 * Wraps one native story material-reference node as a Java Node and frees the native object when
 * the Java wrapper becomes unreachable, if the wrapper owns it. The constructor keeps the raw
 * pointer, gives Node its upcast form and, for owned pointers, registers a CustomCleanupWrapper
 * whose run deletes the pointer through deleteNative. getCPtr lets other wrappers pass this
 * object's pointer into native calls, and getNodeName forwards to the native node.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAiStoryMaterialReference extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean ownsHandle;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * For example, constructing with (h, true) registers a cleaner that deletes h after this object
   * is collected, while (h, false) leaves h alone.
   */
  public AttachmentAiStoryMaterialReference(long handle, boolean ownsHandle) {
    // super must run before anything else, so the upcast native call precedes the redirect check.
    // Node stores the base pointer, and this class keeps the derived one.
    super(AttachmentAiStoryMaterialReferenceModuleJNI.AttachmentAiStoryMaterialReference_SWIGSmartPtrUpcast(handle), ownsHandle);
    // If a redirect handles construction, nativeHandle stays 0 and cleanupWrapper stays null.
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(handle, ownsHandle, this, quickRedirect, false, 190801);
      if (proxy.a) {
        return;
      }
    }
    this.nativeHandle = handle;
    this.ownsHandle = ownsHandle;
    if (ownsHandle) {
      // The static wrapper captures only the pointer, so it keeps no reference to this and the
      // cleaner can still fire.
      AttachmentAiStoryMaterialReferenceModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(handle, ownsHandle));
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
        PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 190777);
        if (proxy.a) {
          return;
        }
      }

      long localHandle = this.nativeHandle;
      // Skips a zero handle. Clearing ownsHandle before the delete and zeroing the handle after it
      // means a second run frees nothing.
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
        PatchProxyResult proxy = PatchProxy.a(handle, ownsHandle, this, quickRedirect, false, 190776);
        if (proxy.a) {
          return;
        }
      }

      this.ownsHandle = ownsHandle;
      this.nativeHandle = handle;
    }
  }
  private transient long nativeHandle;

  public AttachmentAiStoryMaterialReference() {
    // The no-argument native overload creates the object, and true makes this wrapper its owner.
    this(AttachmentAiStoryMaterialReferenceModuleJNI.new_AttachmentAiStoryMaterialReference__SWIG_3(), true);
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 190818);
      if (proxy.a) {
        return;
      }
    }

  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 190786);
      if (proxy.a) {
        return (String)proxy.b;
      }
    }

    // Passes the derived pointer, not the one handed to Node.
    return AttachmentAiStoryMaterialReferenceModuleJNI.AttachmentAiStoryMaterialReference_getNodeName(this.nativeHandle, this);
  }

  public static long getCPtr(AttachmentAiStoryMaterialReference reference) {
    long cPtr;
    // A null reference becomes the 0 pointer. An owned reference reads the wrapper's copy and a
    // borrowed one reads its own field; both start out equal to the constructor's handle.
    if (reference == null) {
      cPtr = 0L;
    } else {
      CustomCleanupWrapper wrapper = reference.cleanupWrapper;
      if (wrapper != null) {
        cPtr = wrapper.nativeHandle;
      } else {
        cPtr = reference.nativeHandle;
      }
    }

    return cPtr;
  }

  public static void deleteNative(long handle) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(handle, null, quickRedirect, true, 190780);
      if (proxy.a) {
        return;
      }
    }

    // Called from CustomCleanupWrapper.run, which guards against a zero or already-freed handle.
    AttachmentAiStoryMaterialReferenceModuleJNI.delete_AttachmentAiStoryMaterialReference(handle);
  }
}
