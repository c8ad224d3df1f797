/*
 * Draws a vertical column of strings near the right edge of the view and turns touches on that
 * column into a selected row. onTouchEvent stores the finger's y in touchY and invalidates the
 * view. The next onDraw hit-tests touchY against rows of itemHeight, updates currentIndex, calls
 * the callback when the row changes and clears touchY. drawLetters then paints every entry around
 * the vertical centre, with the selected one in selectedTextColor. setCurrentSelectIndex moves the
 * highlight from outside without calling the callback, and init reads sizes and colours from XML
 * attributes.
 */
package com.bytedance.account.sdk.login.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bytedance.account.sdk.login.util.CommonUtils;

import java.util.List;

public class LetterSideBar extends View {
    /**
     * Row pitch, letterWidth plus letterMargin. It is set in drawLetters, so it stays 0 until the
     * first draw, and the hit-test in onDraw uses the value left by the previous draw.
     */
    private float itemHeight;
    private List<String> letters;
    private float letterX;
    private Paint paint;
    private int letterCount;
    private int selectedTextColor;
    private int textColor;
    private float textSize;
    private float letterMargin;
    private float topPadding;
    float letterWidth;
    /**
     * Touch y waiting to be hit-tested by onDraw. Zero means there is no pending touch, so a touch
     * at exactly y 0 is never hit-tested.
     */
    private float touchY;
    private IOnLetterSideBarSelectCallBack callBack;
    /**
     * Highlighted row. A value of -1 means nothing has been chosen yet, and onDraw paints that
     * state as if row 0 were chosen.
     */
    private int currentIndex = -1;
    private int height;
    private int width;
    /**
     * Set by a tap (an up event near the down point) and passed on as isTapEvent. It is cleared
     * only when onDraw reports a row change or resetTouchState runs.
     */
    private boolean selectedByClick;
    private int downX;
    private int downY;
    private int upX;
    private int upY;
    //判断是 DOWN  移动  还是 UP
    private int touchSlop;

    /**
     * Runs when an up event falls outside the tap slop, so the next gesture starts without stale
     * coordinates or a stale tap flag.
     */
    private void resetTouchState(){
        downX = downY = upX = upY = 0;
        selectedByClick = false;
    }

    public void setOnStrSelectCallBack(IOnLetterSideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /**
     * letters must be non-null because size() is read at once. The list is kept by reference, so
     * call this again after changing it to refresh letterCount.
     */
    public void setLetters(List<String> letters) {
        this.letters = letters;
        letterCount = letters.size();
        invalidate();
    }

    /**
     * Moves the highlight without calling the callback. A null or empty letter, or "常用", selects
     * row 0 on the first pass. Otherwise the first equal entry is chosen, and the view is redrawn
     * only if that row differs from the current one. With an empty list the loop never runs and
     * nothing changes.
     */
    public void setCurrentSelectIndex(String letter) {
        if (letters == null) {
            return;
        }
        for (int i = 0; i < letters.size(); i++) {
            if (TextUtils.isEmpty(letter) || letter.equals("常用")) {
                currentIndex = 0;
                invalidate();
                break;
            } else if (letters.get(i).equals(letter)) {
                if (currentIndex != i) {
                    currentIndex = i;
                    invalidate();
                    break;
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters == null) {
            return;
        }
        // 根据手指所在位置，更新当前选中的字母
        if (this.touchY != 0) {
            // Top of row 0 for hit-testing; row i spans firstY + i*itemHeight up to, but not
            // including, firstY + (i+1)*itemHeight. Example: height 1000, itemHeight 40, 10
            // letters, topPadding 120 and letterMargin 10 give firstY = (1000-400+120)/2-10 = 350,
            // so y 375 falls in row 0 and y 430 in row 2.
            float firstY = (height - itemHeight * letterCount + topPadding) / 2 - letterMargin;
            for (int i = 0; i < letterCount; i++) {
                if (this.touchY >= firstY + itemHeight * i
                        && this.touchY < firstY + itemHeight * (i + 1)) {
                    // The callback fires only on a change, so dragging within one row reports it
                    // once; positionY is the row's top edge.
                    if (currentIndex != i) {
                        currentIndex = i;
                        if (callBack != null) {
                            callBack.onLetterSelected(i, firstY + itemHeight * i, letters.get(i), selectedByClick);
                        }
                        if (selectedByClick) {
                            selectedByClick = false;
                        }
                    }
                    break;
                }
            }
            // Clearing touchY consumes the touch, so a redraw for any other reason does not repeat
            // the hit-test.
            this.touchY = 0;
        }

        // 绘制字母
        switch (currentIndex) {
            case -1:
                drawLetters(0, canvas);
                break;
            default:
                drawLetters(currentIndex, canvas);
                break;
        }
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    /**
     * Lays entries out from the middle. firstY is the baseline of index letterCount/2, and earlier
     * rows are placed above it and later rows below it, one itemHeight apart. For 5 entries, index
     * 2 sits at firstY, index 0 at firstY - 2*itemHeight and index 4 at firstY + 2*itemHeight.
     */
    private void drawLetters(int currentSelectLetterIndex, Canvas canvas) {
        // The paint is centre-aligned, so this x puts each string's centre half a column width in
        // from the right padding.
        letterX = width - letterWidth / 2 - getPaddingRight();
        itemHeight = letterWidth + letterMargin;
        float firstY;
        // Odd counts put the middle baseline 2*letterMargin above the centre instead of
        // letterMargin.
        if (letterCount % 2 != 0) {
            firstY = (height + topPadding) / 2 - 2 * letterMargin;
            if ((letterCount / 2) == currentSelectLetterIndex) {
                paint.setColor(selectedTextColor);
            } else {
                paint.setColor(textColor);
            }
            // 中间字母
            canvas.drawText(letters.get(letterCount / 2), letterX, firstY, paint);
        } else {
            firstY = (height + topPadding) / 2 - letterMargin;
        }

        // 绘制中间字母上方字母
        for (int i = letterCount / 2 - 1; i >= 0; i--) {
            if (i == currentSelectLetterIndex) {
                paint.setColor(selectedTextColor);
            } else {
                paint.setColor(textColor);
            }
            float distanceFirstY = itemHeight * (letterCount / 2 - i);
            canvas.drawText(letters.get(i), letterX
                    , firstY - distanceFirstY, paint);
        }

        // 绘制中间及下方字母
        for (int i = letterCount / 2; i < letterCount; i++) {
            if (i == currentSelectLetterIndex) {
                paint.setColor(selectedTextColor);
            } else {
                paint.setColor(textColor);
            }
            float distanceFirstY = itemHeight * (i - letterCount / 2);
            canvas.drawText(letters.get(i), letterX
                    , firstY + distanceFirstY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a down event inside the right-hand strip (letterWidth plus right padding)
                // starts a gesture. Returning false means the view receives no further events of
                // that gesture.
                if (event.getX() >= width - getPaddingRight() - letterWidth) {
                    this.touchY = event.getY();
                    invalidate();
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                } else {
                    this.touchY = 0;
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Move events have no x check, so dragging anywhere re-selects by y alone.
                this.touchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                upY = (int) event.getY();
                upX = (int) event.getX();

                // A tap is an up event within touchSlop of the down point on both axes. It
                // resubmits the up y with selectedByClick set, so a row change is reported as a
                // tap; any other up event clears the touch state.
                if (isPointNear(downX, downY, upX, upY, touchSlop)) {
                    this.touchY = upY;
                    selectedByClick = true;
                    invalidate();
                } else {
                    resetTouchState();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel drops the pending y, so the cancelled touch selects no row.
                this.touchY = 0;
                invalidate();
                return true;
        }
        return true;
    }


    /**
     * The comparison is strict, so a movement of exactly threshold pixels does not count as near.
     */
    private boolean isPointNear(int x1, int y1, int x2, int y2, int threshold) {
        return Math.abs(x2 - x1) < threshold &&
                Math.abs(y2 - y1) < threshold;
    }

    private void init(Context context, AttributeSet attrs) {
        // Attribute ids passed to obtainStyledAttributes; the TypedArray indexes below refer to
        // positions in this array.
        int[] attrsArray = {2131100035, 2131100039, 2131100040, 2131100041, 2131101044, 2131101994};
        if (attrs != null && context != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsArray);
            if (typedArray != null) {
                // Missing attributes fall back to black colours, 12dp text, zero margin and 40dp
                // top padding. When attrs is null these fields keep their zero values.
                textColor = typedArray.getColor(2, getResources().getColor(android.R.color.black));
                selectedTextColor = typedArray.getColor(1, getResources().getColor(android.R.color.black));
                textSize = typedArray.getDimension(3, CommonUtils.dpToPx(context, 12));
                letterMargin = typedArray.getDimension(4, 0);
                topPadding = typedArray.getDimension(5, CommonUtils.dpToPx(context, 40));
                typedArray.recycle();
            }
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        // The width of "M" serves as the column width and as the base of the row height.
        letterWidth = paint.measureText("M");
    }

    public LetterSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Receives the row index, the row's top y, the entry string, and whether the change came from
     * a tap.
     */
    public interface IOnLetterSideBarSelectCallBack {
        void onLetterSelected(int position, float positionY, String letter, boolean isTapEvent);
    }
}
