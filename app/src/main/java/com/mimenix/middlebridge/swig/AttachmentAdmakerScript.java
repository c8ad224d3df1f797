/*
 * Wraps a native AttachmentAdmakerScript as a Node and ties that native object's lifetime to this
 * Java object. The pointer-taking constructor records the pointer. When it owns the memory, it
 * hands a CustomCleanupWrapper to the JNI module's registerCleaner, whose action later calls
 * deleteNative. Each method first offers the call to the hotfix PatchProxy when a redirect is
 * installed, and returns early if the proxy handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAdmakerScript extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePtr;
  private transient boolean ownsNative;
  private transient CustomCleanupWrapper cleanupWrapper;

  // Frees the native object when the owning Java object is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190401).a) {
         return;
      }
      long ptr = this.pointer;
      // A zero pointer means the object was already cleaned. Setting owned to false before
      // deleteNative stops a repeat call from freeing the same native object twice.
      if (ptr != 0) {
        if (this.owned) {
          this.owned = false;
          AttachmentAdmakerScript.deleteNative(ptr);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
       if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 190400).a) {
        return;
      }
      this.owned = ownsMemory;
      this.pointer = cPtr;
    }
  }

  @Override // com.mimenix.middlebridge.swig.Node
  public String getNodeName() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190410);
          if (proxy.a) {
              return (String) proxy.b;
          }
      }
    // Passes the wrapper as well as its pointer into the native call.
    return AttachmentAdmakerScriptModuleJNI.AttachmentAdmakerScript_getNodeName(this.nativePtr, this);
  }

  public AttachmentAdmakerScript() {
    // The no-argument native constructor is paired with ownership true, so this object's cleaner
    // frees the result.
    this(AttachmentAdmakerScriptModuleJNI.new_AttachmentAdmakerScript__SWIG_3(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190438).a) {
      return;
    }
  }

  public static void deleteNative(long cPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 190407).a) {
          return;
      }
    AttachmentAdmakerScriptModuleJNI.delete_AttachmentAdmakerScript(cPtr);
  }

  public AttachmentAdmakerScript(long cPtr, boolean ownsMemory) {
    // The Node superclass is built from the upcast pointer and the same ownership flag before this
    // class stores cPtr itself.
    super(AttachmentAdmakerScriptModuleJNI.AttachmentAdmakerScript_SWIGSmartPtrUpcast(cPtr), ownsMemory);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 190425).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.ownsNative = ownsMemory;
    // Only owned pointers get a cleaner. For a borrowed pointer, cleanupWrapper stays null and
    // nothing here deletes it.
    if (ownsMemory) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
      AttachmentAdmakerScriptModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }
}
