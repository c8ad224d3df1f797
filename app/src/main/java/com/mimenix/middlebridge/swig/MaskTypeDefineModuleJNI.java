/*
 * Exposes native string constants naming mask kinds, each read through its own getter that takes
 * no arguments. Nothing here allocates native memory, so unlike the sibling JNI classes it has no
 * cleaner helper; the static initializer only loads middle-bridge.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaskTypeDefineModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Results are Java Strings, so callers should compare them with equals rather than ==.
   */
  public final static native String kMaskTypeRectangle_get();
  public final static native String kMaskTypeHeart_get();
  public final static native String kMaskTypeLine_get();
  public final static native String kMaskTypeCircle_get();
  public final static native String kMaskTypeText_get();
  public final static native String kMaskTypeContour_get();
  public final static native String kMaskTypePentagram_get();
  public final static native String kMaskTypeMirror_get();
  public final static native String kMaskTypeHeterosexual_get();
  public final static native String kMaskTypeCustom_get();
  public final static native String kMaskTypeNull_get();

    static {
        ChangeQuickRedirect redirect = MaskTypeDefineModuleJNI.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 230851)
                .a) {
            try {
                // A failed load is ignored, so the first getter call would throw
                // UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    public MaskTypeDefineModuleJNI() {
        ChangeQuickRedirect redirect = MaskTypeDefineModuleJNI.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 230852).a) {
        }
    }
}
