/*
 * Wraps a native chapter object, held as a raw pointer in a long, as a Java Node. The two-argument
 * constructor stores the pointer and, when this wrapper owns it, registers a CustomCleanupWrapper
 * with the module's Cleaner so the native object is freed through delete once the Java object
 * becomes unreachable. getCPtr reads the pointer back and prefers the cleanup wrapper's copy,
 * which drops to zero after cleanup. Each method first passes the call to PatchProxy when
 * patchRedirect is non-null, and returns early if the result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptChapter extends Node {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Whether this wrapper is responsible for freeing the native object; it is set only by the
   * two-argument constructor.
   */
  private transient boolean owned;
  /**
   * Non-null only for owned objects; its cPtr is the copy that cleanup clears.
   */
  private transient AttachmentScriptChapter.CustomCleanupWrapper cleanupWrapper;
  /**
   * Raw pointer used for this class's own native calls; the Node superclass receives the upcast
   * pointer instead.
   */
  private transient long nativePtr;

  @Override
  public String getNodeName() {
    java.lang.String nodeName;
    ChangeQuickRedirect redirect = AttachmentScriptChapter.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 194715);
      if (result.a) {
        nodeName = (java.lang.String)result.b;
        return nodeName;
      }
    }

    // The wrapper is passed along with its pointer so it stays reachable for the length of the
    // native call.
    nodeName = AttachmentScriptChapterModuleJNI.AttachmentScriptChapter_getNodeName(this.nativePtr, this);
    return nodeName;
  }

  /**
   * Returns 0 for null. For an owned object it returns the cleanup wrapper's pointer, so once
   * cleanup has run it returns 0 even though nativePtr still holds the old value (owned pointer
   * 42: 42 before cleanup, 0 after). A non-owned object returns nativePtr.
   */
  public static long getCPtr(AttachmentScriptChapter chapter) {
    long ptr;
    if (chapter == null) {
      ptr = 0L;
    } else {
      AttachmentScriptChapter.CustomCleanupWrapper wrapper = chapter.cleanupWrapper;
      if (wrapper != null) {
         ptr = wrapper.cPtr;
      } else {
         ptr = chapter.nativePtr;
      }
    }

    return ptr;
  }

  /**
   * Frees the native object at ptr. Nothing here stops a second call with the same pointer; that
   * guard lives in CustomCleanupWrapper.run.
   */
  public static void delete(long ptr) {
    ChangeQuickRedirect redirect = AttachmentScriptChapter.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ptr, (Object)null, redirect, true, 194712);
      if (result.a) {
        return;
      }
    }

    AttachmentScriptChapterModuleJNI.delete_AttachmentScriptChapter(ptr);
  }

  public AttachmentScriptChapter(long nativePtr, boolean owned) {
    // Java requires the super call first, so the Node part is built from the pointer that the
    // native upcast returns, before any field of this class is set.
    super(AttachmentScriptChapterModuleJNI.AttachmentScriptChapter_SWIGSmartPtrUpcast(nativePtr), owned);
    ChangeQuickRedirect redirect = AttachmentScriptChapter.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(nativePtr, owned, this, redirect, false, 194708);
      if (result.a) {
        return;
      }
    }

    this.nativePtr = nativePtr;
    this.owned = owned;
    if (owned) {
      // The Cleaner runs the wrapper once this object is phantom reachable; the wrapper holds only
      // the pointer, not this object.
      AttachmentScriptChapterModuleJNI.registerCleaner(this, this.cleanupWrapper = new AttachmentScriptChapter.CustomCleanupWrapper(nativePtr, owned));
    } else {
      this.cleanupWrapper = null;
    }

  }

  public AttachmentScriptChapter() {
    // Creates a fresh native object with the no-argument factory and takes ownership, so it is
    // registered for cleanup.
    this(AttachmentScriptChapterModuleJNI.new_AttachmentScriptChapter__SWIG_3(), true);
    ChangeQuickRedirect redirect = AttachmentScriptChapter.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 194727);
      if (result.a) {
        return;
      }
    }

  }

  /**
   * Static nested, so it holds no reference to the outer wrapper; such a reference would keep the
   * wrapper reachable and the Cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owning;
    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 194707);
        if (result.a) {
          return;
        }
      }

      long ptr = this.cPtr;
      if (ptr != 0L) {
        // Ownership is cleared before delete so a repeated run cannot free the same object twice.
        if (this.owning) {
          this.owning = false;
          AttachmentScriptChapter.delete(ptr);
        }

        // Zeroed even when not owning, so getCPtr reports 0 after cleanup in both cases.
        this.cPtr = 0L;
      }

    }

    public CustomCleanupWrapper(long cPtr, boolean owning) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(cPtr, owning, this, redirect, false, 194706);
        if (result.a) {
          return;
        }
      }

      this.owning = owning;
      this.cPtr = cPtr;
    }
  }
}
