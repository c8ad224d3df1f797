/*
 * Limits text to mCollapsedLines lines and, when a suffix is set, always appends it. If the text
 * plus suffix doesn't fit, the last visible line is trimmed and an ellipsis is inserted. setText
 * keeps the original in mText, and applyState rebuilds the displayed string from mText, the
 * current layout and the measured width. Layout passes call applyState, and onMeasure flags the
 * first layout so trimming runs once a layout exists. With an empty suffix the text is shown
 * unchanged.
 */
package com.ss.android.ugc.aweme.views;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bytedance.common.utility.Logger;

public class CollapsibleTextView extends CompatTextView {
	private int mCollapsedLines;
	private String mText;

	private boolean       mShouldInitLayout;
	private String        mSuffixText;
	private String        mEllipsesText;

	public CollapsibleTextView(Context context) {
		this(context, null);
	}

	public CollapsibleTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CollapsibleTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mShouldInitLayout = true;
		mEllipsesText = "\u2026";
		// The collapsed line count starts from the max lines set through attributes.
		mCollapsedLines = getMaxLines();
		mSuffixText = "";
		mText = getText() == null ? null : getText().toString();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Runs on every layout that has lines; the equality check in applyState keeps it from
		// resetting identical text each pass.
		if (mShouldInitLayout || getLineCount() > 0) {
			mShouldInitLayout = false;
			applyState();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		boolean shouldInitLayout = getLayout() == null;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (shouldInitLayout) {
			mShouldInitLayout = true;
		}
	}

	@Override
	public void setMaxLines(int maxlines) {
		super.setMaxLines(maxlines);
		mCollapsedLines = maxlines;
		applyState();
	}

	public void setSuffixText(String suffix) {
		if (!TextUtils.equals(suffix, mSuffixText)) {
			mSuffixText = suffix;
			if (TextUtils.isEmpty(mSuffixText) && mText != null) {
				// Clearing the suffix restores the full original text directly, because applyState
				// returns early when the suffix is empty.
				super.setText(mText, BufferType.NORMAL);
			} else {
				applyState();
			}
		}
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		if (text == null || text.length() == 0 || TextUtils.isEmpty(mSuffixText)) {
			super.setText(text, type);
			mText = text == null ? "" : text.toString();
		} else {
			// The full text plus ellipsis and suffix is set first, so a layout exists for
			// applyState to measure and trim.
			super.setText(text + mEllipsesText + mSuffixText, type);
			mText = text.toString();
			applyState();
		}
	}

	private void applyState() {
		try {
			if (TextUtils.isEmpty(mText) || getLayout() == null || TextUtils.isEmpty(mSuffixText)) {
				return;
			}

			String targetText = mText;

			boolean ellipsized = false;

			// A line count below 1 throws; the catch below logs it and leaves the text as it is.
			if (mCollapsedLines - 1 < 0) {
				throw new RuntimeException("CollapsedLines must equal or greater than 1");
			}

			if (getLayout().getLineCount() >= mCollapsedLines) {
				int startPos = getLayout().getLineStart(mCollapsedLines - 1);
				final int endPos = getLayout().getLineEnd(mCollapsedLines - 1);

				String ellipsizedText = mEllipsesText + mSuffixText;

				// endPos comes from the layout of the displayed string, which may already include
				// the suffix, so it is clamped to the original length.
				int endLimit = Math.min(endPos, mText.length());

				final TextPaint paint = getPaint();

				int compoundDrawWidth = 0;
				if (getCompoundDrawables()[0] != null) {
					compoundDrawWidth += getCompoundDrawables()[0].getIntrinsicWidth();
					compoundDrawWidth += getCompoundDrawablePadding();
				}
				if (getCompoundDrawables()[2] != null) {
					compoundDrawWidth += getCompoundDrawables()[2].getIntrinsicWidth();
					compoundDrawWidth += getCompoundDrawablePadding();
				}
				int allowWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - compoundDrawWidth;


				// Drops one character at a time from the end of the last visible line until that
				// line's remainder plus ellipsis and suffix fits in allowWidth.
				while (startPos < endLimit && paint.measureText(mText.substring(startPos, endLimit) + ellipsizedText) > allowWidth) {
					--endLimit;
				}

				// The ellipsis appears only when part of the original text was cut; text that fits
				// entirely is followed by the suffix alone.
				ellipsized = endLimit != mText.length();
				targetText = mText.substring(0, endLimit);
			}

			final String result = String.format("%s%s%s", targetText, ellipsized ? mEllipsesText : "", mSuffixText);
			if (!TextUtils.equals(getText().toString(), result)) {
				super.setText(result, BufferType.SPANNABLE);
			}
		} catch (Throwable th) {
			// Flags a retry so the next layout pass runs applyState again.
			mShouldInitLayout = true;
			Logger.e("CollapsibleTextView", "Error in setText", th);
		}
	}
}
