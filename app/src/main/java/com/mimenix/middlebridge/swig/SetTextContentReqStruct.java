/*
 * Wraps one native SetTextContent request object in a Java handle and frees it either through an
 * explicit delete() or once the handle becomes unreachable. When the owning constructor takes
 * ownership, it builds a CustomCleanupWrapper around the raw pointer and registers it with
 * SetTextContentModuleJNI.registerCleaner. delete() and the cleaner then share that wrapper's
 * pointer and flag: whichever runs second finds the pointer at 0 and does nothing. Each method
 * first offers the call to quickRedirect and returns early when PatchProxy reports the call as
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTextContentReqStruct extends ReqStruct {private transient long nativePointer;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect quickRedirect;
  public SetTextContentReqStruct() {
    // Allocates a new native object and passes true, so this instance owns it and registers a
    // cleaner for it.
    this(SetTextContentModuleJNI.new_SetTextContentReqStruct(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    boolean isSupport = redirect != null && PatchProxy.a(this, redirect, false, 258432).a;
    if (isSupport) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 258425);
        if (dispatch.a) {
            return dispatch.h;
        }
    }
    // Delegates to getCPointer, so an owned instance reports 0 once delete() has run.
    return getCPointer(this);
}

  /**
   * Acts only on a non-zero pointer. Running the wrapper deletes the native object and zeroes the
   * wrapper's pointer, which makes the cleaner's later run a no-op. The fields are cleared before
   * super.delete().
   */
  @Override
  public synchronized void delete() { ChangeQuickRedirect redirect = quickRedirect; boolean isSupport = redirect != null && PatchProxy.a(this, redirect, false, 258430).a;if(isSupport){return ;} if(nativePointer!=0){if (memOwn) {if (cleanupWrapper != null) { cleanupWrapper.run(); }memOwn=false;}nativePointer = 0;}super.delete();}
  /**
   * Null gives 0. Example: an owned instance built from pointer p answers p until delete() and
   * then 0, read from the wrapper; a non-owned instance answers nativePointer.
   */
  public static long getCPointer(SetTextContentReqStruct obj) { return obj == null ? 0 : (obj.cleanupWrapper != null) ? obj.cleanupWrapper.pointer : obj.nativePointer; }
  public static void deleteNative(final long nativePointer) { ChangeQuickRedirect redirect = quickRedirect; boolean isSupport = redirect != null && PatchProxy.a(nativePointer, null, redirect, true, 258423).a;if(isSupport){return ;}SetTextContentModuleJNI.delete_SetTextContentReqStruct(nativePointer);}

  /**
   * Copies the flag into the wrapper as well, so passing false makes a later cleaner run zero the
   * pointer without calling deleteNative.
   */
  @Override
  public void swigSetCMemOwn(boolean own) { ChangeQuickRedirect redirect = quickRedirect; boolean isSupport = redirect != null && PatchProxy.a(own, this, redirect, false, 258427).a;if(isSupport){return ;}this.memOwn = own; if (cleanupWrapper != null){ cleanupWrapper.memOwn = this.memOwn; }super.swigSetCMemOwn(own);}

  public SetTextContentReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer from the native side, while this class keeps the
    // original cPtr.
    super(SetTextContentModuleJNI.SetTextContentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = quickRedirect;
    boolean isSupport = redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 258420).a;
    if (isSupport) {
      return;
    }
    // If the redirect handled the call, these fields keep their defaults of 0, false and null.
    nativePointer = cPtr;
    memOwn = cMemoryOwn;
    cleanupWrapper = cMemoryOwn ? new CustomCleanupWrapper(cPtr, cMemoryOwn) : null;
    if (cMemoryOwn) { SetTextContentModuleJNI.registerCleaner(this, cleanupWrapper); }
  }

    /**
     * Static nested, so it holds no reference to the outer instance; a cleaner action that
     * referenced it would keep it reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public transient long pointer;
        protected transient boolean memOwn;
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            boolean isSupport = redirect != null && PatchProxy.a(this, redirect, false, 258419).a;
            if (isSupport) {
                return;
            }
            if (pointer != 0) {
                if (memOwn) {
                    memOwn = false;
                    SetTextContentReqStruct.deleteNative(pointer);
                }
                pointer = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean memoryOwn) {
            ChangeQuickRedirect redirect = quickRedirect;
            boolean isSupport = redirect != null && PatchProxy.a(handle, memoryOwn, this, redirect, false, 258418).a;
            if (isSupport) {
                return;
            }
            memOwn = memoryOwn;
            pointer = handle;
        }
    }
}
