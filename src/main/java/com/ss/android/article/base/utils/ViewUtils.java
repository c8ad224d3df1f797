/*
 * Static helpers for Android views and display counts. They find the hosting Activity by
 * unwrapping ContextWrapper chains, measure visibility and list position, and shorten TextView
 * text with an ellipsis on the next draw. They also load and tint drawables, and turn counts into
 * short strings with ten-thousand (万) and hundred-million units through string resources. Each
 * method works alone with no shared state, and most return early on null input.
 */
package com.ss.android.article.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.bytedance.android.standard.tools.ui.UIUtils;
import com.bytedance.common.utility.Logger;

import java.util.Locale;

import org.json.JSONObject;

public final class ViewUtils {

	private ViewUtils() {
	}

	public static boolean isPad(Context context) {
		// A context counts as a pad only when UIUtils reports a screen width above 1080.
		return context != null && UIUtils.getScreenWidth(context) > 1080;
	}

	/**
	 * Stop and clear the animation on the view.
	 *
	 * @param v the View instance
	 */
	public static void stopAndClearAnimation(View v) {
		if (v == null) {
			return;
		}
		Animation anim = v.getAnimation();
		if (anim != null) {
			// Animations with fill enabled are cleared without being cancelled; others are
			// cancelled first, and then any animation is detached from the view.
			if (!anim.isFillEnabled()) {
				anim.cancel();
			}
			v.clearAnimation();
		}
	}

	public static Activity getActivity(Context context) {
		// Walks the getBaseContext chain until it finds an Activity. A context that is neither an
		// Activity nor a ContextWrapper stops the walk with a warning and yields null.
		while (context != null) {
			if (context instanceof Activity) {
				return (Activity) context;
			} else if (context instanceof ContextWrapper){
				context = ((ContextWrapper)context).getBaseContext();
			} else {
				Logger.w("ViewUtils", "find non-ContextWrapper in view: " + context);
				break;
			}
		}
		return null;
	}

	/**
	 * Return the visible height percent of the view.
	 *
	 * @param view the view
	 * @return 0 if the view is not shown, otherwise the visible height percent
	 */
	public static int getHeightVisiblePercent(View view) {
		if (view == null || (view.getVisibility() != View.VISIBLE)) {
			return 0;
		}
		int height = view.getHeight();
		if (height > 0) {
			Rect rect = new Rect();
			view.getLocalVisibleRect(rect);
			// The visible rect must start inside the view. For example, height 200 with visible
			// top 50 and bottom 200 gives 150*100/200 = 75; a negative or too-large top gives 0.
			if (rect.top >= 0 && rect.top < height) {
				return (rect.bottom - rect.top) * 100 / height;
			}
		}
		return 0;
	}

	/**
	 * Whether the child view of the list at the first position is at the top.
	 */
	public static boolean isInListViewTop(AdapterView listView) {
		// A null or empty list is treated as being at the top.
		if (listView == null || listView.getChildCount() <= 0) {
			return true;
		}

		// True only when the first adapter item is shown and its view's top edge is exactly 0.
		if (listView.getFirstVisiblePosition() <= 0) {
			View first = listView.getChildAt(0);
			return first == null ? false : (first.getTop() == 0);
		}
		return false;
	}

	public static Activity getActivity(View view) {
		Context context = view != null ? view.getContext() : null;
		while (context != null) {
			if (context instanceof Activity) {
				return (Activity) context;
			} else if (context instanceof ContextWrapper){
				context = ((ContextWrapper)context).getBaseContext();
			} else {
				Logger.w("ViewUtils", "find non-ContextWrapper in view: " + context);
				break;
			}
		}
		return null;
	}


	/**
	 * 数字缩写处理方法
	 *
	 * @param originCount 原数字
	 * @return 带有‘万’后缀的缩写结果
	 */
	@Deprecated
	public static final String getDisplayCount(int originCount) {
		// Example: 12345 becomes 1.2345, formats as "1.2" and returns "1.2万". 20000 formats as
		// "2.0", whose trailing ".0" is cut to give "2万". Values below 10000 come back as plain
		// digits.
		if (originCount >= 10000) {
		    double temp = originCount * 1.0 / 10000.0;
            String res = String.format("%.1f", temp);
            if ('0' == res.charAt(res.length() - 1)) {
                return res.substring(0, res.length() - 2) + "万";
            } else {
                return res + "万";
            }
		} else {
			return String.valueOf(originCount);
		}
	}

	@Deprecated
    public static String getDisplayCount(String originCount, Context context) {
        return formatDigitalCount(originCount, context);
    }

    public static String formatDigitalCount(int originCount, Context context) {
        return formatDigitalCount(String.valueOf(originCount), context);
    }

    public static void setBackgroundAlpha(View view, int alpha) {
        if (view != null) {
            Drawable backgroundDrawable = view.getBackground();
            if (backgroundDrawable != null) {
                backgroundDrawable.setAlpha(alpha);
            }
        }
    }

	public static void ellipseTextView(final TextView tv, final int maxLine) {
		if (tv == null || maxLine < 0) {
			return;
		}
		// Truncation waits for the next pre-draw, when a Layout exists. Until then the listener is
		// also kept as a view tag under teen_comment_text.
		final ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// Runs once: the listener detaches itself and clears the tag before it reads the
				// layout.
				tv.getViewTreeObserver().removeOnPreDrawListener(this);
				tv.setTag(R.id.teen_comment_text, null);
				Layout layout = tv.getLayout();
				// The text is left alone when it has fewer than maxLine lines, or exactly maxLine
				// lines with getEllipsisStart of the last line equal to 0.
				if (layout == null || layout.getLineCount() < maxLine
						|| layout.getLineCount() == maxLine && layout.getEllipsisStart(maxLine -1) == 0) {
					return true;
				}
				// Keeps text up to the end of line maxLine, minus two characters to make room for
				// the ellipsis; if that end is 2 or less, the whole text length is used instead.
				int lastVisibleCharIndex = layout.getLineEnd(maxLine - 1);
				if (lastVisibleCharIndex <= 2) {
					lastVisibleCharIndex = tv.getText().length();
				}
				CharSequence text = tv.getText().subSequence(0, lastVisibleCharIndex - 2);
				SpannableStringBuilder ellipseText = new SpannableStringBuilder(text);
				ellipseText.append('\u2026');
				tv.setText(ellipseText);
				// Returning false cancels this frame, so the view redraws with the shortened text.
				return false;
			}
		};
		tv.getViewTreeObserver().addOnPreDrawListener(listener);
		tv.setTag(R.id.teen_comment_text, listener);
	}

	public static Drawable getDrawable(Resources res, int resId) {
		if (res == null) {
			return null;
		}
		// API 21 and later use the overload that takes a theme, passed here as null.
		if (Build.VERSION.SDK_INT >= 21) {
			return res.getDrawable(resId, null);
		} else {
			return res.getDrawable(resId);
		}
	}

	public static void checkUIThread() {
		// Compares the current looper with the main looper. On any other thread, a
		// RuntimeException is built and passed to Logger.throwException, and its stack frames are
		// joined without separators into a JSON "stack" field.
		if (Looper.getMainLooper() != Looper.myLooper()) {
			final RuntimeException exception = new RuntimeException("This method should be run in UI thread.");
			Logger.throwException(exception);
			JSONObject object = new JSONObject();
			try {
				StringBuilder builder = new StringBuilder();
				StackTraceElement[] elements = exception.getStackTrace();
				for (StackTraceElement elem : elements) {
					builder.append(elem.toString());
				}
				object.put("stack", builder.toString());
			} catch (Exception e) {

			}
		}
	}

	public static void refreshCommonSpaceDividerTheme(boolean isNightMode, ImageView verticalSpaceDivider) {
		if (verticalSpaceDivider == null) {
			return;
		}
		verticalSpaceDivider.setBackgroundDrawable(
				verticalSpaceDivider.getContext().getResources().getDrawable(R.drawable.space_divider));
	}

    public static final int getDisplayCommentCount(int originCount) {
	    // Displayed comment counts are capped at 99999.
	    if (originCount > 99999) {
			return 99999;
	    } else {
			return originCount;
	    }
    }

	public static void setViewAncestorNotClipChildren(ViewParent view, Class<?> clazz) {
		if (!(view instanceof ViewGroup)) {
			return;
		}
		((ViewGroup) view).setClipChildren(false);
		// Clipping is turned off on every ViewGroup on the way up, including the first ancestor
		// assignable to clazz, where the walk stops; a parent that is not a ViewGroup also ends
		// it.
		if (!clazz.isAssignableFrom(view.getClass())) {
			setViewAncestorNotClipChildren(view.getParent(), clazz);
		}
	}

	public static String formatDigitalCount(String originCountStr, Context context) {
		if (TextUtils.isEmpty(originCountStr)) {
			return null;
		}

		if (context == null) {
			return null;
		}

		// Ten or more digits skip parsing and the last eight digits are dropped, so "1234567890"
		// passes "12" to count_format_high_2.
		if (originCountStr.length() >= 10) {
			return String.format(Locale.US, context.getString(R.string.count_format_high_2),
					originCountStr.substring(0, originCountStr.length() - 8));
		}

		int originCount = 0;
		try {
			originCount = Integer.parseInt(originCountStr);
		} catch (Exception e) {
			// Text that does not parse as an int yields "0".
			return "0";
		}
		if(originCount < 10000) {
			return String.valueOf(originCountStr);
		}

		// In the ten-thousand range, a remainder below 1000 shows whole units only, so 30500 gives
		// 3. Otherwise one truncated decimal is added, so 34567 passes 3 and 4 to
		// count_format_middle_3.
		if (originCount >= 10000 && originCount < 100000) {
			int residue = originCount % 10000;
			if (residue == 0) {
				return String.format(Locale.US, context.getString(R.string.count_format_middle_1),
						originCount / 10000);
			} else if(residue < 1000) {
				return String.format(Locale.US, context.getString(R.string.count_format_middle_1),
						originCount / 10000);
			} else {
				return String.format(Locale.US, context.getString(R.string.count_format_middle_3),
						originCount / 10000, residue / 1000);
			}
		}

		// From 100000 upward the ten-thousand count is truncated with no decimal, so 1234567 gives
		// 123.
		if (originCount >= 100000 && originCount < 100000000) {
			return String.format(Locale.US, context.getString(R.string.count_format_middle_1),
					originCount / 10000);
		}

		// Only nine-digit values reach this point. 150000000 has remainder 50000000, so
		// count_format_low_2 gets 1 and 5; 105000000 shows just 1.
		int residue = originCount % 100000000;
		if (residue == 0) {
			return String.format(Locale.US, context.getString(R.string.count_format_low_1),
					originCount / 100000000);
		} else if(residue < 10000000) {
			return String.format(Locale.US, context.getString(R.string.count_format_low_1),
					originCount / 100000000);
		} else {
			return String.format(Locale.US, context.getString(R.string.count_format_low_2),
					originCount / 100000000, residue / 10000000);
		}
	}


	/**
	 * 给 Drawable 添加着色
	 */
	public static Drawable tintDrawable(Context context, Drawable drawable, int tintColor) {
		try {
			// The wrapped drawable is the one that is tinted and returned; any Throwable is logged
			// and null is returned instead.
			drawable = DrawableCompat.wrap(drawable);
			DrawableCompat.setTint(drawable, tintColor);

			return drawable;
		} catch (Throwable exp) {
			Logger.throwException(exp);
		}
		return null;
	}
}
