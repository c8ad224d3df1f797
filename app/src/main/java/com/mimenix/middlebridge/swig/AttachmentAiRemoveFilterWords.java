/*
 * Presents one native AttachmentAiRemoveFilterWords object to Java as a Node subclass. The class
 * holds the object's address and an ownership flag. When it owns the address, it registers a
 * Runnable with the matching ModuleJNI class, and that Runnable frees the native object after the
 * wrapper becomes unreachable. The no-argument constructor creates a fresh native object and takes
 * ownership of it. getNodeName is answered by the native side.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAiRemoveFilterWords extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the object as this type; super receives the upcast Node address instead.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient AttachmentAiRemoveFilterWords.CustomCleanupWrapper cleanupWrapper;

  /**
   * The address must be non-zero for the native calls to be usable, and isMemoryOwn must be true
   * only if no other owner frees it.
   */
  public AttachmentAiRemoveFilterWords(long swigAddr, boolean isMemoryOwn) {
    super (com.mimenix.middlebridge.swig.AttachmentAiRemoveFilterWordsModuleJNI.AttachmentAiRemoveFilterWords_SWIGSmartPtrUpcast(swigAddr), isMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(swigAddr, isMemoryOwn, this, redirect, false, 190667).a) {
      return;
    }
    swigCPtr = swigAddr;
    swigCMemOwn = isMemoryOwn;
    if (isMemoryOwn) {
      // The cleanup Runnable is static and copies the address, because holding this would keep the
      // wrapper reachable forever.
      com.mimenix.middlebridge.swig.AttachmentAiRemoveFilterWordsModuleJNI.registerCleaner(this, cleanupWrapper = new AttachmentAiRemoveFilterWords.CustomCleanupWrapper(swigAddr, isMemoryOwn));
    } else {
      // A borrowed object gets no cleaner, so this wrapper never frees it.
      cleanupWrapper = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long swigCPtr1, boolean isMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCPtr1, isMemoryOwn, this, redirect, false, 190665).a) {
        return;
      }
      swigCMemOwn = isMemoryOwn;
      swigCPtr = swigCPtr1;
    }
    @Override()
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 190666).a) {
        return;
      }
      long ptr = swigCPtr;
      if (ptr != 0) {
        // Only an owning Runnable deletes. Clearing swigCMemOwn first and zeroing swigCPtr
        // afterwards makes any later run a no-op.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          AttachmentAiRemoveFilterWords.delete(ptr);
        }
        swigCPtr = 0;
      }
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 190674);
      if (result.a) {
        return (String) result.b;
      }
    }
    // this is passed alongside the address so the wrapper cannot be collected while the native
    // call runs.
    return com.mimenix.middlebridge.swig.AttachmentAiRemoveFilterWordsModuleJNI.AttachmentAiRemoveFilterWords_getNodeName(swigCPtr, this);
  }

  public AttachmentAiRemoveFilterWords() {
    // The chained constructor receives true, so the new native object is freed through the
    // cleaner.
    this(com.mimenix.middlebridge.swig.AttachmentAiRemoveFilterWordsModuleJNI.new_AttachmentAiRemoveFilterWords__SWIG_3(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 190684).a) {
      return;
    }
  }

  /**
   * Releases the native object; use it only on an owned address, and only once.
   */
  public static void delete(long address) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(address, null, redirect, true, 190671).a) {
      return;
    }
    com.mimenix.middlebridge.swig.AttachmentAiRemoveFilterWordsModuleJNI.delete_AttachmentAiRemoveFilterWords(address);
  }

}
