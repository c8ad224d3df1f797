/*
 * Owns or borrows a native response struct for the range-based plain-string call. The constructor
 * stores the pointer and passes the base-type upcast to the parent. For owned memory, it registers
 * a cleanup wrapper, so an unreachable proxy still frees the struct. delete() runs the same
 * wrapper eagerly, and because the wrapper zeroes its pointer, the struct is destroyed once by
 * whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPlainStrByRangeTextRespStruct extends RespStruct {
  // Hotfix hook; when a patch handles a call, the original body is skipped.
  public static ChangeQuickRedirect redirect;

  private transient boolean cMemOwn;

  private transient long cPtr;

  private transient CustomCleanupWrapper cleanupWrapper;

  public GetPlainStrByRangeTextRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetPlainStrByRangeTextModuleJNI.GetPlainStrByRangeTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 218305).a) {
      this.cPtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        GetPlainStrByRangeTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      } 
    } 
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;

    protected transient boolean owned;

    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 218302).a) {
        this.owned = owned;
        this.pointer = pointer;
      } 
    }

    @Override
    public final void run() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 218303).a) {
        long l = this.pointer;
        // Example: after delete() has run this wrapper, the cleaner's later call sees 0 here and
        // returns without calling destroy.
        if (l != 0L) {
          if (this.owned) {
            this.owned = false;
            GetPlainStrByRangeTextRespStruct.destroy(l);
          } 
          this.pointer = 0L;
        } 
      } 
    }
  }

  @Override
  public synchronized void delete() {
    if (redirect == null || !PatchProxy.a(this, redirect, false, 218308).a) {
      if (this.cPtr != 0L) {
        if (this.cMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          // The wrapper, not this method, performs the native delete, so both paths share one set
          // of guards.
          if (customCleanupWrapper != null)
            customCleanupWrapper.run(); 
          this.cMemOwn = false;
        } 
        this.cPtr = 0L;
      } 
      // super.delete() is reached whether or not this level freed anything.
      super.delete();
    } 
  }

  public static void destroy(long cPtr) {
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 218310).a)
      GetPlainStrByRangeTextModuleJNI.delete_GetPlainStrByRangeTextRespStruct(cPtr); 
  }

  public GetPlainStrByRangeTextRespStruct() {
    // The freshly allocated struct is passed in as owned, so this proxy becomes responsible for
    // freeing it.
    this(GetPlainStrByRangeTextModuleJNI.new_GetPlainStrByRangeTextRespStruct(), true);
    if (redirect != null && PatchProxy.a(this, redirect, false, 218312).a);
  }
}
