/*
 * A text view that, once the AppCompatTextView constructor has run, hands itself, the context and
 * the XML attribute set to AttributeInject.inject. The size, layout and draw overrides only call
 * super and add no behaviour.
 */
package com.alvabex.publish.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alvabex.publish.common.view.ex.AttributeInject;

public class ExTextView extends AppCompatTextView {

	/**
	 * Only the XML-inflation constructor is declared, so the view cannot be built from a Context
	 * alone.
	 */
	public ExTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// This runs after super, so the standard TextView attributes from the same set have
		// already been applied.
		initAttributes(context, attrs);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		AttributeInject.inject(this, context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

}
