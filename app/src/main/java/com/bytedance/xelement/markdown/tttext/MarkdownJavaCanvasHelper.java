/*
 * Replays a serialized byte stream of canvas commands onto an Android Canvas, adding path
 * operations and run-delegate drawing to the base JavaCanvasHelper interpreter. drawCommands reads
 * one op byte at a time: -1 starts a path sub-op routed through dispatchPathOp, and any other byte
 * goes to the base drawOp. Coordinates arrive in dp and are converted to pixels as they are read.
 * Run delegates are resolved by index through the JavaResourceManager. Images and gradients are
 * painted directly, while inline views are handed to the IDrawerCallback with bounds shifted by
 * the translation accumulated through translate. save and restore keep that accumulated offset in
 * step with the canvas state stack.
 */
package com.bytedance.xelement.markdown.tttext;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;

import com.bytedance.xelement.markdown.MarkdownGradient;
import com.bytedance.xelement.markdown.MarkdownImageRunDelegate;
import com.bytedance.xelement.markdown.MarkdownInlineViewRunDelegate;
import com.bytedance.xelement.markdown.MarkdownRunDelegate;
import com.zenlafen.textra.BBufferInputStream;
import com.zenlafen.textra.JavaCanvasHelper;
import com.zenlafen.textra.TTText;
import com.zenlafen.textra.TTTextDefinition;
import com.zenlafen.textra.TTTextUtils;

import java.io.IOException;
import java.util.ArrayList;

public class MarkdownJavaCanvasHelper extends JavaCanvasHelper {

  /**
   * Shared by every readPath call, so a Path returned earlier is overwritten by the next read.
   */
  Path path;
  /**
   * When null, both run-delegate ops still consume their operands but draw nothing.
   */
  IDrawerCallback drawerCallback;

  public MarkdownJavaCanvasHelper(Canvas canvas, JavaResourceManager manager, IDrawerCallback drawerCallback) {
    super(TTText.mFontManager);
    this.canvas_ = canvas;
    this.resourceManager = manager;
    this.drawerCallback = drawerCallback;
  }

  /**
   * Allocates the path once, then rewinds it on later calls; rewind clears the contours but keeps
   * the storage for reuse.
   */
  Path obtainPath() {
    if (path == null) {
      path = new Path();
    } else {
      path.rewind();
    }
    return path;
  }

  /**
   * The running sum, in pixels, of the deltas applied by translate; drawInlineDelegate adds it to
   * inline-view bounds.
   */
  protected ArrayList<PointF> offsetStack = new ArrayList<>();
  protected float offsetX, offsetY;

  @Override
  protected void save() {
    super.save();
    // Pushes the current offsets together with super.save, so the matching restore can return to
    // them.
    offsetStack.add(new PointF(offsetX, offsetY));
  }

  @Override
  protected void restore() {
    super.restore();
    // Requires an earlier matching save: on an empty stack, get(-1) throws
    // IndexOutOfBoundsException.
    PointF lastPoint = offsetStack.get(offsetStack.size() - 1);
    offsetX = lastPoint.x;
    offsetY = lastPoint.y;
    offsetStack.remove(offsetStack.size() - 1);
  }

  public void setCanvas(Canvas canvas_){
    this.canvas_ = canvas_;
  }

  protected JavaResourceManager resourceManager;

  protected void clipPathOp(BBufferInputStream inputStream) throws IOException {
    Path p = readPath(inputStream);
    // The clip stays on the canvas until a restore in the command stream removes it.
    canvas_.clipPath(p);
  }

  protected void drawPathOp(BBufferInputStream inputStream) throws IOException {
    Path p = readPath(inputStream);
    // Operands are read in stream order, path first and paint second; readPaint also updates
    // color_ and stroke_color_.
    Paint paint = readPaint(inputStream, paint_);
    canvas_.drawPath(p, paint);
  }

  @Override
  protected void translate(BBufferInputStream inputStream) throws IOException {
    float dx = TTTextUtils.Dp2Px(inputStream.readFloat());
    float dy = TTTextUtils.Dp2Px(inputStream.readFloat());
    canvas_.translate(dx, dy);
    // The same pixel deltas given to the canvas are added to the running offsets.
    offsetX += dx;
    offsetY += dy;
  }

  @Override
  protected void drawRunDelegate(BBufferInputStream inputStream) throws IOException {
    // Operand layout is an int delegate index, then left, top, right and bottom in dp. All five
    // are read before the callback check, so the stream stays aligned for the next op.
    int index = inputStream.readInt();
    float left = TTTextUtils.Dp2Px(inputStream.readFloat());
    float top = TTTextUtils.Dp2Px(inputStream.readFloat());
    float right = TTTextUtils.Dp2Px(inputStream.readFloat());
    float bottom = TTTextUtils.Dp2Px(inputStream.readFloat());

    if (this.drawerCallback == null) {
      return;
    }
    IRunDelegate drawable = resourceManager.getRunDelegate(index);
    // The int casts truncate fractional pixel coordinates toward zero.
    drawInlineDelegate(canvas_, drawable, new Rect((int) left, (int) top, (int) right, (int) bottom));
  }

  protected void drawRunDelegatePathOp(BBufferInputStream inputStream) throws IOException {
    int index = inputStream.readInt();
    Path p = readPath(inputStream);
    Paint paint = readPaint(inputStream, paint_);
    // The index, path and paint have already been consumed here, so returning early leaves the
    // stream positioned at the next op.
    if (this.drawerCallback == null){
      return;
    }
    IRunDelegate drawable = resourceManager.getRunDelegate(index);
    paint.setColor(color_);
    // When fill and stroke share a nonzero color, one FILL_AND_STROKE pass draws both. Otherwise
    // fill and stroke are drawn separately, each skipped when its color is 0; for example, color_
    // 0 with a nonzero stroke color gives a single STROKE pass.
    if (color_ != 0 && stroke_color_ == color_) {
      paint.setStyle(Paint.Style.FILL_AND_STROKE);
      drawDelegateWithPath(canvas_, drawable, p, paint);
    } else {
      if (color_ != 0) {
        paint.setStyle(Paint.Style.FILL);
        drawDelegateWithPath(canvas_, drawable, p, paint);
      }
      if (stroke_color_ != 0) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(stroke_color_);
        drawDelegateWithPath(canvas_, drawable, p, paint);
      }
    }
  }

  protected Path readPath(BBufferInputStream inputStream) throws IOException {
    Path p = obtainPath();
    // A count-prefixed list of sub-ops, each a tag byte followed by its operands; a tag outside 0
    // to 7 reads no operands.
    int count = inputStream.readInt();
    for (int i = 0; i < count; ++i) {
      byte pathOp = inputStream.readByte();
      if (pathOp == 0) {
        addArcTo(p, inputStream);
      } else if (pathOp == 1) {
        addOvalTo(p, inputStream);
      } else if (pathOp == 2) {
        addRectTo(p, inputStream);
      } else if (pathOp == 3) {
        addRoundRectTo(p, inputStream);
      } else if (pathOp == 4) {
        moveTo(p, inputStream);
      } else if (pathOp == 5) {
        lineTo(p, inputStream);
      } else if (pathOp == 6) {
        cubicCurveTo(p, inputStream);
      } else if (pathOp == 7) {
        quadCurveTo(p, inputStream);
      }
    }
    return p;
  }

  protected void dispatchPathOp(BBufferInputStream inputStream) throws IOException {
    // Sub-op tags are 0 to clip, 1 to paint a path, and 2 to draw a run delegate inside a path;
    // any other tag consumes nothing more.
    byte pathOp = inputStream.readByte();
    if (pathOp == 0) {
      clipPathOp(inputStream);
    } else if (pathOp == 1) {
      drawPathOp(inputStream);
    } else if (pathOp == 2) {
      drawRunDelegatePathOp(inputStream);
    }
  }

  public void drawCommands(byte[] bytes) {
    BBufferInputStream inputStream = new BBufferInputStream(bytes);
    try {
      // Reads until the buffer is exhausted; an IOException stops the remaining commands and is
      // only printed.
      while (inputStream.available() > 0) {
        byte op = inputStream.readByte();
        if (op == -1) { // path
          dispatchPathOp(inputStream);
        } else {
          drawOp(TTTextDefinition.GetCanvasOp(op), inputStream);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  protected void moveTo(Path p, BBufferInputStream inputStream) {
    float x = TTTextUtils.Dp2Px(inputStream.readFloat());
    float y = TTTextUtils.Dp2Px(inputStream.readFloat());
    p.moveTo(x, y);
  }

  protected void lineTo(Path p, BBufferInputStream inputStream) {
    float x = TTTextUtils.Dp2Px(inputStream.readFloat());
    float y = TTTextUtils.Dp2Px(inputStream.readFloat());
    p.lineTo(x, y);
  }

  protected void addArcTo(Path path, BBufferInputStream inputStream) {
    float x = TTTextUtils.Dp2Px(inputStream.readFloat());
    float y = TTTextUtils.Dp2Px(inputStream.readFloat());
    float r = TTTextUtils.Dp2Px(inputStream.readFloat());
    // Start and end angles are not converted from dp and go to addArc as degrees with sweep end -
    // start; for example, start 90 and end 180 gives a 90-degree sweep.
    float start = inputStream.readFloat();
    float end = inputStream.readFloat();
    // Arcs, ovals and round rects use Path overloads that need API 21. On older devices those
    // shapes are left out of the path, but their operands are still read.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      path.addArc(x - r, y - r, x + r, y + r, start, end - start);
    }
  }

  protected void addOvalTo(Path path, BBufferInputStream inputStream) {
    float left = TTTextUtils.Dp2Px(inputStream.readFloat());
    float top = TTTextUtils.Dp2Px(inputStream.readFloat());
    float right = TTTextUtils.Dp2Px(inputStream.readFloat());
    float bottom = TTTextUtils.Dp2Px(inputStream.readFloat());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      path.addOval(left, top, right, bottom, Path.Direction.CW);
    }
  }

  protected void addRectTo(Path path, BBufferInputStream inputStream) {
    float left = TTTextUtils.Dp2Px(inputStream.readFloat());
    float top = TTTextUtils.Dp2Px(inputStream.readFloat());
    float right = TTTextUtils.Dp2Px(inputStream.readFloat());
    float bottom = TTTextUtils.Dp2Px(inputStream.readFloat());
    path.addRect(left, top, right, bottom, Path.Direction.CW);
  }

  protected void addRoundRectTo(Path path, BBufferInputStream inputStream) {
    float left = TTTextUtils.Dp2Px(inputStream.readFloat());
    float top = TTTextUtils.Dp2Px(inputStream.readFloat());
    float right = TTTextUtils.Dp2Px(inputStream.readFloat());
    float bottom = TTTextUtils.Dp2Px(inputStream.readFloat());
    float rx = TTTextUtils.Dp2Px(inputStream.readFloat());
    float ry = TTTextUtils.Dp2Px(inputStream.readFloat());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      path.addRoundRect(left, top, right, bottom, rx, ry, Path.Direction.CW);
    }
  }

  protected void cubicCurveTo(Path p, BBufferInputStream inputStream) {
    float x1 = TTTextUtils.Dp2Px(inputStream.readFloat());
    float y1 = TTTextUtils.Dp2Px(inputStream.readFloat());
    float x2 = TTTextUtils.Dp2Px(inputStream.readFloat());
    float y2 = TTTextUtils.Dp2Px(inputStream.readFloat());
    float x3 = TTTextUtils.Dp2Px(inputStream.readFloat());
    float y3 = TTTextUtils.Dp2Px(inputStream.readFloat());
    p.cubicTo(x1, y1, x2, y2, x3, y3);
  }

  protected void quadCurveTo(Path p, BBufferInputStream inputStream) {
    float cx = TTTextUtils.Dp2Px(inputStream.readFloat());
    float cy = TTTextUtils.Dp2Px(inputStream.readFloat());
    float x1 = TTTextUtils.Dp2Px(inputStream.readFloat());
    float y1 = TTTextUtils.Dp2Px(inputStream.readFloat());
    p.quadTo(cx, cy, x1, y1);
  }

  protected Paint readPaint(BBufferInputStream inputStream, Paint paint) throws IOException {
    // Operand order is stroke width, fill color, stroke color, text size, then a flag byte.
    // Colors, size and style flags are stored in base-class fields, and drawRunDelegatePathOp
    // applies color_ to the paint itself.
    paint.setAntiAlias(true);
    paint.setStrokeWidth(TTTextUtils.Dp2Px(inputStream.readFloat()));
    color_ = inputStream.readInt();
    stroke_color_ = inputStream.readInt();
    text_size_ = TTTextUtils.Dp2Px(inputStream.readFloat());
    paint.setTextSize(text_size_);
    byte flag = inputStream.readByte();
    // Flag bits 0x4, 0x8 and 0x10 select bold, italic and underline; for example, 0x14 sets bold
    // and underline but not italic.
    is_bold_ = (flag & 0x4) > 0;
    is_italic_ = (flag & 0x8) > 0;
    is_underline_ = (flag & 0x10) > 0;
    return paint;
  }

///////////////////////////////////////////////////////////////////
////                           Drawer Helper                   ////
///////////////////////////////////////////////////////////////////

  public void drawInlineDelegate(Canvas canvas, IRunDelegate delegate, Rect rect) {
    // A null delegate (index 0 or out of range) matches no branch and draws nothing. A non-null
    // delegate that is not a MarkdownRunDelegate makes this cast throw ClassCastException.
    MarkdownRunDelegate drawable = (MarkdownRunDelegate) delegate;
    if (drawable instanceof MarkdownInlineViewRunDelegate) {
      MarkdownInlineViewRunDelegate inlineViewDelegate = (MarkdownInlineViewRunDelegate) drawable;
      // Inline views are not drawn on this canvas. The callback gets bounds shifted by the
      // truncated accumulated offset; for example, left 5 with offsetX 20.7 becomes 25.
      rect.left += (int) offsetX;
      rect.right += (int) offsetX;
      rect.top += (int) offsetY;
      rect.bottom += (int) offsetY;

      // drawerCallback is non-null here, because both callers return early when it is null.
      drawerCallback.drawInlineView(inlineViewDelegate, rect);
      return;
    } else if (drawable instanceof MarkdownImageRunDelegate) {
      ((MarkdownImageRunDelegate) drawable).draw(canvas, rect);
      return;
    } else if (drawable instanceof MarkdownGradient) {
      MarkdownGradient gradient = (MarkdownGradient) drawable;
      // The gradient layer is resized to the run's rect on every draw before painting.
      gradient.getGradientLayer().setBounds(rect.left, rect.top, rect.right, rect.bottom);
      gradient.getGradientLayer().draw(canvas);
      return;
    }
  }

  public void drawDelegateWithPath(Canvas canvas, IRunDelegate delegate, Path p, Paint paint) {
    MarkdownRunDelegate drawable = (MarkdownRunDelegate) delegate;
    RectF bound = new RectF();
    // With exact set to false, the bounds are computed from the path's control points, so curves
    // can yield a box larger than the drawn shape.
    p.computeBounds(bound, false);
    if (drawable instanceof MarkdownImageRunDelegate) {
      MarkdownImageRunDelegate imageDrawer = (MarkdownImageRunDelegate) drawable;
      // A save/restore surrounds this clip, so it does not stay on the canvas for the commands
      // that follow.
      canvas.save();
      canvas.clipPath(p);
      imageDrawer.draw(canvas, new Rect((int) bound.left, (int) bound.top, (int) bound.right, (int) bound.bottom));
      canvas.restore();
      return;
    } else if (drawable instanceof MarkdownGradient) {
      MarkdownGradient gradient = (MarkdownGradient) drawable;
      gradient.getGradientLayer().setBounds(new Rect((int) bound.left, (int) bound.top, (int) bound.right, (int) bound.bottom));
      // The shader is set only for this drawPath and cleared afterward, so the shared paint does
      // not carry the gradient into later ops.
      paint.setShader(gradient.getGradientLayer().getShader());
      canvas.drawPath(p, paint);
      paint.setShader(null);
      return;
    }
  }
}
