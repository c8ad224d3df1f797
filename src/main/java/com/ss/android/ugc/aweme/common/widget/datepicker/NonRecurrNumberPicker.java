/*
 * A number picker wheel whose values stop at both ends of mNumberArray instead of wrapping around.
 * Each slot in mTextYAxisArray pairs an index into mNumberArray with a y position.
 * initTextYAxisArray lays the slots out around the current index. computeYPos shifts them by a
 * scroll delta, moves slots that leave the view to the other end, and selects the value sitting at
 * the middle.
 */
package com.ss.android.ugc.aweme.common.widget.datepicker;

import android.content.Context;
import android.util.AttributeSet;

public class NonRecurrNumberPicker extends NumberPicker {
    /**
     * 当前数字所在的 mTextYAxisArray 元素下标
     */
    int mCurrTextYAxisIndex;

    @Override
    protected void initTextYAxisArray() {
        // Slot i gets index mCurrNumIndex - 3 + i, so edge slots may hold indices outside
        // mNumberArray, which computeYPos never selects.
        mCurrTextYAxisIndex = mTextYAxisArray.length / 2;
        for (int i = 0; i < mTextYAxisArray.length; i++) {
            NumberHolder nh = new NumberHolder(mCurrNumIndex - 3 + i,
                    mStartYPos + mSpacing * i);
            mTextYAxisArray[i] = nh;
        }
    }

    public NonRecurrNumberPicker(Context context) {
        super(context);
    }

    @Override
    protected void computeYPos(int dy) {
        // The current slot may travel only until the first or last value reaches mHeight / 2. For
        // example, with mHeight 400, mSpacing 50 and mCurrNumIndex 2, it may reach 300, where
        // index 0 is centred.
        if (mTextYAxisArray[mCurrTextYAxisIndex].mmPos + dy > mHeight / 2 + mCurrNumIndex * mSpacing ||
                mTextYAxisArray[mCurrTextYAxisIndex].mmPos + dy < mHeight / 2 - (mNumberArray.length - 1 - mCurrNumIndex) * mSpacing) {
            // An out-of-range move does not stop at the limit; it snaps the current slot back to
            // the centre.
            dy = mHeight / 2 - mTextYAxisArray[mCurrTextYAxisIndex].mmPos;
        }
        for (int i = 0; i < mTextYAxisArray.length; i++) {
            mTextYAxisArray[i].mmPos += dy;
            if (mTextYAxisArray[i].mmPos >= mEndYPos + mSpacing) {
                //mmPos已经超出下界了，需要跳到最上界了。跳转距离取决于可见范围内数字的个数
                mTextYAxisArray[i].mmPos -= (mRowNumber + 2) * mSpacing;
                // The index shifts by the same slot count as the position, so the moved slot holds
                // the value for its new place.
                mTextYAxisArray[i].mmIndex -= mRowNumber + 2;
            }

            if (mTextYAxisArray[i].mmPos <= mStartYPos - mSpacing) {
                //mmPos已经超出上界了，需要跳到下界了
                mTextYAxisArray[i].mmPos += (mRowNumber + 2) * mSpacing;
                mTextYAxisArray[i].mmIndex += mRowNumber + 2;
            }

            //判断当前值是否发生了变化
            if (Math.abs(mTextYAxisArray[i].mmPos - mHeight / 2) < mSpacing / 4) {
                int oldNumber = mCurrentNumber;
                // Only an in-range index becomes current, so the value never wraps past either
                // end.
                if (mTextYAxisArray[i].mmIndex >= 0 && mTextYAxisArray[i].mmIndex < mNumberArray.length) {
                    mCurrTextYAxisIndex = i;
                    mCurrNumIndex = mTextYAxisArray[i].mmIndex;
                    mCurrentNumber = mNumberArray[mCurrNumIndex];
                }
                // The listener and the sound fire only when the value actually changes.
                if (oldNumber != mCurrentNumber) {
                    if (mOnValueChangeListener != null) {
                        mOnValueChangeListener.onValueChange(NonRecurrNumberPicker.this, oldNumber, mCurrentNumber);
                    }
                    if (mSound != null && mSoundEffectEnable) {
                        mSound.playSoundEffect();
                    }
                }
            }
        }
    }

    public NonRecurrNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonRecurrNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
