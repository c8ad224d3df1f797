/*
 * Wraps a native time-range node by pointer and exposes its start, duration and node name,
 * forwarding each call with the stored pointer to TimeRangeModuleJNI. Construction hands Node the
 * upcast pointer. For owned memory it also registers a CustomCleanupWrapper with a Cleaner, so the
 * native object is deleted after this wrapper becomes unreachable. Every method first gives an
 * installed quickRedirect the chance to answer in its place.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TimeRange extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Returns proxy.h, the long slot of the redirect result, when the redirect handles the call;
   * otherwise asks the native object using the unconverted nativePointer.
   */
  public long getStart() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 266727);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return TimeRangeModuleJNI.TimeRange_getStart(this.nativePointer, this);
  }

  /**
   * Duration is read in its own native call, so a start/duration pair read through two getters is
   * not taken in one step.
   */
  public long getDuration() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 266726);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return TimeRangeModuleJNI.TimeRange_getDuration(this.nativePointer, this);
  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 266729);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return TimeRangeModuleJNI.TimeRange_getNodeName(this.nativePointer, this);
  }

  /**
   * Null gives 0. Otherwise it returns the cleaner's pointer when the object is owned, which drops
   * to 0 once freed, or the raw nativePointer when it is not owned.
   */
  public static long getCPtr(TimeRange obj) {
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
    if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 266724).a) {
      return;
    }
    TimeRangeModuleJNI.delete_TimeRange(ptr);
  }

  /**
   * nativePointer keeps the unconverted pointer used by getStart, getDuration and getNodeName,
   * while Node receives the one from TimeRange_SWIGSmartPtrUpcast.
   */
  public TimeRange(long ptr, boolean ownMemory) {
    super(TimeRangeModuleJNI.TimeRange_SWIGSmartPtrUpcast(ptr), ownMemory);
    if (quickRedirect != null && PatchProxy.a(ptr, ownMemory, this, quickRedirect, false, 266721).a) {
      return;
    }
    this.nativePointer = ptr;
    this.cMemOwn = ownMemory;
    if (ownMemory) {
      this.cleanupWrapper = new CustomCleanupWrapper(ptr, ownMemory);
      TimeRangeModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 266719).a) {
        return;
      }
      // Only an owned pointer is passed to freeNative; an unowned one is just forgotten by zeroing
      // below.
      if (this.pointer != 0) {
        if (this.ownsPointer) {
          this.ownsPointer = false;
          TimeRange.freeNative(this.pointer);
        }
        this.pointer = 0;
      }
    }
    /**
     * Being a static nested class, the Cleaner thunk holds no reference to the TimeRange itself,
     * which would otherwise keep it reachable and stop the Cleaner from ever running.
     */
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (quickRedirect != null && PatchProxy.a(pointer, ownsPointer, this, quickRedirect, false, 266718).a) {
        return;
      }
      this.ownsPointer = ownsPointer;
      this.pointer = pointer;
    }
  }
}
