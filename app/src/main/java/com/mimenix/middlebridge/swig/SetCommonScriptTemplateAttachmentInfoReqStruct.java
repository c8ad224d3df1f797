/*
 * Java proxy over a native script-template attachment request, extending ReqStruct. The
 * two-argument constructor keeps the derived address, hands the upcast base address to the
 * superclass, and, when the proxy owns the struct, registers a CustomCleanupWrapper with a
 * Cleaner. delete() and the Cleaner share that wrapper, which frees only while its ownership flag
 * is set and zeroes its address afterwards, so the struct is freed at most once. swigSetCMemOwn
 * changes ownership here, in the wrapper and in the superclass together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCommonScriptTemplateAttachmentInfoReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Derived-struct address, set to 0 by delete().
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Null for unowned proxies, which leaves getCPtr to fall back on swigCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  // Frees the native object once, and only while it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsPointer;
    public transient long cPointer;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 254067).a) {
        long pointer = cPointer;
        if (pointer != 0L) {
          if (ownsPointer) {
            // Clearing the flag first makes a second run, whether from delete() or the Cleaner,
            // skip the free.
            ownsPointer = false;
            SetCommonScriptTemplateAttachmentInfoReqStruct.deleteInner(pointer);
          }
          // Zeroed even when not owned, so getCPtr reports 0 afterwards.
          cPointer = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 254066).a) {
        ownsPointer = owned;
        cPointer = pointer;
      }
    }
  }

  public static long getCPtr(SetCommonScriptTemplateAttachmentInfoReqStruct struct) {
    long pointer;
    if (struct == null) {
      pointer = 0L;
    } else {
      CustomCleanupWrapper wrapper = struct.cleanupWrap;
      // For an owned proxy at address 9000 this returns 9000 until the wrapper runs and 0 after;
      // for an unowned proxy it returns swigCPtr.
      pointer = wrapper != null ? wrapper.cPointer : struct.swigCPtr;
    }

    return pointer;
  }

  public static void deleteInner(long pointer) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // Static so the wrapper can free by address without any reference to the proxy.
    if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 254073).a) {
      SetCommonScriptTemplateAttachmentInfoModuleJNI.delete_SetCommonScriptTemplateAttachmentInfoReqStruct(pointer);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    long pointer;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 254075);
      if (result.a) {
        pointer = result.h;
        return pointer;
      }
    }

    // Reports the derived address rather than the upcast one held by the superclass.
    pointer = getCPtr(this);
    return pointer;
  }

  public SetCommonScriptTemplateAttachmentInfoReqStruct() {
    // A freshly allocated native struct, owned by this proxy and therefore registered with a
    // Cleaner.
    this(SetCommonScriptTemplateAttachmentInfoModuleJNI.new_SetCommonScriptTemplateAttachmentInfoReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 254076);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 254071).a) {
      // A repeated delete() finds 0 here and only runs the superclass delete().
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper wrapper = this.cleanupWrap;
          if (wrapper != null) {
            // Frees now through the shared wrapper, so the Cleaner later does nothing.
            wrapper.run();
          }

          // Cleared so this level never tries to free again.
          this.swigCMemOwnDerived = false;
        }

        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  @Override
  public void swigSetCMemOwn(boolean owned) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(owned, this, redirect, false, 254068).a) {
      this.swigCMemOwnDerived = owned;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
        // Keeps the wrapper's flag equal to this proxy's, so the Cleaner honors ownership changes
        // made after construction.
        wrapper.ownsPointer = owned;
      }

      super.swigSetCMemOwn(owned);
    }
  }

  public SetCommonScriptTemplateAttachmentInfoReqStruct(long pointer, boolean owned) {
    // The upcast is evaluated before super runs, from the same derived address that is stored in
    // swigCPtr just after.
    super(SetCommonScriptTemplateAttachmentInfoModuleJNI.SetCommonScriptTemplateAttachmentInfoReqStruct_SWIGSmartPtrUpcast(pointer), owned);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 254069).a) {
      this.swigCPtr = pointer;
      this.swigCMemOwnDerived = owned;
      if (owned) {
        // The Cleaner frees the struct once the proxy is unreachable if delete() has not already
        // done so.
        SetCommonScriptTemplateAttachmentInfoModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(pointer, owned));
      } else {
        // Unowned proxies get no wrapper, so neither delete() nor a Cleaner frees the native
        // struct.
        this.cleanupWrap = null;
      }

    }
  }
}
