/*
 * Declares the JNI entry points of a native preset converter, which covers creation, deletion, HSL
 * conversion of a material list to a string, a z-order lookup by feature and an adjust-param key
 * lookup by type and children, and loads middle-bridge when the class initialises.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PresetConverterModuleJNI {
  public final static native long new_PresetConverter();

  public final static native void delete_PresetConverter(long j);

  public final static native String PresetConverter_convert_hsl(long j, VectorOfMaterialHsl val);

  public final static native int PresetConverter_get_feature_z_order(int feature);

  public final static native String PresetConverter_get_adjust_param_key(int type, String children);

  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // Load errors are swallowed, so native calls fail later with UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 239416).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ex) {}
    }
  }

  public PresetConverterModuleJNI() {
    // hotfix hook only; the constructor has no body of its own
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239417).a) {
    }
  }
}
