/*
 * Shows a user's avatar in a frame with small verification badges pinned to its bottom end corner,
 * and setUserData leaves at most one badge visible. The constructor runs init, which creates the
 * avatar view and one hidden ImageView per badge. It then runs buildView, which adds them to the
 * frame. setUserData starts an avatar request through Lighten and then walks the static
 * sVerifyItems list. There, each VerifyItem checks the user and shows or hides only its own badge
 * view on the frame passed to it. The last user passed is cached, so passing an equal user again
 * does nothing.
 */
package com.ss.android.ugc.aweme.base.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.dux.theme.ForceDayNight;
import com.bytedance.ies.ugc.aha.util.app.AppInfo;
import com.bytedance.lighten.core.Lighten;
import com.bytedance.lighten.core.LightenImageRequestBuilder;
import com.bytedance.lighten.core.listener.ImageDisplayListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.ss.android.ugc.aweme.base.UrlModelConverter;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.utils.VerifyInfoIconUtil;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.pad.PadBaseAbilityService;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.utils.UserVerify;
import com.ss.android.ugc.aweme.utils.Utils;

import kotlin.Pair;

public class AvatarImageWithVerify extends FrameLayout {

    /**
     * Last user given to setUserData. An equal non-null user makes the next call return early;
     * null is stored too, but null never takes the early return, so clearing always reruns.
     */
    private UserVerify mUserVerify;
    protected SmartAvatarImageView avatarImageView;
    @Deprecated
    protected ImageView crownVerify;
    /**
     * Unlike the other badges, this view gets no drawable in init; UnifyIdentifyVerify.check sets
     * or clears its image per user.
     */
    protected ImageView unifyIdentifyVerify;
    @Deprecated
    protected ImageView weiboVerify;
    @Deprecated
    protected ImageView originMusicVerify;
    @Deprecated
    protected ImageView enterpriseVerify;
    @Deprecated
    protected ImageView itemerVerify;
    /**
     * Badge side in pixels, from 16dp. setVerifyIconSize replaces it and resizes the existing
     * badges.
     */
    private int mVerifyIconSize =
        (int)UIUtils.dip2Px(AppInfo.a.b(), 16f);
    /**
     * Used negated as the badge end margin, so each badge sticks out 2dp past the avatar's end
     * edge; setUserData turns off child clipping so that overhang stays visible.
     */
    private int mOverstepSize = (int)UIUtils.dip2Px(AppInfo.a.b(), 2f);
    /**
     * Optional size handed to the image request builder; when null, no size is set on the request.
     */
    private int[] mRequestImgSize;

    public ForceDayNight forceDayNight = ForceDayNight.NONE;

    /**
     * Order is priority: in setUserData's loop the first item whose check passes is shown and all
     * later ones are hidden. The items hold no fields, so one shared array serves every instance.
     */
    private static VerifyItem[] sVerifyItems = new VerifyItem[]{
        new UnifyIdentifyVerify(),
        new EnterpriseVerify(),
        new OriginalMusicianVerify(),
        new EffectArtistVerify(),
        new CrownVerify(),
        new WeiBoOrTextVerify()
    };


    @Deprecated
    public SmartAvatarImageView getAvatarImageView() {
        return avatarImageView;
    }

    /**
     * Negative so the badge overhangs; subclasses can override to move badges inward.
     */
    protected int getVerifyIconMarginEnd() {
        return -mOverstepSize;
    }

    public int getVerifyIconSize() {
        return mVerifyIconSize;
    }

    protected FrameLayout.LayoutParams getAvatarLayoutParams() {
        return new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        );
    }

    /**
     * The avatar is added first so every badge draws above it. All badges share the same bottom
     * end box and overlap, which is why setUserData shows only one. init must have run first so
     * every view exists.
     */
    protected void buildView() {
        addView(avatarImageView, getAvatarLayoutParams());
        addView(crownVerify,
            getVerifyLayoutParams(getVerifyIconSize()));
        addView(weiboVerify,
            getVerifyLayoutParams(getVerifyIconSize()));
        addView(originMusicVerify,
            getVerifyLayoutParams(getVerifyIconSize()));
        addView(enterpriseVerify,
            getVerifyLayoutParams(getVerifyIconSize()));
        addView(itemerVerify,
            getVerifyLayoutParams(getVerifyIconSize()));

        addView(unifyIdentifyVerify,
            getVerifyLayoutParams(getVerifyIconSize()));
    }

    /**
     * Writes the new size into each badge's existing layout params in place, so the gravity and
     * end margin set in buildView are kept.
     */
    private void updateVerifyIconSize() {
        if (itemerVerify != null) {
            itemerVerify.getLayoutParams().width = mVerifyIconSize;
            itemerVerify.getLayoutParams().height = mVerifyIconSize;
        }
        if (enterpriseVerify != null) {
            enterpriseVerify.getLayoutParams().width = mVerifyIconSize;
            enterpriseVerify.getLayoutParams().height = mVerifyIconSize;
        }

        if (originMusicVerify != null) {
            originMusicVerify.getLayoutParams().width = mVerifyIconSize;
            originMusicVerify.getLayoutParams().height = mVerifyIconSize;
        }

        if (weiboVerify != null) {
            weiboVerify.getLayoutParams().width = mVerifyIconSize;
            weiboVerify.getLayoutParams().height = mVerifyIconSize;
        }

        if (crownVerify != null) {
            crownVerify.getLayoutParams().width = mVerifyIconSize;
            crownVerify.getLayoutParams().height = mVerifyIconSize;
        }

        if (unifyIdentifyVerify != null) {
            unifyIdentifyVerify.getLayoutParams().width = mVerifyIconSize;
            unifyIdentifyVerify.getLayoutParams().height = mVerifyIconSize;
        }
    }

    /**
     * Each drawable load catches NotFoundException, so a missing resource leaves that badge blank
     * instead of failing construction. Every badge starts GONE until setUserData picks one.
     */
    protected void init() {
        avatarImageView = new SmartAvatarImageView(getContext());

        crownVerify = new ImageView(getContext());
        try {
            crownVerify.setImageDrawable(getResources().getDrawable(2130841609));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        crownVerify.setVisibility(View.GONE);

        weiboVerify = new ImageView(getContext());
        try {
            weiboVerify.setImageDrawable(getResources().getDrawable(2130841609));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        weiboVerify.setVisibility(View.GONE);


        originMusicVerify = new ImageView(getContext());
        try {
            originMusicVerify
                .setImageDrawable(getResources().getDrawable(2130841608));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        originMusicVerify.setVisibility(View.GONE);

        enterpriseVerify = new ImageView(getContext());
        try {
            enterpriseVerify
                .setImageDrawable(getResources().getDrawable(2130841606));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        enterpriseVerify.setVisibility(View.GONE);


        itemerVerify = new ImageView(getContext());
        try {
            itemerVerify
                .setImageDrawable(getResources().getDrawable(2130841607));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        itemerVerify.setVisibility(View.GONE);

        unifyIdentifyVerify = new ImageView(getContext());
        unifyIdentifyVerify.setVisibility(View.GONE);
    }
    
    /**
     * Only the array reference is kept. It takes effect on the next setUserData that loads an
     * avatar, and not when the same user is passed again.
     */
    public void setRequestImgSize(int[] requestImgSize) {
        mRequestImgSize = requestImgSize;
    }


    public AvatarImageWithVerify(Context context) {
        this(context, null);
    }

    public void setUserData(UserVerify user) {
        setUserData(user, null, false);
    }

    /**
     * Takes pixels, not dp.
     */
    public void setVerifyIconSize(int verifyIconSizeInPixel) {
        mVerifyIconSize = verifyIconSizeInPixel;
        updateVerifyIconSize();
    }

    /**
     * True for any non-empty custom verify string. A null user gives false.
     */
    public static boolean isCrownUser(UserVerify user) {
        return user == null ? false : !TextUtils.isEmpty(user.getCustomVerify());
    }

    private void setFailureImage(int resId) {
        ((GenericDraweeHierarchy) avatarImageView.getHierarchy()).setFailureImage(
            resId, ScalingUtils.ScaleType.CENTER_CROP);
    }

    public void setPlaceHolder(int resId) {
        ((GenericDraweeHierarchy) avatarImageView.getHierarchy()).setPlaceholderImage(resId,
            ScalingUtils.ScaleType.CENTER_CROP);
    }

    /**
     * Same square box as getVerifyLayoutParams but in the top end corner, with the same
     * overhanging end margin.
     */
    protected FrameLayout.LayoutParams getTopLayoutParams(int diameter) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(diameter, diameter);
        lp.gravity = Gravity.TOP | Gravity.END;
        setMarginEndCompat(lp, getVerifyIconMarginEnd());
        return lp;
    }

    /**
     * Square box of the given side in the bottom end corner. buildView uses it for every badge.
     */
    protected FrameLayout.LayoutParams getVerifyLayoutParams(int diameter) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(diameter, diameter);
        lp.gravity = Gravity.BOTTOM | Gravity.END;
        setMarginEndCompat(lp, getVerifyIconMarginEnd());
        return lp;
    }

    /**
     * True when any item's check passes. UnifyIdentifyVerify.check runs first and sets or clears
     * that badge's image, so this query also changes the view.
     */
    public boolean isCanShow(UserVerify user) {
        if (user == null) {
            return false;
        }
        for (VerifyItem iVerifyItem : sVerifyItems) {
            if (iVerifyItem.check(this, user)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds nickname plus a follow-status label for status 0, 1 or 2. Any other status gives the
     * nickname alone, and an empty nickname leaves the old description untouched.
     */
    public void setUserContentDescription(User user) {
        if(user == null) return;

        StringBuilder sb = new StringBuilder("");
        if(!TextUtils.isEmpty(user.getNickname())){
            sb.append(user.getNickname());
            int status = user.getFollowerStatus();
            switch (status){
                case 1:
                    sb.append("单关好友");
                    break;
                case 2:
                    sb.append("双关好友");
                    break;
                case 0:
                    sb.append("陌生用户");
                    break;
                default:
                    break;
            }
            this.setContentDescription(sb);
        }
    }

    public AvatarImageWithVerify(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setUserData(UserVerify user, ImageDisplayListener displayListener) {
        setUserData(user, displayListener, false);
    }

    /**
     * On API 17 and later the relative end margin handles RTL itself. Older versions pick the left
     * margin under RTL and the right margin otherwise.
     */
    private void setMarginEndCompat(LayoutParams lp, int margin) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            lp.setMarginEnd(margin);
        } else {
            if (Utils.isRTL(getContext())) {
                lp.leftMargin = margin;
            } else {
                lp.rightMargin = margin;
            }
        }
    }

    /**
     * Wraps only the avatar and verification type into a UserVerify, with the other fields null,
     * so only type-based badges can match.
     */
    public void setData(UrlModel model, int verificationType) {
        setUserData(new UserVerify(model, null, null, verificationType, null, null));
    }

    public void setUserData(UserVerify user, boolean bigIcon) {
        setUserData(user, null, bigIcon);
    }

    /**
     * Does nothing when the hierarchy has no rounding params, so a square avatar gets no border.
     */
    private void setAvatarBorder(int color, float width) {
        if (((GenericDraweeHierarchy) avatarImageView.getHierarchy()).getRoundingParams() != null) {
            (((GenericDraweeHierarchy) avatarImageView.getHierarchy()).getRoundingParams())
                .setBorderColor(color);
            (((GenericDraweeHierarchy) avatarImageView.getHierarchy()).getRoundingParams())
                .setBorderWidth(width);
        }
    }

    /**
     * init must precede buildView, because buildView adds the views init creates.
     */
    public AvatarImageWithVerify(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        buildView();
    }

    /**
     * Flow: skip an unchanged user, relax clipping, store the user, then either clear everything
     * or load the avatar and choose one badge.
     */
    public void setUserData(UserVerify user, ImageDisplayListener displayListener,
                            boolean bigIcon) {
        if (user != null && user.equals(mUserVerify)) {
            return;
        }
        // Outside pad landscape mode, clipping is disabled on this frame and its parent so the
        // negatively margined badge can draw past the bounds.
        if (!ServiceManager.get().getService(PadBaseAbilityService.class).isInPadLandscapeMode()) {
            setClipChildren(false);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).setClipChildren(false);
            }
        }
        mUserVerify = user;
        if (user == null) {
            // Clearing the controller drops the old avatar image, and every badge is hidden.
            avatarImageView.setController(null);
            for (VerifyItem iVerifyItem : sVerifyItems) {
                iVerifyItem.hide(this);
            }
        } else {
            // The thumbnail model is converted for Lighten. The optional size, the avatar view,
            // the "Avatar" tag and the listener are then passed to the builder.
            LightenImageRequestBuilder builder = Lighten.a(UrlModelConverter.convert(user.getAvatarThumb()));
            if (mRequestImgSize != null) {
                builder.a(mRequestImgSize);
            }
            builder.a(avatarImageView)
                .a("Avatar")
                .a(displayListener);

            // When cert info exists, only the unified badge can show: all items are hidden first,
            // then a fresh stateless UnifyIdentifyVerify, equivalent to the shared one, decides.
            if (user.getUserCertInfo() != null) {
                hideVerifyItems();
                UnifyIdentifyVerify unifyIdentifyVerify = new UnifyIdentifyVerify();
                if (unifyIdentifyVerify.check(this, user)) {
                    unifyIdentifyVerify.show(this, bigIcon);
                } else {
                    unifyIdentifyVerify.hide(this);
                }
            } else {
                // Example: a user with verification type 2 and a non-empty enterprise reason,
                // where unified check fails. Enterprise comes before the musician item in the
                // array, so Enterprise is shown. After that showSuccess short-circuits, so the
                // musician badge is hidden without its check running.
                boolean showSuccess = false;
                for (VerifyItem iVerifyItem : sVerifyItems) {
                    if (!showSuccess && iVerifyItem.check(this, user)) {
                        iVerifyItem.show(this, bigIcon);
                        showSuccess = true;
                    } else {
                        iVerifyItem.hide(this);
                    }
                }
            }
        }
    }


    /**
     * Matches a non-empty custom verify. WeiBoOrTextVerify also matches that, but this item comes
     * earlier in the array, so it wins.
     */
    @Deprecated
    private static class CrownVerify implements VerifyItem {
        @Override
        public boolean check(AvatarImageWithVerify imageWithVerify, UserVerify user) {
            return isCrownUser(user);
        }

        @Override
        public void hide(AvatarImageWithVerify avatarImageWithVerify) {
            avatarImageWithVerify.crownVerify.setVisibility(View.GONE);
        }


        @Override
        public void show(AvatarImageWithVerify view, boolean bigIcon) {
            view.crownVerify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Matches verification type 3. With bigIcon the badge's drawable is swapped to the one init
     * gives the crown badge before it is shown.
     */
    @Deprecated
    private static class EffectArtistVerify implements VerifyItem {
        @Override
        public boolean check(AvatarImageWithVerify imageWithVerify, UserVerify user) {
            return (user.getVerificationType() != null && user.getVerificationType().intValue() == 3);
        }

        @Override
        public void hide(AvatarImageWithVerify avatarImageWithVerify) {
            avatarImageWithVerify.itemerVerify.setVisibility(View.GONE);
        }

        @Override
        public void show(AvatarImageWithVerify view, boolean bigIcon) {
            if(bigIcon){
                view.itemerVerify.setImageDrawable(view.getResources().getDrawable(2130841609));
            }
            
            view.itemerVerify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Matches verification type 2.
     */
    @Deprecated
    private static class OriginalMusicianVerify implements VerifyItem {
        @Override
        public boolean check(AvatarImageWithVerify imageWithVerify, UserVerify user) {
            return (user.getVerificationType() != null && user.getVerificationType().intValue() == 2);
        }

        @Override
        public void hide(AvatarImageWithVerify avatarImageWithVerify) {
            avatarImageWithVerify.originMusicVerify.setVisibility(View.GONE);
        }

        @Override
        public void show(AvatarImageWithVerify view, boolean bigIcon) {
            view.originMusicVerify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Matches any non-empty enterprise verify reason.
     */
    @Deprecated
    private static class EnterpriseVerify implements VerifyItem {
        @Override
        public boolean check(AvatarImageWithVerify imageWithVerify, UserVerify user) {
            return !TextUtils.isEmpty(user.getEnterpriseVerifyReason());
        }

        @Override
        public void hide(AvatarImageWithVerify avatarImageWithVerify) {
            avatarImageWithVerify.enterpriseVerify.setVisibility(View.GONE);
        }

        @Override
        public void show(AvatarImageWithVerify view, boolean bigIcon) {
            view.enterpriseVerify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the custom verify when non-empty, otherwise the weibo verify; any non-empty result
     * matches.
     */
    @Deprecated
    private static class WeiBoOrTextVerify implements VerifyItem {
        @Override
        public boolean check(AvatarImageWithVerify imageWithVerify, UserVerify user) {
            String verify =
                TextUtils.isEmpty(user.getCustomVerify()) ? user.getWeiboVerify() :
                    user.getCustomVerify();
            return !TextUtils.isEmpty(verify);
        }

        @Override
        public void hide(AvatarImageWithVerify avatarImageWithVerify) {
            avatarImageWithVerify.weiboVerify.setVisibility(View.GONE);
        }

        @Override
        public void show(AvatarImageWithVerify view, boolean bigIcon) {
            view.weiboVerify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * check looks up the icon using the frame's forceDayNight. It loads the drawable on success,
     * or clears and hides the badge on failure. show only flips visibility, so check must run
     * before show.
     */
    private static class UnifyIdentifyVerify implements VerifyItem  {
        @Override
        public boolean check(AvatarImageWithVerify view, UserVerify user) {
            boolean isDarkTheme = view.forceDayNight == ForceDayNight.DARK;
            boolean isLightTheme = view.forceDayNight == ForceDayNight.LIGHT;
            Pair<Integer, Integer> verifyIcon =
                    VerifyInfoIconUtil.INSTANCE.getVerifyIcon(user, true, isDarkTheme,isLightTheme);
            Integer drawableResId = verifyIcon != null ? verifyIcon.getFirst() : null;
            if (drawableResId != null) {
                view.unifyIdentifyVerify.setImageDrawable(view.getResources().getDrawable(drawableResId));
            } else {
                view.unifyIdentifyVerify.setImageDrawable(null);
                view.unifyIdentifyVerify.setVisibility(View.GONE);
            }
            return drawableResId != null;
        }

        @Override
        public void show(AvatarImageWithVerify view, boolean bigIcon) {
            view.unifyIdentifyVerify.setVisibility(View.VISIBLE);
        }

        @Override
        public void hide(AvatarImageWithVerify view) {
            view.unifyIdentifyVerify.setVisibility(View.GONE);
        }
    }


    /**
     * check decides a match (it may also prepare the view), and show and hide touch only the
     * item's own badge. Only EffectArtistVerify reads bigIcon.
     */
    private interface VerifyItem {
        boolean check(AvatarImageWithVerify view, UserVerify user);

        void show(AvatarImageWithVerify view, boolean bigIcon);

        void hide(AvatarImageWithVerify view);
    }

    /**
     * Hides every badge without touching the avatar image or the cached user.
     */
    public void hideVerifyItems() {
        for (VerifyItem iVerifyItem : sVerifyItems) {
            iVerifyItem.hide(this);
        }
    }

    /**
     * Sets the placeholder, a 0.5dp border and the failure image. The border step is skipped when
     * the hierarchy has no rounding params.
     */
    public void setCommonAvatarAttrs() {
        setPlaceHolder(2131230802);
        setAvatarBorder(ContextCompat.getColor(getContext(), 2131231461),
            UIUtils.dip2Px(getContext(), 0.5f));

        setFailureImage(2130839636);
    }
}
