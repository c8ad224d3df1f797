/*
 * Native declarations for AiMusicMvTemplateInfo, a node type reached through a smart-pointer
 * upcast. They cover string getters for the node name, music item id, MV template id, MV template
 * name and lyrics template id, plus a boolean custom-lyrics getter, restoreByDiff and deletion.
 * Unlike the other bridge classes here, it has no constructor binding and no registerCleaner. The
 * static block loads middle-bridge and ignores load errors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AiMusicMvTemplateInfoModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  static {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 188381).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public static final native long AiMusicMvTemplateInfo_SWIGSmartPtrUpcast(long jarg1);

  public static final native String AiMusicMvTemplateInfo_getNodeName(long jarg1, AiMusicMvTemplateInfo jarg1_);

  public static final native String AiMusicMvTemplateInfo_getMusicItemId(long jarg1, AiMusicMvTemplateInfo jarg1_);

  public static final native String AiMusicMvTemplateInfo_getMvTemplateId(long jarg1, AiMusicMvTemplateInfo jarg1_);

  public static final native String AiMusicMvTemplateInfo_getMvTemplateName(long jarg1, AiMusicMvTemplateInfo jarg1_);

  public static final native String AiMusicMvTemplateInfo_getLyricsTemplateId(long jarg1, AiMusicMvTemplateInfo jarg1_);

  public static final native boolean AiMusicMvTemplateInfo_getIsCustomLyrics(long jarg1, AiMusicMvTemplateInfo jarg1_);

  /**
   * Takes the object's address and its wrapper, plus six further raw addresses.
   */
  public static final native void AiMusicMvTemplateInfo_restoreByDiff(long jarg1, AiMusicMvTemplateInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  public static final native void delete_AiMusicMvTemplateInfo(long jarg1);

  public AiMusicMvTemplateInfoModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188382).a) {
      return;
    }
  }
}
