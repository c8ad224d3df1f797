/*
 * Wraps a native text material as a Java Material and reads its text, global alpha, caption
 * template info, text-to-audio ids, lyric-effect flag and node name from native code through the
 * stored pointer. Construction follows the other material wrappers: the base gets the upcast
 * pointer, and an owned pointer gets a cleanup wrapper registered through
 * MaterialTextModuleJNI.registerCleaner. getCPtr returns the pointer, preferring the wrapper's
 * copy when a wrapper exists. Every getter lets the hotfix proxy answer first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialText extends Material {
    public static ChangeQuickRedirect quickRedirect;
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  private transient MaterialText.CustomCleanupWrapper cleanupWrapper;

  public MaterialText(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer, while swigCPtr keeps the text-typed pointer used by
    // every getter below.
    super(MaterialTextModuleJNI.MaterialText_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 232691).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // The wrapper keeps its own copy of the pointer, so the registered action never references
        // this object.
        MaterialText.CustomCleanupWrapper customCleanupWrapper = new MaterialText.CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        MaterialTextModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  // Native pointer of the given object, taken from its cleanup wrapper when one exists
  public static long getCPtr(MaterialText materialText) {
    // Example: null gives 0. A borrowed object with swigCPtr p gives p. An owned object gives the
    // wrapper's nativePtr, which is p until run sets it to 0.
    if (materialText == null) {
      return 0;
    }
    MaterialText.CustomCleanupWrapper customCleanupWrapper = materialText.cleanupWrapper;
    return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : materialText.swigCPtr;
  }

  /**
   * Deletes immediately; repeat deletes are prevented only by the owned flag in the cleanup
   * wrapper.
   */
  public static void deleteMaterialText(long cPtr) {
    if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 232739).a) {
      MaterialTextModuleJNI.delete_MaterialText(cPtr);
    }
  }

  public String getText() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 232740);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    return MaterialTextModuleJNI.MaterialText_getText(this.swigCPtr, this);
  }

  public double getGlobalAlpha() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 232681);
      if (dispatch.a) {
        // A patched double result comes from field i rather than the object field b.
        return dispatch.i;
      }
    }
    return MaterialTextModuleJNI.MaterialText_getGlobalAlpha(this.swigCPtr, this);
  }

  public MaterialCaptionTemplateInfo getCaptionTemplateInfo() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 232736);
      if (dispatch.a) {
        return (MaterialCaptionTemplateInfo) dispatch.b;
      }
    }
    // A zero pointer from native code means there is no template info, so the method returns null.
    long infoPtr = MaterialTextModuleJNI.MaterialText_getCaptionTemplateInfo(this.swigCPtr, this);
    if (infoPtr == 0) {
      return null;
    }
    // The true flag hands ownership of the returned pointer to the new
    // MaterialCaptionTemplateInfo.
    return new MaterialCaptionTemplateInfo(infoPtr, true);
  }

  public VectorOfString getTextToAudioIds() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 232755);
      if (dispatch.a) {
        return (VectorOfString) dispatch.b;
      }
    }
    // Unlike getCaptionTemplateInfo, the pointer is wrapped with no zero check and with false, so
    // the VectorOfString is created as not owning it.
    return new VectorOfString(MaterialTextModuleJNI.MaterialText_getTextToAudioIds(this.swigCPtr, this), false);
  }

  public boolean isLyricEffect() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 232746);
      if (dispatch.a) {
        // A patched boolean result comes from field e.
        return dispatch.e;
      }
    }
    // The Java name isLyricEffect calls the native getter MaterialText_getIsLyricEffect.
    return MaterialTextModuleJNI.MaterialText_getIsLyricEffect(this.swigCPtr, this);
  }

  @Override
  public String getNodeName() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 232682);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    return MaterialTextModuleJNI.MaterialText_getNodeName(this.swigCPtr, this);
  }

  private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
    public transient long nativePtr;
    protected transient boolean owned;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 232646).a) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 232647).a) {
        long ptr = this.nativePtr;
        if (ptr != 0) {
          // Ownership is cleared before the delete call, so a later run never deletes the same
          // pointer again.
          if (this.owned) {
            this.owned = false;
            MaterialText.deleteMaterialText(ptr);
          }
          // The pointer is set to 0 whether or not it was owned, which is also the value getCPtr
          // then reports through this wrapper.
          this.nativePtr = 0;
        }
      }
    }
  }
}
