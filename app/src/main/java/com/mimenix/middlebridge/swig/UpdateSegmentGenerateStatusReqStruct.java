/*
 * Wraps a native request struct that carries a segment id and a generate item, and reads and
 * writes those fields through the JNI module. The constructor keeps the derived pointer and hands
 * the upcast pointer to DraftReqStruct. When the instance owns the memory, it registers a
 * CustomCleanupWrapper with a Cleaner. Both delete() and that Cleaner go through the wrapper's
 * run(), which frees the native struct at most once. Most methods first check the hotfix redirect,
 * and when the proxy reports it handled the call they skip their own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentGenerateStatusReqStruct extends DraftReqStruct {
  /**
   * Hotfix redirect shared by all instances; while it is null, every method runs its normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Native address of the derived struct, set to 0 by delete(). The field accessors pass this
   * value directly, so after delete() they hand 0 to native code.
   */
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;
  /**
   * Whether this wrapper level owns the native struct, kept apart from the ownership flag in
   * DraftReqStruct. delete() triggers the wrapper's cleanup only while this is true.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only when the instance was built owning its memory. It holds its own copy of the
   * pointer and flag, so the Cleaner can free the struct without reaching this object.
   */
  private transient UpdateSegmentGenerateStatusReqStruct.CustomCleanupWrapper cleanupWrap;

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentGenerateStatusReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
        // When the patch proxy reports it handled the call, its long result is returned in place
        // of the pointer.
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 272032);
        if (proxy.a) {
            long patchedPtr = proxy.h;
            return patchedPtr;
        }
    }
    // Goes through getCPtr, so once the cleanup wrapper has run this yields 0 even if swigCPtr
    // still holds the old address.
    long cPtr = getCPtr(this);
    return cPtr;
}

  public UpdateSegmentGenerateStatusReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted by the native upcast, while this class keeps
    // the unconverted one. Both levels start with the same ownership flag.
    super(UpdateSegmentGenerateStatusModuleJNI.UpdateSegmentGenerateStatusReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272026).a) {
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owned memory gets a cleaner; a borrowed pointer is never freed from Java at this
        // level.
        if (cMemoryOwn) {
            UpdateSegmentGenerateStatusReqStruct.CustomCleanupWrapper customCleanupWrapper = new UpdateSegmentGenerateStatusReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            UpdateSegmentGenerateStatusModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }
}

  /**
   * Resolves the address to hand to native calls. Example: an instance built owning pointer P
   * returns P until its wrapper runs, then 0. An instance built without ownership returns its own
   * swigCPtr, and a null argument returns 0.
   */
  public static long getCPtr(UpdateSegmentGenerateStatusReqStruct updateSegmentGenerateStatusReqStruct) {
    long cPtr = 0;
    if (updateSegmentGenerateStatusReqStruct == null) {
        return 0;
    }
    UpdateSegmentGenerateStatusReqStruct.CustomCleanupWrapper customCleanupWrapper = updateSegmentGenerateStatusReqStruct.cleanupWrap;
    if (customCleanupWrapper != null) {
        cPtr = customCleanupWrapper.swigCPtr;
    } else {
        cPtr = updateSegmentGenerateStatusReqStruct.swigCPtr;
    }
    return cPtr;
}

  /**
   * Passes an ownership change to three flags: this level, the cleanup wrapper and the base class.
   * Passing false means a later run() of the wrapper, from delete() or the Cleaner, clears the
   * pointer without freeing it. The wrapper is only created in the constructor, so on an instance
   * built without ownership this sets only the two flags.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentGenerateStatusReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 272025).a) {
        this.swigCMemOwnDerived = cMemoryOwn;
        UpdateSegmentGenerateStatusReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }
}

  /**
   * Allocates a fresh native struct and takes ownership of it, so a cleaner is registered.
   */
  public UpdateSegmentGenerateStatusReqStruct() {
    this(UpdateSegmentGenerateStatusModuleJNI.new_UpdateSegmentGenerateStatusReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272033).a) {
    }
}

  /**
   * Wraps an existing native pointer and always takes ownership of it.
   */
  public UpdateSegmentGenerateStatusReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 272029).a) {
    }
}

  /**
   * Static nested, so it holds no reference to the outer object. A Cleaner action that referenced
   * its referent would keep it reachable and would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272023).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 272024).a) {
            long cPtr = this.swigCPtr;
            if (cPtr == 0) {
                return;
            }
            // The flag is cleared before the native delete, so a second run, such as delete()
            // followed by the Cleaner, cannot free the struct twice.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                UpdateSegmentGenerateStatusReqStruct.deleteInner(cPtr);
            }
            // Zeroed whether or not memory was freed, which is why getCPtr reports 0 afterwards.
            this.swigCPtr = 0L;
        }
    }
}

  /**
   * Frees the native struct directly; within this class it is reached only through the wrapper's
   * run().
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 272030).a) {
        UpdateSegmentGenerateStatusModuleJNI.delete_UpdateSegmentGenerateStatusReqStruct(cPtr);
    }
}

  /**
   * Synchronized, so concurrent delete() calls on one instance cannot both see a non-zero pointer.
   * A repeated call finds swigCPtr at 0 and goes straight to super.delete(). An owned instance
   * frees its struct through the wrapper, which turns the later Cleaner run into a no-op.
   */
  @Override // com.mimenix.middlebridge.swig.DraftReqStruct
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 272028).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwnDerived) {
                UpdateSegmentGenerateStatusReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }
}

  public String getSegment_id() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentGenerateStatusReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 272031);
        if (proxy.a) {
            String str = (String) proxy.b;
            return str;
        }
    }
    String UpdateSegmentGenerateStatusReqStruct_segment_id_get = UpdateSegmentGenerateStatusModuleJNI.UpdateSegmentGenerateStatusReqStruct_segment_id_get(this.swigCPtr, this);
    return UpdateSegmentGenerateStatusReqStruct_segment_id_get;
}

  public void setSegment_id(String str) {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentGenerateStatusReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 272035).a) {
        UpdateSegmentGenerateStatusModuleJNI.UpdateSegmentGenerateStatusReqStruct_segment_id_set(this.swigCPtr, this, str);
    }
}

  public AttachmentAigcGenerateItem getItem() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentGenerateStatusReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 272034);
        if (proxy.a) {
            AttachmentAigcGenerateItem attachmentAigcGenerateItem = (AttachmentAigcGenerateItem) proxy.b;
            return attachmentAigcGenerateItem;
        }
    }
    // The native getter returns an address, with 0 meaning there is no item.
    long UpdateSegmentGenerateStatusReqStruct_item_get = UpdateSegmentGenerateStatusModuleJNI.UpdateSegmentGenerateStatusReqStruct_item_get(this.swigCPtr, this);
    if (UpdateSegmentGenerateStatusReqStruct_item_get == 0) {
        return null;
    }
    // The returned wrapper is built owning that address, so its own cleanup will release it. Each
    // call yields a new wrapper.
    AttachmentAigcGenerateItem item = new AttachmentAigcGenerateItem(UpdateSegmentGenerateStatusReqStruct_item_get, true);
    return item;
}

  public void setItem(AttachmentAigcGenerateItem attachmentAigcGenerateItem) {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentGenerateStatusReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(attachmentAigcGenerateItem, this, changeQuickRedirect, false, 272027).a) {
        // A null item passes address 0 along with the null object.
        UpdateSegmentGenerateStatusModuleJNI.UpdateSegmentGenerateStatusReqStruct_item_set(this.swigCPtr, this, AttachmentAigcGenerateItem.getCPtr(attachmentAigcGenerateItem), attachmentAigcGenerateItem);
    }
}
}
