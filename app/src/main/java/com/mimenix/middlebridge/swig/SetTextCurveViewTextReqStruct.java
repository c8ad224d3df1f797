/*
 * Lets Java hold one native SetTextCurveViewText request and releases it through delete() or the
 * garbage collector, whichever comes first. When the instance owns the native memory, the
 * two-argument constructor wraps the pointer in a CustomCleanupWrapper and registers it through
 * SetTextCurveViewTextModuleJNI.registerCleaner. delete(), swigSetCMemOwn and the cleaner all read
 * or write that wrapper's pointer and flag, which keeps a second release from reaching the native
 * delete. Any method returns early when quickRedirect is set and PatchProxy reports the call as
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTextCurveViewTextReqStruct extends ReqStruct {private transient long nativePointer;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect quickRedirect;
  public SetTextCurveViewTextReqStruct() {
    // A freshly allocated native object is owned here, so it gets a cleaner.
    this(SetTextCurveViewTextModuleJNI.new_SetTextCurveViewTextReqStruct(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    boolean isSupport = redirect != null && PatchProxy.a(this, redirect, false, 258483).a;
    if (isSupport) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 258482);
        if (dispatch.a) {
            return dispatch.h;
        }
    }
    // Resolved by getCPointer; after an owned delete() this is 0.
    return getCPointer(this);
}

  /**
   * Frees only an owned, non-zero pointer, by running the wrapper, which zeroes its pointer so
   * that the cleaner's own run is a no-op. nativePointer and memOwn are reset before
   * super.delete().
   */
  @Override
  public synchronized void delete() { ChangeQuickRedirect redirect = quickRedirect; boolean isSupport = redirect != null && PatchProxy.a(this, redirect, false, 258477).a;if(isSupport){return ;} if(nativePointer!=0){if (memOwn) {if (cleanupWrapper != null) { cleanupWrapper.run(); }memOwn=false;}nativePointer = 0;}super.delete();}
  /**
   * null → 0. Owned handle from p: p before delete(), 0 after, read from the wrapper. Unowned
   * handle: nativePointer.
   */
  public static long getCPointer(SetTextCurveViewTextReqStruct obj) { return obj == null ? 0 : (obj.cleanupWrapper != null) ? obj.cleanupWrapper.pointer : obj.nativePointer; }
  public static void deleteNative(final long nativePointer) { ChangeQuickRedirect redirect = quickRedirect; boolean isSupport = redirect != null && PatchProxy.a(nativePointer, null, redirect, true, 258479).a;if(isSupport){return ;}SetTextCurveViewTextModuleJNI.delete_SetTextCurveViewTextReqStruct(nativePointer);}

  /**
   * The wrapper mirrors this flag; setting false leaves the native object alive when the cleaner
   * fires.
   */
  @Override
  public void swigSetCMemOwn(boolean own) { ChangeQuickRedirect redirect = quickRedirect; boolean isSupport = redirect != null && PatchProxy.a(own, this, redirect, false, 258474).a;if(isSupport){return ;}this.memOwn = own; if (cleanupWrapper != null){ cleanupWrapper.memOwn = this.memOwn; }super.swigSetCMemOwn(own);}

  public SetTextCurveViewTextReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass is handed the upcast address; this class stores the unconverted cPtr.
    super(SetTextCurveViewTextModuleJNI.SetTextCurveViewTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = quickRedirect;
    boolean isSupport = redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 258476).a;
    if (isSupport) {
      return;
    }
    // Skipped on a redirect-handled call, which leaves 0, false and null.
    nativePointer = cPtr;
    memOwn = cMemoryOwn;
    cleanupWrapper = cMemoryOwn ? new CustomCleanupWrapper(cPtr, cMemoryOwn) : null;
    if (cMemoryOwn) { SetTextCurveViewTextModuleJNI.registerCleaner(this, cleanupWrapper); }
  }

    /**
     * Being static, it captures no outer instance, which lets the cleaner fire once that instance
     * is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public transient long pointer;
        protected transient boolean memOwn;
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            boolean isSupport = redirect != null && PatchProxy.a(this, redirect, false, 258473).a;
            if (isSupport) {
                return;
            }
            // Clearing memOwn first and pointer last makes later calls fall through harmlessly.
            if (pointer != 0) {
                if (memOwn) {
                    memOwn = false;
                    SetTextCurveViewTextReqStruct.deleteNative(pointer);
                }
                pointer = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean memoryOwn) {
            ChangeQuickRedirect redirect = quickRedirect;
            boolean isSupport = redirect != null && PatchProxy.a(handle, memoryOwn, this, redirect, false, 258472).a;
            if (isSupport) {
                return;
            }
            memOwn = memoryOwn;
            pointer = handle;
        }
    }
}
