/*
 * Wraps a native adjust-preset-frames response struct with the same ownership scheme as the
 * request wrapper. An owning instance registers a CustomCleanupWrapper, so the struct is freed by
 * delete() or by garbage collection, whichever comes first, and the runnable's zeroed pointer
 * stops the second path from freeing it again. The no-argument constructor allocates a new native
 * response and owns it, while the two-argument one adopts an existing address with the ownership
 * it is given.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAdjustPresetFramesRespStruct extends RespStruct {

  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePointer;
  private transient boolean ownsNativeMemory;
  /**
   * Set only when the wrapper owns the struct; it is the object the cleaner runs, so it holds the
   * address but not this wrapper.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetAdjustPresetFramesRespStruct(long pointer, boolean owner) {
    // The base class gets the upcast address and the same owner flag before this class records the
    // raw address.
    super(GetAdjustPresetFramesModuleJNI.GetAdjustPresetFramesRespStruct_SWIGSmartPtrUpcast(pointer), owner);
    ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 213942).a) {
      this.nativePointer = pointer;
      this.ownsNativeMemory = owner;
      // With owner false no runnable exists, so neither delete() nor garbage collection frees the
      // struct through this wrapper.
      if (owner) {
        cleanupWrapper = new CustomCleanupWrapper(pointer, owner);
        GetAdjustPresetFramesModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(this, changeQuickRedirect, false, 213951).a) {
      if (nativePointer != 0) {
        if (ownsNativeMemory) {
          if (cleanupWrapper != null) {
            // run() zeroes the runnable's pointer, so the cleaner firing later does nothing.
            cleanupWrapper.run();
          }
          ownsNativeMemory = false;
        }
        nativePointer = 0;
      }
      super.delete();
    }
  }

  /**
   * Frees the native response at the given address through the JNI delete_ entry.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(pointer, null, changeQuickRedirect, true, 213945).a) {
      GetAdjustPresetFramesModuleJNI.delete_GetAdjustPresetFramesRespStruct(pointer);
    }
  }

  /**
   * Allocates a new native response and passes owner true, so a cleaner is always registered for
   * it.
   */
  public GetAdjustPresetFramesRespStruct() {
    this(GetAdjustPresetFramesModuleJNI.new_GetAdjustPresetFramesRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(this, changeQuickRedirect, false, 213954).a) {
        }
  }
  
  /**
   * Static nested, so holding it does not keep the outer wrapper reachable, which the cleaner
   * relies on to fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean ownsNativeMemory;

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null ||
          !PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 213940).a) {
        this.ownsNativeMemory = owner;
        this.pointer = pointer;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null ||
          !PatchProxy.a(this, changeQuickRedirect, false, 213941).a) {
        // Zeroing the pointer after the first pass means any later run, from delete() or the
        // cleaner, skips deleteNative.
        if (pointer != 0) {
          if (ownsNativeMemory) {
            ownsNativeMemory = false;
            deleteNative(pointer);
          }
          pointer = 0;
        }
      }
    }
  }
}
