/*
 * Represents a native chapter-info node as a Java Node, keeping its native address and an
 * ownership flag. The two-argument constructor is the path all instances share. It passes Node the
 * upcast address, stores the raw one, and, for owned objects only, registers a
 * CustomCleanupWrapper whose run method calls deleteNative once this object is unreachable.
 * getNodeName forwards the stored address to native code, and getNativePointer reports the address
 * that is still valid. Every method first lets the patch redirect in quickRedirect take over and
 * returns early when the redirect reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class AttachmentMidVideoChapterInfo extends Node {
  /**
   * Redirect hook read at the start of each method; a null value means the normal body always
   * runs.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public
  String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 192871);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    // Sends both the stored address and this wrapper to the native node-name call.
    return AttachmentMidVideoChapterInfoModuleJNI.AttachmentMidVideoChapterInfo_getNodeName(swigCPtr, this);
  }

  public static
  long getNativePointer (AttachmentMidVideoChapterInfo obj) {
    // Prefer the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    return obj == null? 0:obj.cleanupWrapper != null? obj.cleanupWrapper.pointer:obj.swigCPtr;

  }

  public static
  void deleteNative (long ptr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // When the redirect handles the call, the native delete does not run.
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 192870).a) {
      return;
    }
    AttachmentMidVideoChapterInfoModuleJNI.delete_AttachmentMidVideoChapterInfo(ptr);

  }

  public
  AttachmentMidVideoChapterInfo(long cPtr, boolean cMemoryOwn) {
    // The Node base is built from the upcast address, while the unconverted cPtr is kept in
    // swigCPtr below.
    super(AttachmentMidVideoChapterInfoModuleJNI.AttachmentMidVideoChapterInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192879).a) {
      // An early return leaves swigCPtr at 0 and cleanupWrapper null, so this instance never frees
      // anything.
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // Only owned objects get a cleaner; because the wrapper captures just the address and flag,
      // registering it does not keep this object reachable.
      AttachmentMidVideoChapterInfoModuleJNI.registerCleaner(this, cleanupWrapper = new AttachmentMidVideoChapterInfo.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  public
  AttachmentMidVideoChapterInfo() {
    // The no-argument native constructor creates the object, and passing true makes this wrapper
    // responsible for freeing it.
    this(AttachmentMidVideoChapterInfoModuleJNI.new_AttachmentMidVideoChapterInfo__SWIG_3(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192893).a) {
      return;
    }

  }

  private static final
  class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    public
    CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 192865).a) {
        return;
      }
      this.pointer = pointer;
      this.owned = owned;
    }

    @Override
    public final
    void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192866).a) {
        return;
      }
      if (pointer != 0) {
        if (owned) {
          // The flag is dropped before the delete so a repeated run cannot free the address a
          // second time.
          owned = false;
          AttachmentMidVideoChapterInfo.deleteNative(pointer);

        }
        // After this, getNativePointer returns 0 for the owner and further runs do nothing.
        pointer = 0;
      }
    }
  }
}
