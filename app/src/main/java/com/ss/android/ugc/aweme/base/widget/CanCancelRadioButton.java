/*
 * A radio button that can be unchecked by tapping it again, and whose checking can be vetoed.
 * toggle first asks every registered OnCheckInterceptor, then checks the mCanChecked flag, and
 * only then flips the checked state. Unchecking also clears the parent RadioGroup's selection.
 * mCanChecked is kept across state saving through SavedState, which onSaveInstanceState writes and
 * onRestoreInstanceState reads back.
 */
package com.ss.android.ugc.aweme.base.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.bytedance.dux.radio.DuxRadio;

import java.util.ArrayList;
import java.util.List;

public class CanCancelRadioButton extends DuxRadio {
    /**
     * When false, toggle returns without changing anything once the interceptors have passed.
     */
    private boolean mCanChecked = true;
    /**
     * Interceptors are consulted in registration order. Duplicates are allowed, and each
     * unregister call removes one occurrence.
     */
    private List<OnCheckInterceptor> mOnCheckInterceptors = new ArrayList<>();

    public boolean isCheckable() {
        return mCanChecked;
    }

    public CanCancelRadioButton(Context context) {
        this(context, null);
    }

    public CanCancelRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 2131101424);
    }

    public CanCancelRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, true);
    }

    static class SavedState extends BaseSavedState {
        boolean mCanChecked;

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The flag is written after the superclass data, so the Parcel constructor must read
            // it in the same position.
            out.writeInt(mCanChecked ? 1 : 0);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }
        };

        private SavedState(Parcel in) {
            super(in);
            mCanChecked = in.readInt() != 0;
        }

    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.mCanChecked = mCanChecked;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above; any other Parcelable
        // throws ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setCanChecked(savedState.mCanChecked);
    }

    @Override
    public void toggle() {
        // The first interceptor that returns false stops the toggle and no later one is asked.
        // Interceptors run even when mCanChecked is false.
        for (OnCheckInterceptor onCheckInterceptor : mOnCheckInterceptors) {
            if (!onCheckInterceptor.onPreCheck(this)) {
                return;
            }
        }

        if (!mCanChecked) return;
        // The state flips both ways, so tapping a checked button unchecks it, which RadioButton's
        // own toggle never does. Unchecking requires the parent to be a RadioGroup, because the
        // code below casts getParent to one.
        setChecked(!isChecked());

        // if unchecked, clear the selection of the parent group
        if (!isChecked()) {
            ((RadioGroup) getParent()).clearCheck();
        }
    }

    public void setCanChecked(boolean canChecked) {
        mCanChecked = canChecked;
    }

    public interface OnCheckInterceptor {
        boolean onPreCheck(View view);
    }

    public void registerOnCheckInterceptor(OnCheckInterceptor onCheckInterceptor) {
        mOnCheckInterceptors.add(onCheckInterceptor);
    }

    public void unregisterOnCheckInterceptor(OnCheckInterceptor onCheckInterceptor) {
        mOnCheckInterceptors.remove(onCheckInterceptor);
    }
}
