/*
 * Wraps a native AI-font-path response struct with the same ownership scheme as the request
 * wrappers. An owning instance registers a CustomCleanupWrapper, so delete() or garbage collection
 * frees the struct, whichever comes first, and the zeroed pointer keeps the other path from
 * freeing it again. The no-argument constructor allocates a new native response and owns it; the
 * two-argument constructor adopts an existing address with the ownership it is given.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAiFontPathRespStruct extends RespStruct {

  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePointer;
  private transient boolean ownsNativeMemory;
  /**
   * Non-null only for owning wrappers; as the cleaner's action it keeps the address but no
   * reference to this object.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetAiFontPathRespStruct(long pointer, boolean owner) {
    // ReqStruct-style pattern: the base class is built from the upcast address and the owner flag
    // before the raw address is stored here.
    super(GetAiFontPathModuleJNI.GetAiFontPathRespStruct_SWIGSmartPtrUpcast(pointer), owner);
    ChangeQuickRedirect changeQuickRedirect = GetAiFontPathRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 213982).a) {
      this.nativePointer = pointer;
      this.ownsNativeMemory = owner;
      // A non-owning wrapper gets no runnable, so nothing here ever frees a borrowed address.
      if (owner) {
        cleanupWrapper = new CustomCleanupWrapper(pointer, owner);
        GetAiFontPathModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = GetAiFontPathRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(this, changeQuickRedirect, false, 213984).a) {
      if (nativePointer != 0) {
        if (ownsNativeMemory) {
          if (cleanupWrapper != null) {
            // run() leaves the runnable's pointer at 0, so the cleaner firing afterwards skips the
            // free.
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
   * Frees the native response through the JNI delete_ entry; the runnable is the only caller here.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = GetAiFontPathRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(pointer, null, changeQuickRedirect, true, 213986).a) {
      GetAiFontPathModuleJNI.delete_GetAiFontPathRespStruct(pointer);
    }
  }

  /**
   * Owner true means a cleaner is always registered for the freshly allocated response.
   */
  public GetAiFontPathRespStruct() {
    this(GetAiFontPathModuleJNI.new_GetAiFontPathRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = GetAiFontPathRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(this, changeQuickRedirect, false, 213989).a) {
        }
  }
  /**
   * Static, so the cleaner holding it does not pin the outer wrapper in memory.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean ownsNativeMemory;

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = GetAiFontPathRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null ||
          !PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 213979).a) {
        this.ownsNativeMemory = owner;
        this.pointer = pointer;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = GetAiFontPathRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null ||
          !PatchProxy.a(this, changeQuickRedirect, false, 213980).a) {
        // The zero check makes run() safe to repeat: only the first call on an owned struct calls
        // deleteNative, and every call zeroes the pointer.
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
