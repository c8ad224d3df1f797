/*
 * Holds one native story global-config node behind a Java Node subclass. Construction stores the
 * raw pointer, passes its upcast form to Node and, for an owned pointer, registers a static
 * CustomCleanupWrapper with the cleaner. Once this object is unreachable, that wrapper calls
 * deleteNative a single time. getNodeName forwards to the native node using the stored pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAiStoryGlobalConfig extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean ownsHandle;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * With ownsHandle false, no cleaner is registered and this object never frees handle. With true,
   * the native object is deleted after this wrapper becomes unreachable.
   */
  public AttachmentAiStoryGlobalConfig(long handle, boolean ownsHandle) {
    // The upcast native call runs first because super must open the constructor. Node keeps the
    // base pointer, and nativeHandle below keeps the derived one.
    super(AttachmentAiStoryGlobalConfigModuleJNI.AttachmentAiStoryGlobalConfig_SWIGSmartPtrUpcast(handle), ownsHandle);
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(handle, ownsHandle, this, quickRedirect, false, 190752);
      if (proxy.a) {
        return;
      }
    }
    this.nativeHandle = handle;
    this.ownsHandle = ownsHandle;
    if (ownsHandle) {
      // The cleanup holds a copy of the pointer rather than this, because a cleanup that
      // referenced its owner would prevent the owner from ever becoming unreachable.
      AttachmentAiStoryGlobalConfigModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(handle, ownsHandle));
    } else {
      this.cleanupWrapper = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * ownsHandle and nativeHandle are the cleanup's own copies, so clearing them here does not
     * affect the outer object's fields.
     */
    protected transient boolean ownsHandle;
    public transient long nativeHandle;

    @Override
    public final void run() {
      if (quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 190751);
        if (proxy.a) {
          return;
        }
      }

      long localHandle = this.nativeHandle;
      // A zero handle is skipped. ownsHandle is cleared before deleteNative, and the handle is
      // zeroed afterwards, so repeating run frees nothing twice.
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
        PatchProxyResult proxy = PatchProxy.a(handle, ownsHandle, this, quickRedirect, false, 190750);
        if (proxy.a) {
          return;
        }
      }

      this.ownsHandle = ownsHandle;
      this.nativeHandle = handle;
    }
  }
  private transient long nativeHandle;

  public AttachmentAiStoryGlobalConfig() {
    // Creates the native object through the no-argument overload and owns it.
    this(AttachmentAiStoryGlobalConfigModuleJNI.new_AttachmentAiStoryGlobalConfig__SWIG_3(), true);
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 190767);
      if (proxy.a) {
        return;
      }
    }

  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 190758);
      if (proxy.a) {
        return (String)proxy.b;
      }
    }

    // Uses the derived pointer stored by the constructor.
    return AttachmentAiStoryGlobalConfigModuleJNI.AttachmentAiStoryGlobalConfig_getNodeName(this.nativeHandle, this);
  }

  public static void deleteNative(long handle) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(handle, null, quickRedirect, true, 190755);
      if (proxy.a) {
        return;
      }
    }

    // Reached through CustomCleanupWrapper.run, unless a redirect handles the call first.
    AttachmentAiStoryGlobalConfigModuleJNI.delete_AttachmentAiStoryGlobalConfig(handle);
  }
}
