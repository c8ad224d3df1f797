/*
 * Wraps a native GetMotionBlurPath response struct for Java. When Java owns the struct, a cleanup
 * Runnable is registered with a Cleaner, and that Runnable frees the struct either when delete()
 * runs or when this object becomes unreachable, whichever comes first. Each method lets the static
 * redirector handle the call first through PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMotionBlurPathRespStruct extends RespStruct {
  public static ChangeQuickRedirect redirector;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetMotionBlurPathRespStruct(long cPtr, boolean cMemoryOwn) {
    // RespStruct gets the pointer after the native upcast, while this class keeps the original
    // cPtr.
    super(GetMotionBlurPathModuleJNI.GetMotionBlurPathRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect quickRedirect = redirector;
    // When a patch handles construction, the fields stay at 0, false and null.
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217829).a) {
      return;
    }
    nativePointer = cPtr;
    cMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // The static nested wrapper holds no reference to this object, which lets the Cleaner detect
      // when the object is unreachable.
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetMotionBlurPathModuleJNI.registerCleaner(this, cleanupWrapper);
      return;
    }
    cleanupWrapper = null;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect quickRedirect = redirector;
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217832).a) {
      // Once the pointer is 0, further delete() calls only reach super.delete().
      if (nativePointer != 0) {
        if (cMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
          if (customCleanupWrapper != null) {
            // Frees the struct and sets the wrapper's pointer to 0, so the cleaner's later run is
            // a no-op.
            customCleanupWrapper.run();
          }
          cMemOwn = false;
        }
        nativePointer = 0L;
      }
      super.delete();
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    protected transient boolean cMemOwn;
    public transient long pointer;

    public CustomCleanupWrapper(long cPointer, boolean cMemoryOwn) {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(cPointer, cMemoryOwn, this, quickRedirect, false, 217826).a) {
        cMemOwn = cMemoryOwn;
        pointer = cPointer;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217827).a) {
        long currentPointer = pointer;
        if (currentPointer != 0) {
          if (cMemOwn) {
            // Clearing ownership before the native delete, and setting the pointer to 0 after it,
            // prevents a second free from the other cleanup route.
            cMemOwn = false;
            GetMotionBlurPathRespStruct.deletePointer(currentPointer);
          }
          pointer = 0L;
        }
      }
    }
  }

  /**
   * Releases the native response struct through JNI; each owned address must be passed only once.
   */
  public static void deletePointer(long nativePointer) {
    ChangeQuickRedirect quickRedirect = redirector;
    if (quickRedirect == null || !PatchProxy.a(nativePointer, null, quickRedirect, true, 217835).a) {
      GetMotionBlurPathModuleJNI.delete_GetMotionBlurPathRespStruct(nativePointer);
    }
  }

  public GetMotionBlurPathRespStruct() {
    // Creates a new native response struct that this object owns and frees.
    this(GetMotionBlurPathModuleJNI.new_GetMotionBlurPathRespStruct(), true);
    ChangeQuickRedirect quickRedirect = redirector;
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 217837).a) {
    }
  }
}
