/*
 * Declares the native entry points that create, free, read and write fields of the rich-text
 * selection and style structures held in the middle-bridge native library, and loads that library
 * when the class initializes. Every field accessor takes the native address as a long plus the
 * Java wrapper object for that address. Wrapper classes such as RichTextSelectRange keep the
 * address, call new_X from their no-argument constructor, and reach delete_X through their cleanup
 * path. registerCleaner ties each owning wrapper to a cleanup Runnable so its native object is
 * freed after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RichTextSelectDefineModuleJNI {
   /**
    * Hot-patch hook checked by the guarded methods here. While it is null, each body runs
    * normally. Once it is set, a body runs only when PatchProxy.a returns a result whose a flag is
    * false.
    */
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Vector-typed fields come back as the bare long address of the native container, not as a Java
    * object. The caller has to wrap it, for example in VectorOfInt, and receives no ownership flag
    * with it.
    */
   public static final native long RichTextColorAlphaStyle_alphas_get(long jarg1, RichTextColorAlphaStyle jarg1_);

   /**
    * Vector setters pass the new value twice, as its native address and as its Java wrapper, in
    * the same way the owning struct is passed as jarg1 and jarg1_.
    */
   public static final native void RichTextColorAlphaStyle_alphas_set(long jarg1, RichTextColorAlphaStyle jarg1_, long jarg2, VectorOfInt jarg2_);

   public static final native long RichTextColorAlphaStyle_origin_alphas_get(long jarg1, RichTextColorAlphaStyle jarg1_);

   public static final native void RichTextColorAlphaStyle_origin_alphas_set(long jarg1, RichTextColorAlphaStyle jarg1_, long jarg2, VectorOfFloat jarg2_);

   public static final native long RichTextColorRGBStyle_colors_get(long jarg1, RichTextColorRGBStyle jarg1_);

   public static final native void RichTextColorRGBStyle_colors_set(long jarg1, RichTextColorRGBStyle jarg1_, long jarg2, VectorOfInt jarg2_);

   public static final native long RichTextEffectStyle_effects_get(long jarg1, RichTextEffectStyle jarg1_);

   /**
    * Unlike the vector setters, effects_set, fonts_set and offsets_set take the new value only as
    * a raw address, with no Java wrapper. The caller must therefore keep whatever owns that
    * address alive across the call.
    */
   public static final native void RichTextEffectStyle_effects_set(long jarg1, RichTextEffectStyle jarg1_, long jarg2);

   /**
    * text_size is a plain int passed by value, so it needs no wrapping and no lifetime handling.
    */
   public static final native int RichTextEffectStyle_text_size_get(long jarg1, RichTextEffectStyle jarg1_);

   public static final native void RichTextEffectStyle_text_size_set(long jarg1, RichTextEffectStyle jarg1_, int jarg2);

   public static final native long RichTextFontBoldItalicStyle_boldItalics_get(long jarg1, RichTextFontBoldItalicStyle jarg1_);

   public static final native void RichTextFontBoldItalicStyle_boldItalics_set(long jarg1, RichTextFontBoldItalicStyle jarg1_, long jarg2, VectorOfBool jarg2_);

   public static final native long RichTextFontResourceStyle_fonts_get(long jarg1, RichTextFontResourceStyle jarg1_);

   public static final native void RichTextFontResourceStyle_fonts_set(long jarg1, RichTextFontResourceStyle jarg1_, long jarg2);

   public static final native long RichTextFontSizeStyle_values_get(long jarg1, RichTextFontSizeStyle jarg1_);

   public static final native void RichTextFontSizeStyle_values_set(long jarg1, RichTextFontSizeStyle jarg1_, long jarg2, VectorOfFloat jarg2_);

   public static final native long RichTextOutLineWidthStyle_values_get(long jarg1, RichTextOutLineWidthStyle jarg1_);

   public static final native void RichTextOutLineWidthStyle_values_set(long jarg1, RichTextOutLineWidthStyle jarg1_, long jarg2, VectorOfFloat jarg2_);

   /**
    * Id, Params and Path cross the boundary as Java String values rather than addresses, so the
    * caller never holds a handle to native memory for them.
    */
   public static final native String RichTextResourceIdPath_Id_get(long jarg1, RichTextResourceIdPath jarg1_);

   public static final native void RichTextResourceIdPath_Id_set(long jarg1, RichTextResourceIdPath jarg1_, String jarg2);

   public static final native String RichTextResourceIdPath_Params_get(long jarg1, RichTextResourceIdPath jarg1_);

   public static final native void RichTextResourceIdPath_Params_set(long jarg1, RichTextResourceIdPath jarg1_, String jarg2);

   public static final native String RichTextResourceIdPath_Path_get(long jarg1, RichTextResourceIdPath jarg1_);

   public static final native void RichTextResourceIdPath_Path_set(long jarg1, RichTextResourceIdPath jarg1_, String jarg2);

   /**
    * begin and end of a selection have separate getters and setters. Nothing on this Java side
    * relates one to the other, so a caller that sets both keeps their order itself.
    */
   public static final native int RichTextSelectRange_begin_get(long jarg1, RichTextSelectRange jarg1_);

   public static final native void RichTextSelectRange_begin_set(long jarg1, RichTextSelectRange jarg1_, int jarg2);

   public static final native int RichTextSelectRange_end_get(long jarg1, RichTextSelectRange jarg1_);

   public static final native void RichTextSelectRange_end_set(long jarg1, RichTextSelectRange jarg1_, int jarg2);

   public static final native long RichTextShadowAngleStyle_values_get(long jarg1, RichTextShadowAngleStyle jarg1_);

   public static final native void RichTextShadowAngleStyle_values_set(long jarg1, RichTextShadowAngleStyle jarg1_, long jarg2, VectorOfFloat jarg2_);

   public static final native long RichTextShadowDistanceStyle_values_get(long jarg1, RichTextShadowDistanceStyle jarg1_);

   public static final native void RichTextShadowDistanceStyle_values_set(long jarg1, RichTextShadowDistanceStyle jarg1_, long jarg2, VectorOfFloat jarg2_);

   public static final native long RichTextShadowOffsetStyle_offsets_get(long jarg1, RichTextShadowOffsetStyle jarg1_);

   public static final native void RichTextShadowOffsetStyle_offsets_set(long jarg1, RichTextShadowOffsetStyle jarg1_, long jarg2);

   /**
    * The x and y of a shadow offset are single floats, read and written independently of each
    * other.
    */
   public static final native float RichTextShadowOffset_x_get(long jarg1, RichTextShadowOffset jarg1_);

   public static final native void RichTextShadowOffset_x_set(long jarg1, RichTextShadowOffset jarg1_, float jarg2);

   public static final native float RichTextShadowOffset_y_get(long jarg1, RichTextShadowOffset jarg1_);

   public static final native void RichTextShadowOffset_y_set(long jarg1, RichTextShadowOffset jarg1_, float jarg2);

   public static final native long RichTextShadowSmoothStyle_diffuse_get(long jarg1, RichTextShadowSmoothStyle jarg1_);

   public static final native void RichTextShadowSmoothStyle_diffuse_set(long jarg1, RichTextShadowSmoothStyle jarg1_, long jarg2, VectorOfBool jarg2_);

   public static final native long RichTextShadowSmoothStyle_values_get(long jarg1, RichTextShadowSmoothStyle jarg1_);

   public static final native void RichTextShadowSmoothStyle_values_set(long jarg1, RichTextShadowSmoothStyle jarg1_, long jarg2, VectorOfFloat jarg2_);

   /**
    * RichTextStyleInfo holds one scalar or String per attribute, while the *Style structs above
    * hold vectors of similar values. Its color fields, such as textColors, outlineColors and
    * shadowColor, are Strings rather than ints.
    */
   public static final native boolean RichTextStyleInfo_bold_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_bold_set(long jarg1, RichTextStyleInfo jarg1_, boolean jarg2);

   public static final native String RichTextStyleInfo_effectId_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_effectId_set(long jarg1, RichTextStyleInfo jarg1_, String jarg2);

   public static final native String RichTextStyleInfo_effectPath_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_effectPath_set(long jarg1, RichTextStyleInfo jarg1_, String jarg2);

   public static final native String RichTextStyleInfo_fontId_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_fontId_set(long jarg1, RichTextStyleInfo jarg1_, String jarg2);

   public static final native String RichTextStyleInfo_fontPath_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_fontPath_set(long jarg1, RichTextStyleInfo jarg1_, String jarg2);

   public static final native float RichTextStyleInfo_fontSize_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_fontSize_set(long jarg1, RichTextStyleInfo jarg1_, float jarg2);

   public static final native boolean RichTextStyleInfo_hasOutline_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_hasOutline_set(long jarg1, RichTextStyleInfo jarg1_, boolean jarg2);

   public static final native boolean RichTextStyleInfo_hasShadow_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_hasShadow_set(long jarg1, RichTextStyleInfo jarg1_, boolean jarg2);

   public static final native boolean RichTextStyleInfo_italics_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_italics_set(long jarg1, RichTextStyleInfo jarg1_, boolean jarg2);

   public static final native float RichTextStyleInfo_outlineAlpha_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_outlineAlpha_set(long jarg1, RichTextStyleInfo jarg1_, float jarg2);

   public static final native String RichTextStyleInfo_outlineColors_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_outlineColors_set(long jarg1, RichTextStyleInfo jarg1_, String jarg2);

   public static final native float RichTextStyleInfo_outlineWidth_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_outlineWidth_set(long jarg1, RichTextStyleInfo jarg1_, float jarg2);

   public static final native float RichTextStyleInfo_shadowAlpha_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_shadowAlpha_set(long jarg1, RichTextStyleInfo jarg1_, float jarg2);

   public static final native float RichTextStyleInfo_shadowAngle_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_shadowAngle_set(long jarg1, RichTextStyleInfo jarg1_, float jarg2);

   public static final native String RichTextStyleInfo_shadowColor_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_shadowColor_set(long jarg1, RichTextStyleInfo jarg1_, String jarg2);

   public static final native float RichTextStyleInfo_shadowDistance_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_shadowDistance_set(long jarg1, RichTextStyleInfo jarg1_, float jarg2);

   public static final native float RichTextStyleInfo_shadowSmooth_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_shadowSmooth_set(long jarg1, RichTextStyleInfo jarg1_, float jarg2);

   public static final native float RichTextStyleInfo_textAlpha_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_textAlpha_set(long jarg1, RichTextStyleInfo jarg1_, float jarg2);

   public static final native String RichTextStyleInfo_textColors_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_textColors_set(long jarg1, RichTextStyleInfo jarg1_, String jarg2);

   public static final native String RichTextStyleInfo_text_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_text_set(long jarg1, RichTextStyleInfo jarg1_, String jarg2);

   public static final native boolean RichTextStyleInfo_underLines_get(long jarg1, RichTextStyleInfo jarg1_);

   public static final native void RichTextStyleInfo_underLines_set(long jarg1, RichTextStyleInfo jarg1_, boolean jarg2);

   public static final native long RichTextUnderLineStyle_underLines_get(long jarg1, RichTextUnderLineStyle jarg1_);

   public static final native void RichTextUnderLineStyle_underLines_set(long jarg1, RichTextUnderLineStyle jarg1_, long jarg2, VectorOfBool jarg2_);

   /**
    * Frees the native object at the given address. The wrappers' static deleteNative methods
    * forward here, and their cleanup Runnables clear the ownership flag and zero their copy of the
    * address afterwards, so the same address is not freed twice through them.
    */
   public static final native void delete_RichTextColorAlphaStyle(long jarg1);

   public static final native void delete_RichTextColorRGBStyle(long jarg1);

   public static final native void delete_RichTextEffectStyle(long jarg1);

   public static final native void delete_RichTextFontBoldItalicStyle(long jarg1);

   public static final native void delete_RichTextFontResourceStyle(long jarg1);

   public static final native void delete_RichTextFontSizeStyle(long jarg1);

   public static final native void delete_RichTextOutLineWidthStyle(long jarg1);

   public static final native void delete_RichTextResourceIdPath(long jarg1);

   public static final native void delete_RichTextSelectRange(long jarg1);

   public static final native void delete_RichTextShadowAngleStyle(long jarg1);

   public static final native void delete_RichTextShadowDistanceStyle(long jarg1);

   public static final native void delete_RichTextShadowOffset(long jarg1);

   public static final native void delete_RichTextShadowOffsetStyle(long jarg1);

   public static final native void delete_RichTextShadowSmoothStyle(long jarg1);

   public static final native void delete_RichTextStyleInfo(long jarg1);

   public static final native void delete_RichTextUnderLineStyle(long jarg1);

   /**
    * Allocates a native object and returns its address. The wrappers' no-argument constructors
    * pass that address on with ownership set to true, which registers a cleaner that later calls
    * the matching delete_X.
    */
   public static final native long new_RichTextColorAlphaStyle();

   public static final native long new_RichTextColorRGBStyle();

   public static final native long new_RichTextEffectStyle();

   public static final native long new_RichTextFontBoldItalicStyle();

   public static final native long new_RichTextFontResourceStyle();

   public static final native long new_RichTextFontSizeStyle();

   public static final native long new_RichTextOutLineWidthStyle();

   public static final native long new_RichTextResourceIdPath();

   public static final native long new_RichTextSelectRange();

   public static final native long new_RichTextShadowAngleStyle();

   public static final native long new_RichTextShadowDistanceStyle();

   public static final native long new_RichTextShadowOffset();

   public static final native long new_RichTextShadowOffsetStyle();

   public static final native long new_RichTextShadowSmoothStyle();

   public static final native long new_RichTextStyleInfo();

   public static final native long new_RichTextUnderLineStyle();

   static {
      // Loads the native library before any native method of this class is called, behind the same
      // patch check as the other methods. System.loadLibrary maps the bare name to the platform's
      // library file name.
      if(quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 248871).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A load failure is caught here, so class initialization still completes. Any native
            // method declared above then throws UnsatisfiedLinkError when it is called.
            ;
         }

      }
   }

   /**
    * sun.misc.Cleaner runs cleanup once, after owner becomes phantom reachable. If cleanup held a
    * reference to owner, owner would never become unreachable and the native memory would never be
    * freed. That is why the wrappers pass a static nested Runnable that holds only the address and
    * the ownership flag.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if(quickRedirect == null || !PatchProxy.a(owner, cleanup, null, quickRedirect, true, 248870).a) {
         Cleaner.create(owner, cleanup);
      }

   }

   /**
    * Besides the patch check the constructor does nothing, because every member the class declares
    * is static.
    */
   public RichTextSelectDefineModuleJNI() {
      if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 248872).a) {
         ;
      }
   }
}
