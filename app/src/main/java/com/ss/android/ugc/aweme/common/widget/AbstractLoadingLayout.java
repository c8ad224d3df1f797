/*
 * A FrameLayout that holds one content view plus optional loading, empty and error views supplied
 * by subclasses through the onCreate hooks, and tracks an integer state from 0 to 3. The
 * constructor builds and attaches those internal views, then sets state 0. setState validates the
 * value and calls onStateChanged only on a real change, which is where subclasses react. The state
 * survives recreation through SavedState, and the invoke methods forward empty and error clicks to
 * an optional Listener.
 */
package com.ss.android.ugc.aweme.common.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AbstractLoadingLayout extends FrameLayout {

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    /**
     * Listener used to get notified when a sub view (e.g. empty view or error view) is clicked.
     */
    public interface Listener {

        /**
         * Called when the empty view is clicked.
         */
        void onClickEmpty(AbstractLoadingLayout layout);

        /**
         * Called when the error view is clicked.
         */
        void onClickError(AbstractLoadingLayout layout);
    }

    private Listener mListener;

    /**
     * Kept within 0 to 3 by setState, and starts at the int default 0.
     */
    @State protected int mState;
    /**
     * Last non-internal child added through addView; stays null if no content child is added.
     */
    protected View mContentView;
    protected View mLoadingView;
    protected View mEmptyView;
    protected View mErrorView;

    public AbstractLoadingLayout(Context context) {
        this(context, null);
    }

    public AbstractLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The onCreate hooks run from this constructor, so subclass overrides execute before the
        // subclass's own field initializers and constructor body.
        init(context, attrs, defStyleAttr);

        // mState already defaults to 0, so this call finds no change and onStateChanged is not
        // invoked during construction.
        setState(0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mLoadingView = onCreateLoadingView(context, attrs, defStyleAttr);
        mEmptyView = onCreateEmptyView(context, attrs, defStyleAttr);
        mErrorView = onCreateErrorView(context, attrs, defStyleAttr);

        if(mLoadingView != null) {
            addView(mLoadingView);
        }

        if(mEmptyView != null) {
            addView(mEmptyView);
        }

        if(mErrorView != null) {
            addView(mErrorView);
        }

    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {

        // The other addView overloads and XML inflation reach this method, and so do init's calls,
        // which is why the internal views pass straight through.
        if(child == mLoadingView || child == mEmptyView || child == mErrorView) {
            super.addView(child, index, params);

        } else {
            // besides the internal loading, empty and error views only one content view is allowed
            if(getChildCount() > 4) {
                throw new IllegalArgumentException("LoadingLayout can only contain one" +
                                                       " direct custom child.");
            }

            super.addView(child, index, params);

            // A later non-internal child replaces this reference.
            mContentView = child;
        }
    }

    @Nullable
    protected View onCreateLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Returning null means no view of this kind is created or attached.
        return null;
    }

    @Nullable
    protected View onCreateEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        return null;
    }

    @Nullable
    protected View onCreateErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        return null;
    }

    /**
     * Empty by default. For example, setState(2) from state 0 calls onStateChanged(0, 2).
     */
    public void onStateChanged(int oldState, int newState) {

    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.state = mState;

        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if(!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        // The state is set before the superclass state is restored, so onStateChanged fires here
        // if the saved value differs from the current one.
        setState(ss.state);

        super.onRestoreInstanceState(ss.getSuperState());
    }

    public final void setListener(Listener listener) {
        mListener = listener;
    }

    public final void setState(@State int state) {
        // Only 0, 1, 2 and 3 are accepted; any other value throws before mState changes.
        if(state != 0
                && state != 1
                && state != 3
                && state != 2) {
            throw new IllegalArgumentException("state must be one of STATE_OK, STATE_LOADING, "
                                                   + "STATE_EMPTY and STATE_ERROR.");
        }

        int old = mState;
        if(old != state) {
            mState = state;

            onStateChanged(old, mState);
        }
    }

    public void invokeOnClickEmpty() {
        // Without a listener the click is ignored.
        if(mListener != null) {
            mListener.onClickEmpty(this);
        }
    }

    public void invokeOnClickError() {
        if(mListener != null) {
            mListener.onClickError(this);
        }
    }

    public static class SavedState extends BaseSavedState {

        @State int state;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source) {
            super(source);
            state = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Written after the superclass data, matching the read order in the Parcel
            // constructor.
            out.writeInt(state);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
