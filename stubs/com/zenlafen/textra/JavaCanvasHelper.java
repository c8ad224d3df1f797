// Stand-in for the Lynx renderer SDK's JavaCanvasHelper (not served by any registry); draws the text engine's commands on a canvas; the stand-in engine sends none.
package com.zenlafen.textra;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.io.IOException;

public class JavaCanvasHelper {
  protected final JavaFontManager fontManager;
  protected Canvas canvas_;
  protected Paint paint_ = new Paint();
  protected int color_;
  protected int stroke_color_;
  protected float text_size_;
  protected boolean is_bold_;
  protected boolean is_italic_;
  protected boolean is_underline_;

  public JavaCanvasHelper(JavaFontManager fontManager) {
    this.fontManager = fontManager;
  }

  protected void save() {
    canvas_.save();
  }

  protected void restore() {
    canvas_.restore();
  }

  protected void translate(BBufferInputStream inputStream) throws IOException {
    canvas_.translate(inputStream.readFloat(), inputStream.readFloat());
  }

  protected void drawRunDelegate(BBufferInputStream inputStream) throws IOException {
  }

  protected Paint readPaint(BBufferInputStream inputStream, Paint paint) throws IOException {
    return paint;
  }

  protected void drawOp(TTTextDefinition.CanvasOp op, BBufferInputStream inputStream) throws IOException {
  }
}
