/*
 * Builds and shows a custom-view Toast with a text label and an optional icon, choosing between
 * two layouts from a remote settings flag and the text's length. makeText inflates the view and
 * records the newest toast in a static soft reference. setIcon then either plays a Lottie
 * animation picked by IconType or shows a plain drawable that scales in. showToast posts its work
 * to the main thread, cancels the previous toast first, and always uses the uniform layout. The
 * text and duration from the last three-argument makeText are kept in static fields for
 * setIcon(Drawable) to reuse.
 */
package com.ss.android.common.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.android.standard.tools.animation.SpringInterpolator;
import com.bytedance.news.common.service.manager.ServiceManager;
import com.bytedance.news.common.settings.SettingsManager;
import com.bytedance.services.app.common.context.api.AppCommonContext;
import com.ss.android.common.lab.IUIConsistencySettings;

import java.lang.ref.SoftReference;

public class BaseToast extends Toast {
    private Context mContext;
    /**
     * Text and duration of the most recent three-argument makeText call, shared by every instance.
     * setIcon(Drawable) reads them to pick the style and to refill a re-inflated view. The
     * two-argument makeText leaves them unchanged.
     */
    private static CharSequence mText;
    private static int mDuration;
    /**
     * The toast most recently built by either makeText that sets it. showToast and hideToast
     * cancel it. It is held softly, so get() may return null.
     */
    protected static SoftReference<BaseToast> mToastRef;
    /**
     * Bound to the main looper so that toast creation, cancellation and delayed animation starts
     * run on the UI thread, whatever thread calls showToast or hideToast.
     */
    private static Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Uses zero x and y offsets, so Gravity.CENTER places the toast exactly in the middle.
     */
    public void setGravity(int gravity) {
        super.setGravity(gravity, 0, 0);
    }

    public BaseToast(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Resolves the resource through this toast's own context, then follows the drawable path.
     */
    public void setIcon(int resID) {
        setIcon(mContext.getResources().getDrawable(resID));
    }

    public void setIcon(Drawable d) {
        View v = getView();
        if (v == null)
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        IconType iconType = null;
        // A drawable is mapped to a Lottie IconType only when the saved text qualifies for the
        // updated style. Otherwise iconType stays null and the plain drawable is shown.
        if (isUpdateToast(mText)) {
            iconType = findMatchedNewIconType(mContext, d);
        }

        if (iconType != null) {
            setIcon(iconType);
        } else {
            boolean isUpdateToast = isUpdateToast(mText);
            // This branch covers the updated style with an unrecognised drawable. The current view
            // is replaced by the base_toast_new layout, so the saved text and duration must be
            // applied again to the new view.
            if (isUpdateToast) {
                v = View.inflate(mContext, R.layout.base_toast_new, null);
                v.setBackgroundResource(R.drawable.toast_bg_new);
                v.findViewById(R.id.base_toast_icon_default).setVisibility(View.GONE);
                setView(v);
                TextView button = (TextView) v.findViewById(R.id.base_toast_text);
                button.setText(mText);
                setDuration(mDuration);
            }
            // Both layouts expose the icon under the same id, so this lookup works both before and
            // after re-inflation.
            ImageView image = (ImageView) v.findViewById(R.id.base_toast_icon_default);
            if (image == null)
                throw new RuntimeException("This Toast was not created with Toast.makeText()");
            image.setImageDrawable(d);
            // A null drawable hides the icon.
            image.setVisibility(d != null ? View.VISIBLE : View.GONE);

            ValueAnimator scaleXAnimator;
            ValueAnimator scaleYAnimator;
            AnimatorSet animatorSet = new AnimatorSet();
            // Both axes grow from 0 to full size together over 500 ms, so the icon pops in.
            scaleXAnimator = ObjectAnimator.ofFloat(image, "scaleX", 0f, 1f).setDuration(500);
            scaleXAnimator.setInterpolator(new SpringInterpolator(0.78f));
            scaleYAnimator = ObjectAnimator.ofFloat(image, "scaleY", 0f, 1f).setDuration(500);
            scaleYAnimator.setInterpolator(new SpringInterpolator(0.78f));
            animatorSet.play(scaleXAnimator).with(scaleYAnimator);
            animatorSet.start();
        }
    }

    /**
     * Requires the view built by makeText, whose icon id must hold a LottieAnimationView for the
     * cast to succeed. iconType must not be null, since switching on a null enum throws; showToast
     * maps null to NONE before calling.
     */
    public void setIcon(IconType iconType) {
        View v = getView();
        if (v == null)
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        final LottieAnimationView iconAnim =
                (LottieAnimationView) v.findViewById(R.id.base_toast_icon_default);
        if (iconAnim == null)
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        // The icon is made visible first and is hidden again only for NONE.
        iconAnim.setVisibility(View.VISIBLE);
        switch (iconType) {
            case LOADING:
                iconAnim.setAnimation("load.json");
                // Only the loading animation loops; success and fail play once.
                iconAnim.loop(true);
                // Playback starts 100 ms later on the main handler rather than immediately.
                sMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iconAnim.playAnimation();
                    }
                }, 100);
                break;

            case SUCCESS:
                iconAnim.setAnimation("success.json");
                sMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iconAnim.playAnimation();
                    }
                }, 100);
                break;

            case FAIL:
                iconAnim.setAnimation("fail.json");
                sMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iconAnim.playAnimation();
                    }
                }, 100);
                break;
            case NONE:
                iconAnim.setVisibility(View.GONE);
                break;
        }

        // Overrides any duration passed to makeText, giving the scripted animation below room to
        // finish.
        setDuration(Toast.LENGTH_LONG);

        // Fade and scale in, hold, then fade and scale out.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator0 = ObjectAnimator.ofFloat(v, "scaleX", 0.95f, 1f).setDuration(300);
        animator0.setInterpolator(new PathInterpolator(0.9f, 0.0f, 0.1f, 1f));
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(v, "scaleY", 0.95f, 1f).setDuration(300);
        animator1.setInterpolator(new PathInterpolator(0.9f, 0.0f, 0.1f, 1f));
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f).setDuration(550);
        animator2.setInterpolator(new PathInterpolator(0.9f, 0.0f, 0.1f, 1f));
        ObjectAnimator animator3 =
                ObjectAnimator.ofFloat(v, "scaleX", 1f, 0.95f).setDuration(200);
        animator3.setInterpolator(new PathInterpolator(0.9f, 0.0f, 0.1f, 1f));
        ObjectAnimator animator4 =
                ObjectAnimator.ofFloat(v, "scaleY", 1f, 0.95f).setDuration(200);
        animator4.setInterpolator(new PathInterpolator(0.9f, 0.0f, 0.1f, 1f));
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f).setDuration(200);
        animator5.setInterpolator(new PathInterpolator(0.9f, 0.0f, 0.1f, 1f));
        // Timeline: scale from 0.95 to 1 over 300 ms and fade in over 550 ms, all starting at 0.
        // The shrink and fade out starts only after those three have ended and the 2450 ms delay
        // has passed, so it runs from 2450 ms to 2650 ms.
        animatorSet.play(animator3).with(animator4).with(animator5).after(2450).after(animator0)
                .after(animator1).after(animator2);
        animatorSet.start();
    }

    /**
     * Maps a drawable to a Lottie IconType by comparing its ConstantState with known drawables
     * looked up by name. It returns NONE for a null drawable and SUCCESS or FAIL on a match,
     * checking success first. It returns null when nothing matches, and setIcon(Drawable) then
     * shows the drawable as is.
     */
    public static IconType findMatchedNewIconType(Context context, Drawable drawable) {
        if (drawable == null) {
            return IconType.NONE;
        }
        Context appContext = null;
        // Resource names are resolved in the package of the AppCommonContext service's context
        // when that service is registered, and otherwise in the given context's package.
        AppCommonContext appContext1 = ServiceManager.a(AppCommonContext.class);
        String packName = null;
        if (appContext1 == null) {
            packName = context.getPackageName();
        } else {
            appContext = ServiceManager.a(AppCommonContext.class).getContext();
            packName = appContext.getPackageName();
        }
        boolean isSuccess = isSuccessIconType(context, drawable, packName);
        if (isSuccess) {
            return IconType.SUCCESS;
        }
        boolean isFail = isFailIconType(context, drawable, packName);
        if (isFail) {
            return IconType.FAIL;
        }
        return null;
    }

    private static boolean isFailIconType(Context context, Drawable drawable, String packName) {
        // getIdentifier returns 0 when no drawable has that name, so the > 0 checks skip absent
        // resources instead of loading id 0.
        int closePopup = context.getResources().getIdentifier("close_popup_textpage", "drawable", packName);
        int uploadFail = context.getResources().getIdentifier("ic_upload_fail", "drawable", packName);
        int utilityToastFail = context.getResources().getIdentifier("utility_toast_fail", "drawable", packName);
        Drawable closePopupDrawable = closePopup > 0 ? context.getResources().getDrawable(closePopup) : null;
        Drawable uploadFailDrawable = uploadFail > 0 ? context.getResources().getDrawable(uploadFail) : null;
        Drawable utilityToastFailDrawable = utilityToastFail > 0 ? context.getResources().getDrawable(utilityToastFail) : null;
        // Equal ConstantState is the test that the caller's drawable came from one of these three
        // fail resources.
        return closePopupDrawable != null && drawable.getConstantState().equals(closePopupDrawable.getConstantState()) ||
                uploadFailDrawable != null && drawable.getConstantState().equals(uploadFailDrawable.getConstantState()) ||
                utilityToastFailDrawable != null && drawable.getConstantState().equals(utilityToastFailDrawable.getConstantState());
    }

    private static boolean isSuccessIconType(Context context, Drawable drawable, String packName) {
        // Same lookup-and-compare as the fail check, against the two success icons.
        int doneIconId = context.getResources().getIdentifier("doneicon_popup_textpage", "drawable", packName);
        int successId = context.getResources().getIdentifier("utility_toast_success", "drawable", packName);
        Drawable doneIconDrawable = doneIconId > 0 ? context.getResources().getDrawable(doneIconId) : null;
        Drawable successDrawable = successId > 0 ? context.getResources().getDrawable(successId) : null;
        return doneIconDrawable != null && drawable.getConstantState().equals(doneIconDrawable.getConstantState()) ||
                successDrawable != null && drawable.getConstantState().equals(successDrawable.getConstantState());
    }

    /**
     * Always builds the uniform layout with a hidden icon. It does not consult the style settings
     * or touch the static text and duration. showToast uses this overload.
     */
    public static BaseToast makeText(Context context, CharSequence text) {
        BaseToast result = new BaseToast(context);

        View v = View.inflate(context, R.layout.base_toast_new_uniform, null);
        v.setBackgroundResource(R.drawable.toast_bg_new_fade);
        v.findViewById(R.id.base_toast_icon_default).setVisibility(View.GONE);
        result.setView(v);

        TextView b = (TextView) v.findViewById(R.id.base_toast_text);
        b.setText(text);
        mToastRef = new SoftReference<>(result);
        return result;
    }

    /**
     * Resolves the string resource and delegates; an unknown id throws
     * Resources.NotFoundException.
     */
    public static BaseToast makeText(Context context, int resId, int duration)
            throws Resources.NotFoundException {
        return makeText(context, context.getResources().getText(resId), duration);
    }

    public static BaseToast makeText(Context context, CharSequence text, int duration) {
        BaseToast result = new BaseToast(context);
        // Null text becomes empty, so the style check and setText always receive a real string.
        if (text == null) {
            text = "";
        }
        mText = text;
        mDuration = duration;
        View v;
        // Example: with the update flag on, "Saved" (5 characters, one line) gets the uniform
        // layout. A 13-character or two-line message gets base_toast_new.
        if (isUpdateToast(text)) {
            v = View.inflate(context, R.layout.base_toast_new_uniform, null);
            v.setBackgroundResource(R.drawable.toast_bg_new_fade);
        } else {
            v = View.inflate(context, R.layout.base_toast_new, null);
            v.setBackgroundResource(R.drawable.toast_bg_new);
        }

        // The icon stays hidden until setIcon is called.
        v.findViewById(R.id.base_toast_icon_default).setVisibility(View.GONE);
        result.setView(v);

        TextView b = (TextView) v.findViewById(R.id.base_toast_text);
        b.setText(text);
        result.setDuration(duration);
        mToastRef = new SoftReference<>(result);
        return result;
    }

    /**
     * A non-positive resource id shows an empty message, and a null context does nothing.
     */
    public static void showToast(final Context context, final int strResId, final IconType iconType) {
        if (null == context) {
            return;
        }
        String s;
        if (strResId > 0) {
            s = context.getString(strResId);
        } else {
            s = "";
        }
        showToast(context, s, iconType);
    }

    public static void showToast(final Context context, final String message,
                                 final IconType iconType) {
        if (null == context) {
            return;
        }
        // The application context is captured, so the posted runnable keeps no reference to the
        // caller's context.
        final Context ctx = context.getApplicationContext();
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Cancels the previous BaseToast and dismisses any CancelableToast so that only
                // the new toast remains on screen.
                if (mToastRef != null && mToastRef.get() != null) {
                    mToastRef.get().cancel();
                }
                if (CancelableToast.mToastRef != null &&
                        CancelableToast.mToastRef.get() != null) {
                    CancelableToast.mToastRef.get().dismiss();
                }
                BaseToast toast =
                        BaseToast.makeText(ctx, message);
                toast.setGravity(Gravity.CENTER);
                // A null iconType is shown as NONE, which also keeps setIcon's switch from
                // receiving null.
                if (iconType == null) {
                    toast.setIcon(IconType.NONE);
                } else {
                    toast.setIcon(iconType);
                }
                toast.show();
            }
        });
    }

    /**
     * Clears the reference after cancelling, so a later showToast finds nothing stale to cancel.
     */
    public static void hideToast() {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mToastRef != null && mToastRef.get() != null) {
                    mToastRef.get().cancel();
                }
                mToastRef = null;
            }
        });
    }

    /**
     * Reads the settings on every call. BaseToastUtil uses this to choose between this class and
     * ToastUtil.
     */
    public static boolean isUniformToastStyle() {
        IUIConsistencySettings iuiConsistencySettings = SettingsManager.a(IUIConsistencySettings.class);
        return iuiConsistencySettings.getBaseToastConfig().isUniformToastStyle();
    }

    // The updated style applies only to short, single-line text.
    private static boolean isUpdateToast(CharSequence text) {
        // Short means a CharSequence length of at most 12, and the settings flag must also be on.
        // Null text never qualifies.
        IUIConsistencySettings iuiConsistencySettings = SettingsManager.a(IUIConsistencySettings.class);
        return text != null && iuiConsistencySettings.getBaseToastConfig().isUpdateToastStyle() && text.length() <= 12 && !text.toString().contains("\n");
    }

    /**
     * Same flag as isUpdateToast, without the text checks.
     */
    private static boolean isUpdateToastStyle() {
        IUIConsistencySettings iuiConsistencySettings = SettingsManager.a(IUIConsistencySettings.class);
        return iuiConsistencySettings.getBaseToastConfig().isUpdateToastStyle();
    }
}
