/*
 * Wraps the native gameplay-request-handler response struct and frees it at most once. Owned
 * instances register a CustomCleanupWrapper with the Cleaner, and delete() runs that same wrapper.
 * Because run() zeroes the shared pointer, whichever of the two goes first does the native free,
 * and the other finds nothing left.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterGameplayRequestHandlerRespStruct extends RespStruct {
  public static ChangeQuickRedirect hotfixRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * cMemoryOwn true makes this object responsible for the native struct; false leaves the struct
   * to whatever allocated it.
   */
  public RegisterGameplayRequestHandlerRespStruct(long cPtr, boolean cMemoryOwn) {
    super(RegisterGameplayRequestHandlerModuleJNI.RegisterGameplayRequestHandlerRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241750).a) {
      this.cleanupWrapper = null;
      this.cPtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        RegisterGameplayRequestHandlerModuleJNI.registerCleaner(this, customCleanupWrapper);
      }
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect hotfixRedirect;
    /**
     * pointer and owned are shared with delete() through cleanupWrapper, and run() clears both, so
     * the struct is freed once.
     */
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long ptr, boolean ownership) {
      ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownership, this, changeQuickRedirect, false, 241747).a) {
        this.owned = ownership;
        this.pointer = ptr;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241748).a) {
        long j = this.pointer;
        if (j != 0) {
          // If ownership was never held, the address is dropped to 0 without a native call.
          if (this.owned) {
            this.owned = false;
            RegisterGameplayRequestHandlerRespStruct.deleteNative(j);
          }
          this.pointer = 0;
        }
      }
    }
  }

  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 241756).a) {
      RegisterGameplayRequestHandlerModuleJNI.delete_RegisterGameplayRequestHandlerRespStruct(ptr);
    }
  }

  @Override // com.mimenix.middlebridge.swig.RespStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241753).a) {
      // synchronized serializes concurrent delete() calls on the same object.
      if (this.cPtr != 0) {
        if (this.cMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.cMemOwn = false;
        }
        // Zeroing cPtr makes later delete() calls skip straight to super.delete().
        this.cPtr = 0;
      }
      super.delete();
    }
  }

  public RegisterGameplayRequestHandlerRespStruct() {
    // Allocates a new native struct and takes ownership of it. The PatchProxy call that follows
    // only reports the construction; its result is unused.
    this(RegisterGameplayRequestHandlerModuleJNI.new_RegisterGameplayRequestHandlerRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 241759);
    }
  }
}
