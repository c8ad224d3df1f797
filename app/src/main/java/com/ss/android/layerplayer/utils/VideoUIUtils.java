/*
 * Static helpers for screen size, orientation, view visibility and view detachment. When an
 * Activity can be found on API 17+, sizes come from the real display metrics; otherwise they come
 * from resource metrics. Several results are cached in static fields. SCREEN_HEIGHT and
 * SCREEN_WIDTH are kept once measured, and so is sRealSize, while CURRENT_SCREEN_* can be cleared
 * by resetPortraitScale so that isPortraitScale measures again. getScreenHeight,
 * getScreenRealHeight and getRealScreenHeight take the larger side and the width getters take the
 * smaller, so their results do not depend on rotation.
 */
package com.ss.android.layerplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import com.ss.android.metaplayer.player.MetaVideoPlayerLog;

import java.lang.reflect.Method;

public class VideoUIUtils {
	/**
	 * A value stays cached once it is non-zero; a zero or failed measurement leaves 0, so the next
	 * call measures again.
	 */
	private static int SCREEN_HEIGHT = 0;
	private static int SCREEN_WIDTH = 0;

	/**
	 * Used only by isPortraitScale and cleared by resetPortraitScale.
	 */
	private static int CURRENT_SCREEN_HEIGHT = 0;
	private static int CURRENT_SCREEN_WIDTH = 0;

	/**
	 * Scratch rect that every isViewVisible call reuses instead of allocating a new one.
	 */
	private static Rect mCacheRect = new Rect();

	/**
	 * Set by the first getRealDisplaySize call and returned unchanged after that.
	 */
	private static Point sRealSize = null;
	
	public static void resetPortraitScale() {
		CURRENT_SCREEN_HEIGHT = 0;
		CURRENT_SCREEN_WIDTH = 0;
	}

	/**
	 * One listener shared by every view passed to setOnTouchBackground; returning false keeps
	 * clicks working.
	 */
	private static final OnTouchListener mOnTouchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			final int action = event.getAction();

			switch (action) {
				case MotionEvent.ACTION_DOWN:  // 按下
					v.setAlpha(0.6f);
					break;
				case MotionEvent.ACTION_UP:  // 抬起
				case MotionEvent.ACTION_CANCEL: // 完成或取消
					v.setAlpha(1f);
					break;
				default:
					break;
			}

			return false;
		}
	};

	/**
	 * Takes the larger side of the cached real display size, whatever the current rotation.
	 */
	public static int getRealScreenHeight(Context context) {
		Point point = getRealDisplaySize(context);
		return Math.max(point.x, point.y);
	}

	public static void setOnTouchBackground(final View view) {
		if (view == null) {
			return;
		}
		view.setOnTouchListener(mOnTouchListener);
	}

	public static Activity getActivity(Context context) {
		Activity activity = null;
		// Walks the getBaseContext links in a loop; it stops at the first Activity and returns
		// null once a context is not a wrapper.
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				activity = (Activity) context;
				break;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return activity;
	}
	
	/**
	 * Returns -1 when there is no Activity, window or decor view; otherwise returns the decor
	 * view's system UI visibility flags.
	 */
	public static int getCurrentUiFlags(Context context) {
        Activity activity = VideoCommonUtils.safeCastActivity(context);
        if (activity == null) {
            return -1;
        }
        final Window window = activity.getWindow();
        if (window == null) {
            return -1;
        }
        final View decorView = window.getDecorView();
        if (decorView == null) {
            return -1;
        }
        return decorView.getSystemUiVisibility();
    }
	
	/**
	 * In landscape this returns getScreenWidth, the smaller side; otherwise it returns
	 * getScreenHeight, the larger side.
	 */
	public static int getScreenPortraitHeight(Context context) {
		if (context == null) {
			return 0;
		}
		Configuration configuration = context.getResources().getConfiguration();
		if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			return getScreenWidth(context);
		}
		return getScreenHeight(context);
	}
	
	/**
	 * LOCKED and the USER_ variants count only on API 18+, where those constants exist.
	 */
	public static boolean isFixedOrientation(int orientation) {
		return isFixedOrientationLandscape(orientation) || isFixedOrientationPortrait(orientation)
				|| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && orientation == ActivityInfo.SCREEN_ORIENTATION_LOCKED);
	}


	public static boolean isFixedOrientationLandscape(int orientation) {
		return orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				|| orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
				|| orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
				|| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
	}
	
	public static boolean isFixedOrientationPortrait(int orientation) {
		return orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				|| orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
				|| orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
				|| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
	}
	
	/**
	 * True when the long-to-short ratio exceeds 17:9. For example, 2340x1080 gives 2340*9=21060 >
	 * 1080*17=18360, while 1920x1080 gives 17280, which is not greater.
	 */
	public static boolean isFullDisPlayScreen(Context context) {
		if (context == null) {
			return false;
		}
		int screenHeight = getRealScreenHeight(context);
		int screenWidth = getScreenRealWidth(context);
		if (screenHeight == 0 || screenWidth == 0) {
			return false;
		}
		return screenHeight * 9 > screenWidth * 17;
	}
	
	/**
     * 根据当前旋转角度返回对应的 ActivityInfo 屏幕方向常量
     * @param context
     * @return ActivityInfo.SCREEN_ORIENTATION_* 或 -1
     */
    public static int getCurrentOrientation(Context context) {
        // Returns -1 when the context has no Activity.
        Activity activity = VideoCommonUtils.safeCastActivity(context);
        WindowManager windowMgr = null;
        if (activity != null) {
            windowMgr = activity.getWindowManager();
        }
        if (windowMgr != null) {
            switch (windowMgr.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_0:
                    return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                case Surface.ROTATION_90:
                    return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                case Surface.ROTATION_180:
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                case Surface.ROTATION_270:
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            }
        }
        return -1;
    }
	
	public static int getScreenHeight(Context context) {
		if (context == null) {
			return 0;
		}
		// Measures only while the cached value is not positive; a swallowed exception leaves it at
		// 0 for a retry, and later rotations do not update it.
		if (SCREEN_HEIGHT <= 0) {
			try {
				DisplayMetrics dm = null;
				Activity activity = getActivity(context);
				// getRealMetrics needs API 17 and an Activity's display; otherwise the resource
				// metrics are used.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity != null) {
					dm = new DisplayMetrics();
					final Display default_display = activity.getWindowManager().getDefaultDisplay();
					default_display.getRealMetrics(dm);
				} else {
					dm = context.getResources().getDisplayMetrics();
				}
				SCREEN_HEIGHT = dm != null ? Math.max(dm.heightPixels, dm.widthPixels) : 0;
			} catch (Exception e) {
			}
		}
		return SCREEN_HEIGHT;
	}
	
	/**
	 * Not cached: it measures on every call and does not catch exceptions.
	 */
	public static int getScreenRealHeight(Context context) {
		if (context == null) {
			return 0;
		}
 		DisplayMetrics dm = new DisplayMetrics();
		Activity activity = safeCastActivity(context);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity != null) {
			final Display default_display = activity.getWindowManager().getDefaultDisplay();
			default_display.getRealMetrics(dm);
		} else {
			dm = context.getResources().getDisplayMetrics();
		}
		return dm != null ? Math.max(dm.heightPixels, dm.widthPixels) : 0;
	}
	
	public static int getScreenRealWidth(Context context) {
		if (context == null) {
			return 0;
		}
		DisplayMetrics dm = new DisplayMetrics();
		Activity activity = safeCastActivity(context);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity != null) {
			final Display default_display = activity.getWindowManager().getDefaultDisplay();
			default_display.getRealMetrics(dm);
		} else {
			dm = context.getResources().getDisplayMetrics();
		}
		// Same measurement as getScreenRealHeight, but it returns the smaller side.
		return dm != null ? Math.min(dm.heightPixels, dm.widthPixels) : 0;
	}

	public static int getScreenWidth(Context context) {
		if (context == null) {
			return 0;
		}
		// Cached in the same way as getScreenHeight, holding the smaller side.
		if (SCREEN_WIDTH <= 0) {
			try {
				DisplayMetrics dm = null;
				Activity activity = getActivity(context);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity != null) {
					dm = new DisplayMetrics();
					final Display default_display = activity.getWindowManager().getDefaultDisplay();
					default_display.getRealMetrics(dm);
				} else {
					dm = context.getResources().getDisplayMetrics();
				}
				SCREEN_WIDTH = dm != null ? Math.min(dm.widthPixels, dm.heightPixels) : 0;
			} catch (Exception ex) {
			}
		}
		return SCREEN_WIDTH;
	}

	public static boolean isViewVisible(View view) {
		if (view == null) {
			return false;
		}
		boolean resultV;
		mCacheRect.setEmpty();
		boolean isShow = view.isShown();
		if (!isShow) {
			//当View隐藏时，直接认为显示仅用于快速返回
			return true;
		}
		// getLocalVisibleRect returns false when no part of the view falls inside its parents'
		// visible bounds; the rect is kept only for the log line.
		resultV = view.getLocalVisibleRect(mCacheRect);
		MetaVideoPlayerLog.info(" VideoUIUtils", "isVisible = " + resultV + ", rect = " + mCacheRect + ", isShown = " + isShow);
		return resultV;
	}
	
	public static Activity safeCastActivity(Context context) {
		if (context == null) {
			return null;
		}

		if (Activity.class.isInstance(context)) {
			return (Activity) context;
		}

		if (ContextWrapper.class.isInstance(context)) {
			return safeCastActivity(((ContextWrapper) context).getBaseContext());
		}

		return null;
	}
	
	/**
	 * Returns the real screen size in pixels.
	 *
	 * @param context
	 * @return the screen size in pixels.
	 */
	private static Point getRealDisplaySize(Context context) {
		// Once it is cached, the size never changes for the process, and context is used only on
		// the first call.
		if (sRealSize != null) {
			return sRealSize;
		}
		WindowManager wm;
		wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
        sRealSize = new Point();
		// Before API 17 it tries getRealSize by reflection and falls back to getSize when nothing
		// valid was written.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			display.getRealSize(sRealSize);
		} else {
			try {
				Method mGetRawH = Display.class.getDeclaredMethod("getRealSize", new Class[]{Point.class});
				mGetRawH.setAccessible(true);
				mGetRawH.invoke(display, sRealSize);
			} catch (Throwable e) {
			}
			if (sRealSize.x <= 0 || sRealSize.y <= 0) {
                display.getSize(sRealSize);
			}
		}
        return sRealSize;
	}

	public static boolean isPortraitScale(Context context) {
		if (context == null) {
			return false;
		}
		// Measures again only while a cached side is missing.
		if (CURRENT_SCREEN_HEIGHT <= 0 || CURRENT_SCREEN_WIDTH <= 0) {
			try {
				DisplayMetrics dm = null;
				Activity activity = getActivity(context);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity != null) {
					dm = new DisplayMetrics();
					final Display default_display = activity.getWindowManager().getDefaultDisplay();
					default_display.getRealMetrics(dm);
				} else {
					dm = context.getResources().getDisplayMetrics();
				}
				if (CURRENT_SCREEN_HEIGHT <= 0) {
					CURRENT_SCREEN_HEIGHT = dm == null ? 0 : Math.max(dm.heightPixels, dm.widthPixels);
				}
				if (CURRENT_SCREEN_WIDTH <= 0) {
					CURRENT_SCREEN_WIDTH = dm == null ? 0 : Math.min(dm.widthPixels, dm.heightPixels);
				}
			} catch (Exception ex) {
			}
		}
		if (CURRENT_SCREEN_HEIGHT <= 0 || CURRENT_SCREEN_WIDTH <= 0) {
			return false;
		}
		// True when the long side divided by the short side is under 1.25. For example, 1280x1080
		// gives 10240 < 10800, while 1920x1080 gives 15360, so it returns false.
		return CURRENT_SCREEN_HEIGHT * 8 < CURRENT_SCREEN_WIDTH * 10;
	}
	
	public static void ensureDetachFromParent(View view) {
		if (view == null) {
			return;
		}
		if (view.getParent() == null) {
			return;
		}
		final ViewParent parent1 = view.getParent();
		if (!(parent1 instanceof ViewGroup)) {
			MetaVideoPlayerLog.error("VideoUIUtils", "parent isnot ViewGroup. view.context: " + view.getContext() + ", parent: " + parent1);
			return;
		}
		try {
			((ViewGroup) parent1).removeView(view);
		} catch (Exception e) {
			MetaVideoPlayerLog.error("VideoUIUtils", "first remove crash. view.context: " + view.getContext() + ", parent: " + parent1 + ",error: " + e.toString());
		}
		// re-check if remove failed
		final ViewParent parent2 = view.getParent();
		if (parent2 instanceof ViewGroup) {
			try {
				((ViewGroup) parent2).endViewTransition(view);
				((ViewGroup) parent2).removeView(view);
			} catch (Exception e) {
				MetaVideoPlayerLog.error("VideoUIUtils", "second remove crash. view.context: " + view.getContext() + ", parent: " + parent2 + ",error: " + e.toString());
			}
		}
	}
	
	/**
	 * dip转pix
	 * @param dipValue
	 * @param context
	 * @return
	 */
	public static float dip2px(Context context, float dipValue) {
		if (context != null) {
			final float scale = context.getResources().getDisplayMetrics().density;
			// Adds 0.5 so that an int cast rounds; for example, 10dp at density 2.75 gives 28.0.
			return dipValue * scale + 0.5f;
		} else {
			return 0.0f;
		}

	}
	
	/**
	 * Ignores null views, unchanged values and any value other than VISIBLE, INVISIBLE or GONE.
	 */
	public static void setViewVisibility(View view, int visibility) {
		if (view == null) {
			return;
		}
		if (view.getVisibility() == visibility) {
			return;
		}
		if (!visibilityValid(visibility)) {
			return;
		}
		view.setVisibility(visibility);
	}
	
	private static boolean visibilityValid(int value) {
		if (value == View.VISIBLE || value == View.GONE || value == View.INVISIBLE) {
			return true;
		}
		return false;
	}

}
