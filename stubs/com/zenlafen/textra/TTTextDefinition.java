// Stand-in for the Lynx renderer SDK's TTTextDefinition (not served by any registry); the text engine's command and font constants.
package com.zenlafen.textra;

public class TTTextDefinition {
  public enum CanvasOp {
    kUnknown, kSave, kRestore, kTranslate, kScale, kClipRect, kDrawLine, kDrawRect, kDrawRoundRect, kDrawCircle,
    kDrawText, kDrawRunDelegate
  }

  public enum FontWeight {
    kNormal_400, kBold_700
  }

  public enum FontStyle {
    kNormal, kItalic
  }

  public static CanvasOp GetCanvasOp(byte op) {
    return CanvasOp.kUnknown;
  }

  public static CanvasOp GetCanvasOp(int op) {
    return GetCanvasOp((byte) op);
  }
}
