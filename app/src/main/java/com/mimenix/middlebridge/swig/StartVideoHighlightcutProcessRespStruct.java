/*
 * Wraps a native highlight-cut response object so that Java code can own it and free it. The
 * constructor takes a raw pointer and an ownership flag. When ownership is given, it builds a
 * cleanup runnable that holds the same pointer and passes it, together with this object, to the
 * module's registerCleaner. delete() and that runnable share one guard: each zeroes the pointer it
 * holds, so a second pass frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartVideoHighlightcutProcessRespStruct extends RespStruct {
  private transient long nativePtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public static ChangeQuickRedirect changeQuickRedirect;

  public StartVideoHighlightcutProcessRespStruct(long nativePtr, boolean cMemOwn) {
    // The base class gets the pointer after the native upcast, while this class keeps the original
    // pointer for its own deletion. Both get the same ownership flag.
    super(StartVideoHighlightcutProcessModuleJNI.StartVideoHighlightcutProcessRespStruct_SWIGSmartPtrUpcast(nativePtr), cMemOwn);
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, cMemOwn, this, changeQuickRedirect, false, 262195).a) {
        return;
    }
    this.nativePtr = nativePtr;
    this.cMemOwn = cMemOwn;
    if (cMemOwn) {
      // Only owned objects get a wrapper. A non-owning instance keeps cleanupWrapper null, and
      // delete() then only clears its fields.
      StartVideoHighlightcutProcessModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(nativePtr, cMemOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * A static nested class holds no reference to the outer object. It keeps just a copy of the
   * pointer and a flag, so the outer object can still become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean ownsMemory;

    public transient long nativePtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262194).a) {
        return;
      }
      if (nativePtr != 0) {
        if (ownsMemory) {
          // The flag is cleared before the native delete. Later runs of the same wrapper skip the
          // delete even if the pointer were somehow still set.
          ownsMemory = false;
          StartVideoHighlightcutProcessRespStruct.deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 262193).a) {
          return;
      }
      this.ownsMemory = ownsMemory;
      this.nativePtr = nativePtr;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262207).a) {
        return;
    }
    if (nativePtr != 0) {
      // Freeing goes through the wrapper and not through deleteNative directly, so the wrapper's
      // own pointer is zeroed as well. A later run of that wrapper then finds nothing to free.
      if (cMemOwn) {
        if (cleanupWrapper != null) {
            cleanupWrapper.run();
        }
        cMemOwn = false;
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public StartVideoHighlightcutProcessRespStruct() {
    this(StartVideoHighlightcutProcessModuleJNI.new_StartVideoHighlightcutProcessRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262208).a) {
    }
  }

  public static void deleteNative(long nativePtr) {
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 262201).a) {
        return;
    }
    StartVideoHighlightcutProcessModuleJNI.delete_StartVideoHighlightcutProcessRespStruct(nativePtr);
  }

}
