/*
 * Replays a binary list of canvas operations onto an Android Canvas. playOps reads an int opcode,
 * maps it through TTTextDefinition.GetCanvasOp, and drawOp hands the same stream to a handler that
 * reads that op's own operands. The stream therefore stays aligned only if each handler reads
 * exactly the operand layout the writer emitted. Positions and sizes go through Dp2Px before
 * drawing, but scale factors do not. One shared Paint and the bold and italic fields are rewritten
 * by readPaint for every drawing op, and drawText relies on them afterwards.
 */
package com.bytedance.xelement.markdown.tttext;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import com.zenlafen.textra.JavaFontManager;
import com.zenlafen.textra.TTTextDefinition;
import com.zenlafen.textra.TTTextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class JavaCanvasHelper {
    protected Canvas canvas;
    /**
     * Shared by every drawing op. readPaint overwrites its style, width, color and text size each
     * time, so a returned Paint is only meaningful until the next readPaint.
     */
    protected final Paint paint = new Paint();
    protected JavaResourceManager resourceManager;
    /**
     * Receives run-delegate draws; when null, those ops are skipped after their operands are
     * consumed.
     */
    IDrawerCallback callback;

    protected void save() {
        canvas.save();
    }

    protected void restore(){
        canvas.restore();
    }

    /**
     * Scale factors are ratios, so unlike translate they get no Dp2Px conversion.
     */
    private void scale(CBufferInputStream inputStream) throws IOException {
        float sx = inputStream.readFloat();
        float sy = inputStream.readFloat();
        canvas.scale(sx, sy);
    }

    protected void translate(CBufferInputStream inputStream) throws IOException {
        float x = TTTextUtils.Dp2Px(inputStream.readFloat());
        float y = TTTextUtils.Dp2Px(inputStream.readFloat());
        canvas.translate(x,y);
    }

    /**
     * Operands are four floats in the order left, top, right, bottom.
     */
    private void clipRect(CBufferInputStream inputStream) throws IOException {
        float left = TTTextUtils.Dp2Px(inputStream.readFloat());
        float top = TTTextUtils.Dp2Px(inputStream.readFloat());
        float right = TTTextUtils.Dp2Px(inputStream.readFloat());
        float bottom = TTTextUtils.Dp2Px(inputStream.readFloat());
        canvas.clipRect(left, top, right , bottom);
    }

    private void drawLine(CBufferInputStream inputStream) throws IOException {
        float x0 = TTTextUtils.Dp2Px(inputStream.readFloat());
        float y0 = TTTextUtils.Dp2Px(inputStream.readFloat());
        float x1 = TTTextUtils.Dp2Px(inputStream.readFloat());
        float y1 = TTTextUtils.Dp2Px(inputStream.readFloat());
        Paint paint = readPaint(inputStream);
        canvas.drawLine(x0, y0, x1, y1, paint);
    }

    /**
     * Canvas.drawRect takes left, top, right, bottom, so the third and fourth floats act as the
     * right and bottom edges.
     */
    private void drawRect(CBufferInputStream inputStream) throws IOException {
        float x = TTTextUtils.Dp2Px(inputStream.readFloat());
        float y = TTTextUtils.Dp2Px(inputStream.readFloat());
        float w = TTTextUtils.Dp2Px(inputStream.readFloat());
        float h = TTTextUtils.Dp2Px(inputStream.readFloat());
        Paint paint = readPaint(inputStream);
        canvas.drawRect(x, y, w, h, paint);
    }

    private void drawCircle(CBufferInputStream inputStream) throws IOException {
        float x = TTTextUtils.Dp2Px(inputStream.readFloat());
        float y = TTTextUtils.Dp2Px(inputStream.readFloat());
        float radius = TTTextUtils.Dp2Px(inputStream.readFloat());
        Paint paint = readPaint(inputStream);
        canvas.drawCircle(x, y, radius, paint);
    }


    /**
     * Layout: an int delegate id, four floats, then a full paint record. The paint is read only to
     * move the stream past it.
     */
    private void drawRunDelegate(CBufferInputStream inputStream) throws IOException {
        int id = inputStream.readInt();
        float x = TTTextUtils.Dp2Px(inputStream.readFloat());
        float y = TTTextUtils.Dp2Px(inputStream.readFloat());
        float w = TTTextUtils.Dp2Px(inputStream.readFloat());
        float h = TTTextUtils.Dp2Px(inputStream.readFloat());
        readPaint(inputStream);
        // Returning here is harmless for the stream, because every operand of this op has already
        // been read.
        if(null == callback)
            return;
        // The px values are truncated to int and used as the Rect's left, top, right and bottom.
        callback.onDrawRunDelegate(resourceManager.getRunDelegate(id),new Rect((int)x, (int)y, (int)w,(int)h));
    }

    /**
     * Loops until no bytes remain. An IOException, such as an EOFException from a truncated
     * record, ends the replay, and ops already drawn stay on the canvas.
     */
    public void playOps(byte[] ops) {
        ByteArrayInputStream  byteArrayInputStream = new ByteArrayInputStream(ops);
        CBufferInputStream inputStream = new CBufferInputStream(byteArrayInputStream);
        try {
            while(inputStream.available() > 0) {
                int opCode = inputStream.readInt();
                TTTextDefinition.CanvasOp op = TTTextDefinition.GetCanvasOp(opCode);
                drawOp(op, inputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Set by readPaint from the paint record and read by drawText when choosing the font weight
     * and style.
     */
    protected boolean bold;
    protected boolean italic;
    /**
     * Layout: long font handle, length-prefixed string, x, y, then the paint record. readPaint
     * must run before ApplyFont because it sets bold and italic. The font handle is narrowed to
     * int.
     */
    protected void drawText(CBufferInputStream inputStream) throws IOException {
        long font = inputStream.readLong();
        String text = inputStream.readString();
        float x = TTTextUtils.Dp2Px(inputStream.readFloat());
        float y = TTTextUtils.Dp2Px(inputStream.readFloat());
        Paint paint = readPaint(inputStream);
        JavaFontManager.ApplyFont(paint, (int)font, bold ?TTTextDefinition.FontWeight.kBold_700: TTTextDefinition.FontWeight.kNormal_400, italic ?TTTextDefinition.FontStyle.kItalic :TTTextDefinition.FontStyle.kNormal);
        canvas.drawText(text, x, y, paint);
    }

    private void drawRoundRect(CBufferInputStream inputStream) throws IOException {
        float x = TTTextUtils.Dp2Px(inputStream.readFloat());
        float y = TTTextUtils.Dp2Px(inputStream.readFloat());
        float w = TTTextUtils.Dp2Px(inputStream.readFloat());
        float h = TTTextUtils.Dp2Px(inputStream.readFloat());
        float cornerRadius = TTTextUtils.Dp2Px(inputStream.readFloat());
        Paint paint = readPaint(inputStream);
        // Below Lollipop, a plain rectangle is drawn and the corner radius is dropped. Otherwise
        // the same radius is used on both axes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(x, y, w, h, cornerRadius, cornerRadius, paint);
        } else {
            canvas.drawRect(x, y, w, h, paint);
        }
    }

    /**
     * The paint record is seven four-byte fields, 28 bytes in all: int style, float stroke width
     * in dp, int ARGB color, float text size in dp, int bold, int italic and one trailing int. For
     * example, style 1 with bold 0 and italic 5 gives a stroking paint that is not bold but is
     * italic.
     */
    protected Paint readPaint(CBufferInputStream inputStream) throws IOException {
        int style = inputStream.readInt();
        switch (style){
            case 0:
                paint.setStyle(Paint.Style.FILL);
                break;
            case 1:
                paint.setStyle(Paint.Style.STROKE);
                break;
            // Any style other than 0 or 1, including negative values, means fill and stroke.
            default:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
        }
        paint.setAntiAlias(true);
        float width = TTTextUtils.Dp2Px(inputStream.readFloat());
        paint.setStrokeWidth(width);
        int color = inputStream.readInt();
        paint.setColor(color);
        float textSize = TTTextUtils.Dp2Px(inputStream.readFloat());
        paint.setTextSize(textSize);
        bold = (inputStream.readInt() != 0);
        italic = (inputStream.readInt() != 0);
        // trailing field is read but not used
        inputStream.readInt();
        return paint;
    }

    /**
     * Save and restore take no operands; every other case reads its operands from the stream.
     */
    protected void drawOp(TTTextDefinition.CanvasOp op, CBufferInputStream inputStream)throws IOException {
        switch (op) {
            case kSave:
                this.save();
                break;
            case kRestore:
                this.restore();
                break;
            case kTranslate:
                this.translate(inputStream);
                break;
            case kClipRect:
                this.clipRect(inputStream);
                break;
            case kDrawLine:
                this.drawLine(inputStream);
                break;
            case kDrawRect:
                this.drawRect(inputStream);
                break;
            case kDrawText:
                this.drawText(inputStream);
                break;
            case kDrawCircle:
                this.drawCircle(inputStream);
                break;
            case kScale:
                this.scale(inputStream);
                break;
            case kDrawRunDelegate:
                this.drawRunDelegate(inputStream);
                break;
            case kDrawRoundRect:
                this.drawRoundRect(inputStream);
                break;
        }
    }

    /**
     * canvas and resourceManager must be set before playOps draws; callback may be null.
     */
    public JavaCanvasHelper(Canvas canvas, JavaResourceManager resourceManager, IDrawerCallback callback){
        this.canvas = canvas;
        this.resourceManager = resourceManager;
        this.callback = callback;
    }
}
