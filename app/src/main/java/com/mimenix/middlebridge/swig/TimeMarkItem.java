/*
 * Wraps a native time-mark node held by pointer, handing the base-class view of that pointer to
 * Node and reading the node name through TimeMarkItemModuleJNI. An owned pointer gets a
 * CustomCleanupWrapper registered with a Cleaner, which frees the native object once this wrapper
 * becomes unreachable. An unowned pointer is never freed by this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TimeMarkItem extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public String getNodeName() {
    // When a redirect is installed and reports the call as handled, its result is returned in
    // place of the native call; the same early exit comes first in every method here.
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 266713);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return TimeMarkItemModuleJNI.TimeMarkItem_getNodeName(this.nativePointer, this);
  }

  /**
   * Example: an owned item built from pointer P returns P until its cleaner runs, then 0, because
   * the wrapper's pointer is zeroed; an unowned item keeps returning P; a null item yields 0.
   */
  public static long getCPtr(TimeMarkItem obj) {
    long cPtr = 0;
    if (obj == null) {
      cPtr = 0;
    }
    else {
      cPtr = obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePointer;
    }

    return cPtr;
  }

  public static void freeNative(long ptr) {
    if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 266709).a) {
      return;
    }
    TimeMarkItemModuleJNI.delete_TimeMarkItem(ptr);
  }

  /**
   * The superclass receives the pointer converted by TimeMarkItem_SWIGSmartPtrUpcast, while
   * nativePointer keeps the original for this class's own native calls.
   */
  public TimeMarkItem(long ptr, boolean ownMemory) {
    super(TimeMarkItemModuleJNI.TimeMarkItem_SWIGSmartPtrUpcast(ptr), ownMemory);
    if (quickRedirect != null && PatchProxy.a(ptr, ownMemory, this, quickRedirect, false, 266704).a) {
      return;
    }
    this.nativePointer = ptr;
    this.cMemOwn = ownMemory;
    // Only owned pointers are registered, so freeNative is reached only for memory this wrapper
    // was given ownership of.
    if (ownMemory) {
      this.cleanupWrapper = new CustomCleanupWrapper(ptr, ownMemory);
      TimeMarkItemModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  // Frees the native object at most once, when run by the registered Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean ownsPointer;
    public transient long pointer;
    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 266702).a) {
        return;
      }
      // Pointer is zeroed even when it was not owned, so getCPtr reports 0 after a run either way.
      if (this.pointer != 0) {
        if (this.ownsPointer) {
          this.ownsPointer = false;
          TimeMarkItem.freeNative(this.pointer);
        }
        this.pointer = 0;
      }
    }
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (quickRedirect != null && PatchProxy.a(pointer, ownsPointer, this, quickRedirect, false, 266701).a) {
        return;
      }
      this.ownsPointer = ownsPointer;
      this.pointer = pointer;
    }
  }
}
