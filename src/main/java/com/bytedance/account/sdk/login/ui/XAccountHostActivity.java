/*
 * Hosts the full-screen account pages for four flows chosen by the "account_flow_type" extra (1
 * login, 2 bind mobile, 3 change mobile, 4 change password). Each page comes from the configured
 * page factory or a built-in fallback and gets the launch extras as its arguments. onCreateContent
 * starts the matching flow in XAccountFlowManager and registers this activity with the flow
 * controller. setLoading later cancels or finishes that same flow class and closes the activity,
 * and onDestroy unregisters it. Pages change through navigate, switchPage and showPage; a change
 * made while pages are stacked waits 300 ms and is queued until the activity is resumed. An
 * optional background video keeps its position across pause, stop and start.
 */
package com.bytedance.account.sdk.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.config.BaseConfig;
import com.bytedance.account.sdk.login.config.LoginFlowConfig;
import com.bytedance.account.sdk.login.config.XAccountPageFactory;
import com.bytedance.account.sdk.login.entity.page.LoginPageContent;
import com.bytedance.account.sdk.login.manager.AccountFlowController;
import com.bytedance.account.sdk.login.manager.FlowResp;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.flow.AbsFlow;
import com.bytedance.account.sdk.login.manager.flow.BindMobileFlow;
import com.bytedance.account.sdk.login.manager.flow.ChangeMobileFlow;
import com.bytedance.account.sdk.login.manager.flow.ChangePasswordFlow;
import com.bytedance.account.sdk.login.manager.flow.LoginFlow;
import com.bytedance.account.sdk.login.ui.base.BaseBusinessFragment;
import com.bytedance.account.sdk.login.ui.base.XAccountBaseActivity;
import com.bytedance.account.sdk.login.ui.bind.view.MobileOneBindFragment;
import com.bytedance.account.sdk.login.ui.bind.view.MobileSmsBindFragment;
import com.bytedance.account.sdk.login.ui.change.view.ChangeMobileFragment;
import com.bytedance.account.sdk.login.ui.change.view.ChangeMobileSmsCodeInputFragment;
import com.bytedance.account.sdk.login.ui.change.view.ChangePasswordCodeInputFragment;
import com.bytedance.account.sdk.login.ui.change.view.ChangePasswordFragment;
import com.bytedance.account.sdk.login.ui.common.SmsCodeInputFragment;
import com.bytedance.account.sdk.login.ui.login.view.MobileOneLoginFragment;
import com.bytedance.account.sdk.login.ui.login.view.MobileSmsLoginFragment;
import com.bytedance.account.sdk.login.ui.login.view.PasswordLoginFragment;
import com.bytedance.account.sdk.login.ui.login.view.SafeEnvLoginFragment;
import com.bytedance.account.sdk.login.ui.login.view.ShareLoginFragment;
import com.bytedance.account.sdk.login.ui.login.view.UpSmsLoginFragment;
import com.bytedance.account.sdk.login.util.FragmentAnimationHelper;
import com.bytedance.account.sdk.login.util.KeyboardController;
import com.bytedance.account.sdk.login.util.LogWrapper;
import com.bytedance.account.sdk.login.util.UIUtils;
import com.bytedance.sdk.account.api.IBDAccount;
import com.bytedance.sdk.account.impl.BDAccountDelegateInner;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as the flow controller's handler, the video container for pages and the host that pages
 * navigate through; all three roles share the fragment container and the fields below.
 */
public class XAccountHostActivity extends XAccountBaseActivity implements AccountFlowController.ControlHandler, IVideoContainer, XAccountHost {
    public VideoView videoView;
    private View rootView;
    private Handler handler;

    /**
     * True only when the flow config reports the protocol as checked and UIUtils.isImmersive
     * holds; isShowing returns it, and play uses it to add the system bar heights to the video
     * height.
     */
    private boolean isHalfScreen;
    /**
     * Fetched in onCreateContent and read only by setLoading to build the login or bind result.
     */
    private IBDAccount account;
    /**
     * Page changes that fell due while the activity was not resumed; onResume runs them in
     * insertion order and empties the list.
     */
    private final List<Action> pendingActions = new ArrayList<>();
    /**
     * Set in onResume and cleared in onPause and pauseOnStop; a delayed page change runs at once
     * only while this is true.
     */
    private boolean resumed;
    /**
     * A frame taken from the configured video in onCreateContent; play shows it as the video
     * view's background until the first frame renders.
     */
    private Bitmap coverBitmap;

    /**
     * Set once by play; every other method that touches videoView checks it first, so with no
     * video the lifecycle methods leave the view alone.
     */
    private boolean videoStarted = false;
    // 视频播放位置 单位毫秒
    private int videoPosition = -1;

    /**
     * 流程类型
     */
    private int flowType;

    /**
     * Delegates to popBackStack and leaves the activity open; this class calls finish only from
     * setLoading.
     */
    @Override
    public void finishLogin() {
        popBackStack();
    }

    /**
     * Reports the half-screen state fixed in onCreateContent, not whether the activity is visible.
     */
    @Override
    public boolean isShowing() {
        return isHalfScreen;
    }

    /**
     * Settles the current flow and closes the host. The switch maps flowType to its flow class;
     * login and bind also get a success result carrying whether the account is logged in or has a
     * non-empty mobile. Change-mobile and change-password pass a null result, and a flowType
     * outside 1 to 4 leaves both class and result null.
     */
    @Override
    public void setLoading(boolean forceShowfail) {
        KeyboardController.hideKeyboard(this);
        Class currentFlow = null;
        FlowResp resp = null;
        switch (flowType) {
            case 1:
                currentFlow = LoginFlow.class;
                resp = FlowResp.ofSuccess(account.isLogin());
                break;
            case 2:
                currentFlow = BindMobileFlow.class;
                resp = FlowResp.ofSuccess(!TextUtils.isEmpty(account.getMobile()));
                break;
            case 3:
                currentFlow = ChangeMobileFlow.class;
                break;
            case 4:
                currentFlow = ChangePasswordFlow.class;
                break;
        }

        // A back press on the first page comes here with true, so the flow is cancelled before
        // finishFlowByClass reports the result.
        if (forceShowfail) {
            XAccountFlowManager.cancelFlowByClass(currentFlow);
        }

        XAccountFlowManager.finishFlowByClass(currentFlow, resp);
        // The activity closes only after the flow manager has been given the outcome.
        finish();
    }

    /**
     * A plain dismissal settles the flow without cancelling it first.
     */
    @Override
    public void dismiss() {
        setLoading(false);
    }

    /**
     * 处理 fragment 出栈逻辑
     */
    public void popBackStack() {
        getSupportFragmentManager().d();
    }

    /**
     * 检查返回栈内容
     */
    @Override
    public boolean canGoBack() {
        // True when the support fragment manager's f() returns more than zero; showFragment uses
        // this to choose its delayed path.
        return getSupportFragmentManager().f() > 0;
    }

    /**
     * Carries the base onStop call for this activity, since onStop only calls forcePreDraw, which
     * calls this. It clears resumed so page changes queue, and pauses a started video; its
     * position was already saved by onPause.
     */
    public void pauseOnStop() {
        super.onStop();
        this.resumed = false;
        if (this.videoStarted) {
            videoView.pause();
        }
    }

    /**
     * Saves the playback position so onStart can seek back to it; clearing resumed makes later
     * page changes wait for onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        this.resumed = false;
        if (this.videoStarted) {
            videoPosition = videoView.getCurrentPosition();
        }
    }

    /**
     * 解析 LoginPageContent，获取其中登录项集合
     */
    private List<LoginPageContent.LoginItem> getLoginItems() {
        // Returns null when there is no UI config or no page content; getNextPageType then falls
        // back to currentType + 1.
        if (getUiConfig() != null) {
            LoginPageContent loginPageContent = getUiConfig().getLoginPageContent();
            if (loginPageContent != null) {
                return loginPageContent.getLoginItemList();
            }
        }

        return null;
    }

    /**
     * Restarts the video from the last saved position; pairs with reset, which saves the position
     * and pauses.
     */
    @Override
    public void release() {
        if (this.videoStarted) {
            videoView.seekTo(videoPosition);
            videoView.start();
        }
    }

    @Override
    public void reset() {
        if (this.videoStarted) {
            videoPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    /**
     * With an empty back stack the first page is leaving: a LoginView page gets onExit, then
     * setLoading(true) cancels and finishes the flow and closes the activity. Otherwise
     * popBackStack is called and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().f() <= 0) {
            Fragment fragment = getSupportFragmentManager().c(R.id.fragment_container);
            if (fragment instanceof LoginView) {
                ((LoginView) fragment).onExit();
            }
            setLoading(true);
        } else {
            popBackStack();
        }
    }

    /**
     * Unregisters from the flow controller and removes any page change still inside its 300 ms
     * delay, so that change cannot run against a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AccountFlowController accountFlowController = XAccountFlowManager.getInstance().getAccountFlowController();
        if (accountFlowController != null) {
            accountFlowController.removeControlHandler(this);
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // Playback is stopped only if play ever started it.
        if (this.videoStarted) {
            videoView.stopPlayback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumed = true;

        if (!pendingActions.isEmpty()) {
            for (Iterator<Action> iterator = pendingActions.iterator(); iterator.hasNext(); ) {
                Action action = iterator.next();
                // Each action is removed before it runs, so one that throws is not run again on
                // the next resume.
                iterator.remove();
                action.run();
            }
        }
    }

    /**
     * Resumes the video at the saved position only when the current page is a BaseBusinessFragment
     * whose isProtocolOverridden is true and a position was recorded, since -1 means none.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Fragment fragment = getSupportFragmentManager().c(R.id.fragment_container);

        if (fragment instanceof BaseBusinessFragment) {
            if (((BaseBusinessFragment) fragment).isProtocolOverridden()) {
                // 恢复到记录的位置继续播放
                if (this.videoStarted && this.videoPosition != -1) {
                    videoView.seekTo(videoPosition);
                    videoView.start();
                }
            }
        }
    }

    @Override
    protected void onCreateContent() {
        Intent intent = getIntent();
        Fragment fragment = null;

        // A missing extra means login (1); any value other than 2, 3 or 4 also takes the default
        // branch below.
        this.flowType = intent.getIntExtra("account_flow_type", 1);
        AccountFlowController flowController = XAccountFlowManager.getInstance().getAccountFlowController();

        // 注册流程管控句柄
        if (flowController != null) {
            flowController.setControlHandler(this);
        }

        AbsFlow currentFlow = null;
        LoginPageContent authPageContent;
        Uri videoUri = null;
        switch (flowType) {
            // The page type comes from the first configured login item, else 1, and the
            // "page_type" extra overrides both; e.g. items typed [3, 5] and no extra give 3. A
            // page content present here must have a non-empty item list, because its first entry
            // is read unconditionally.
            default:
                currentFlow = XAccountFlowManager.getInstance().getLoginFlow();
                int pageType = 1;
                if (getUiConfig() != null) {
                    authPageContent = getUiConfig().getLoginPageContent();
                    if (authPageContent != null) {
                        pageType = authPageContent.getLoginItemList().get(0).type;
                    }
                }
                fragment = createFragment(getIntent().getIntExtra("page_type", pageType));
                XAccountFlowManager.startFlowByClass(LoginFlow.class);
                break;
            case 2:
                currentFlow = XAccountFlowManager.getInstance().getBindMobileFlow();
                // is_bind_Login picks 51 (MobileSmsBindFragment) over 50 (MobileOneBindFragment),
                // unless the page factory returns its own page for that type.
                fragment = createFragment(getIntent().getBooleanExtra("is_bind_Login", false) ?
                        51 : 50);
                XAccountFlowManager.startFlowByClass(BindMobileFlow.class);
                break;
            case 3:
                currentFlow = XAccountFlowManager.getInstance().getChangeMobileFlow();
                fragment = createFragment(100);
                // An outer ticket puts the page into state 2 with that ticket as its verify
                // ticket. A bundle is created when the arguments are null, which happens when the
                // intent had no extras.
                String outerChangeMobileTicket = getIntent().getStringExtra("outer_change_mobile_ticket");
                if (!TextUtils.isEmpty(outerChangeMobileTicket)) {
                    Bundle args = fragment.getArguments();
                    if (args == null) {
                        args = new Bundle();
                        fragment.setArguments(args);
                    }
                    args.putString("verify_mobile_ticket", outerChangeMobileTicket);
                    args.putInt("change_mobile_state", 2);
                }
                XAccountFlowManager.startFlowByClass(ChangeMobileFlow.class);
                break;
            case 4:
                currentFlow = XAccountFlowManager.getInstance().getChangePasswordFlow();
                fragment = createFragment(101);
                XAccountFlowManager.startFlowByClass(ChangePasswordFlow.class);
                break;
        }

        // Half-screen needs both a flow config with the protocol checked and an immersive window;
        // only a LoginFlowConfig can supply a video URI.
        boolean priorChecked = false;
        if (currentFlow != null) {
            BaseConfig baseConfig = currentFlow.getConfig();

            priorChecked = baseConfig != null && baseConfig.isProtocolChecked();
            if (baseConfig instanceof LoginFlowConfig) {
                videoUri = ((LoginFlowConfig) baseConfig).resolveUri(this);
            }
        }

        isHalfScreen = priorChecked && UIUtils.isImmersive(this);

        //通过commit提交一个事务
        getSupportFragmentManager().a().b(R.id.fragment_container, fragment).c();

        account = BDAccountDelegateInner.getAccountWithContext(this);
        // 获取视频封面
        if (videoUri != null)
            coverBitmap = UIUtils.getVideoFrame(this, videoUri);
        // rootView and videoView are looked up only after the layout is set, so play relies on
        // this method having finished.
        setContentView(R.layout.account_sdk_activity_host);
        rootView = findViewById(2131954087);
        videoView = findViewById(R.id.video_view);
    }

    /**
     * Chooses the page after one that failed: by default type + 1, e.g. 100 becomes 101. Login
     * follows the configured item order through getNextPageType; bind moves from 50 to 51 and
     * stays at 51, so a failure on 51 reloads 51.
     */
    private Fragment createNextFragment(int currentType) {

        // 默认自动跳到下一个页面
        int nextType = currentType + 1;
        if (flowType == 1) {
            // 登录流程按登录项顺序取下一个类型
            nextType = getNextPageType(currentType, getLoginItems());
        } else if (flowType == 2) {
            // 绑定手机流程最多跳到 51
            if (nextType >= 51) {
                nextType = 51;
            }
        }

        LogWrapper.debug("XAccountHostActivity",
                "flow fail, auto jump next flow type: current type=" + currentType + ", target type=" + nextType);
        return createFragment(nextType);
    }

    /**
     * 先执行 onStop 逻辑，再在 API 21 及以上强制派发一次 preDraw。
     *
     * @param activity:
     */
    public static void forcePreDraw(final XAccountHostActivity activity) {
        // Runs first, so the base onStop and the video pause happen even when the early return
        // below is taken.
        activity.pauseOnStop();
        if (EnterTransitionCrashOptimizer.getContext() == null) {
            return;
        }

        Activity activityRef = activity;

        // Any Throwable from the view tree during the dispatch is swallowed, so it cannot fail
        // onStop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                activityRef.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 根据类型创建 Fragment
     */
    private Fragment createFragment(int type) {
        // A non-null page from the InitParams factory wins; only a null result falls through to
        // the built-in pages, and any unlisted type gets MobileSmsLoginFragment. In every case the
        // page's arguments are then replaced by the launch intent's extras, which may be null.
        Fragment fragment = null;
        InitParams initInfo = InitParams.getInstance();
        if (initInfo != null) {
            XAccountPageFactory factory = initInfo.getPageFactory();
            if (factory != null) {
                fragment = factory.createPage(type);
            }
        }

        if (fragment == null) {
            switch (type) {
                case 1:
                    fragment = new SafeEnvLoginFragment();
                    break;
                case 2:
                    fragment = new ShareLoginFragment();
                    break;
                case 3:
                    fragment = new MobileOneLoginFragment();
                    break;
                case 51:
                    fragment = new MobileSmsBindFragment();
                    break;
                case 5:
                    fragment = new PasswordLoginFragment();
                    break;
                case 50:
                    fragment = new MobileOneBindFragment();
                    break;
                case 100:
                    fragment = new ChangeMobileFragment();
                    break;
                case 101:
                    fragment = new ChangePasswordFragment();
                    break;
                case 1002:
                    fragment = new ChangePasswordCodeInputFragment();
                    break;
                case 1003:
                    fragment = new UpSmsLoginFragment();
                    break;
                case 1000:
                    fragment = new SmsCodeInputFragment();
                    break;
                case 1001:
                    fragment = new ChangeMobileSmsCodeInputFragment();
                    break;
                default:
                    fragment = new MobileSmsLoginFragment();
            }
        }
        // 设置参数
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    /**
     * 页面跳转
     *
     * @param type   导航类型
     * @param params 参数
     */
    @Override
    public void switchPage(int type, Bundle params) {
        // Unlike navigate, treats type as the page that just ended and shows the one
        // createNextFragment picks after it.
        showFragment(createNextFragment(type), params);
    }

    /**
     * 按指定类型跳转页面
     *
     * @param type   页面类型
     * @param params 参数
     */
    @Override
    public void navigate(int type, Bundle params) {
        showFragment(createFragment(type), params);
    }

    /**
     * Any type of 4 or more ends at 4, and with no item list the next type is currentType + 1.
     * Otherwise it returns the type of the item after the match for parseByType(currentType), or 4
     * when there is no match or no next item; e.g. items typed [3, 1, 2] give 1 for 3, 2 for 1 and
     * 4 for 2.
     */
    public static int getNextPageType(int currentType, List<LoginPageContent.LoginItem> items) {
        if (currentType >= 4) {
            return 4;
        }

        if (null != items) {
            int currentIndex = items.indexOf(LoginPageContent.LoginItem.parseByType(currentType));
            if (currentIndex == -1 || currentIndex + 1 >= items.size()) {
                return 4;
            }
            LoginPageContent.LoginItem currentItem = items.get(currentIndex + 1);
            return currentItem.type;
        } else {
            return currentType + 1;
        }
    }

    /**
     * Merges params into the page's own arguments, with params winning on a shared key because
     * putAll overwrites; e.g. arguments {a=1} and params {a=2, b=3} give {a=2, b=3}. If the page
     * has no arguments, params is used as is; null params keep the page's arguments.
     */
    private void showFragment(Fragment targetFragment, Bundle bundle) {
        // Nothing is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        final FragmentManager m = getSupportFragmentManager();
        final FragmentTransaction t = m.a();

        Bundle args = targetFragment.getArguments();
        if (bundle != null) {
            if (args != null) {
                args.putAll(bundle);
                bundle = args;
            }
        } else {
            bundle = args;
        }

        targetFragment.setArguments(bundle);

        // The tag is the class name, so two pages of one class share a tag.
        final String targetTag = targetFragment.getClass().getName();
        // With pages already stacked, the change waits 300 ms and then checks that the activity is
        // still alive. With none, the page goes into the container at once with zero for all four
        // ids.
        if (canGoBack()) {
            if (this.handler == null) {
                this.handler = new Handler();
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
                        return;
                    }
                    Action action = new Action() {
                        @Override
                        void run() {
                            // The static flag is raised only around m.e() and lowered again before
                            // the new transaction is committed.
                            FragmentAnimationHelper.disableAnimation = true;
                            m.e();
                            FragmentAnimationHelper.disableAnimation = false;
                            t.a(0, 0, 2130771991, 2130771992).a(R.id.fragment_container, targetFragment, targetTag).a(targetTag).c();
                        }
                    };
                    // Outside the resumed state the action is queued and onResume replays it.
                    if (resumed) {
                        action.run();
                    } else {
                        pendingActions.add(action);
                    }
                }
            }, 300);
        } else {
            t.a(0, 0, 0, 0).b(R.id.fragment_container, targetFragment, targetTag).c();
        }

    }

    /**
     * Builds the page for type directly, unlike switchPage, and merges params the same way as
     * showFragment. It runs at once, with no delay and no resumed check.
     */
    @Override
    public void showPage(int type, Bundle params) {
        FragmentManager m = getSupportFragmentManager();
        final FragmentTransaction t = m.a();

        // 设置 fragment 切换动画
        t.a(2130771989, 2130771990, 2130771991, 2130771992);

        Fragment current = m.c(R.id.fragment_container);
        if (current != null) {
            t.b(current);
        }

        // 创建 dst Fragment
        Fragment dst = createFragment(type);
        // 追加参数
        Bundle args = dst.getArguments();
        if (null != params) {
            if (null != args) {
                args.putAll(params);
                params = args;
            }
        } else {
            params = args;
        }
        dst.setArguments(params);
        // 获取tag
        String targetTag = dst.getClass().getName();

        // 添加 fragment
        t.a(R.id.fragment_container, dst, targetTag);
        // addToBackStack
        t.a(targetTag);
        // 提交事务
        t.c();
    }

    /**
     * Runs at most once per activity, since videoStarted blocks later calls. The view is sized
     * from the video's own dimensions times UIUtils.calculateScaleRatio against the container,
     * truncated to int; e.g. a 720x1280 video with a ratio of 1.5 becomes 1080x1920.
     */
    @Override
    public void play(Uri videoUri, boolean isLoop) {
        if (this.videoStarted) {
            return;
        }

        int status = UIUtils.getSystemBarHeight(this, UIUtils.SystemBarType.STATUS_BAR);
        int bottom = UIUtils.getSystemBarHeight(this, UIUtils.SystemBarType.NAV_VAR);
        int containerWidth = rootView.getWidth();
        // In half-screen the container height is grown by the status and navigation bar heights.
        int containerHeight = rootView.getHeight() + (isHalfScreen ? status + bottom : 0);

        int videoWidth, videoHeight;
        int[] videoSize = UIUtils.getVideoSize(this, videoUri);
        videoWidth = videoSize[0];
        videoHeight = videoSize[1];
        // 按容器尺寸计算缩放比例
        float videoScale = UIUtils.calculateScaleRatio(videoSize, new int[]{containerWidth, containerHeight});

        // 最终尺寸
        int finalWidth = (int) (videoWidth * videoScale);
        int finalHeight = (int) (videoHeight * videoScale);
        if (coverBitmap != null) {
            videoView.setBackground(new BitmapDrawable(getResources(), coverBitmap));
        }
        videoView.setVisibility(View.VISIBLE);
        // 设置视频尺寸
        UIUtils.setViewSize(videoView, finalWidth, finalHeight);
        videoView.setVideoURI(videoUri);
        // Set before start so release, reset and the lifecycle methods may touch the view from
        // here on.
        this.videoStarted = true;
        videoView.start();
        // 首帧渲染后移除封面背景
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what== MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
                            videoView.setBackgroundColor(0x00000000);
                        }
                        return true;
                    }
                });
            }
        });
        // 是否循环播放
        if (isLoop) {
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.start();
                }
            });
        }
    }


    /**
     * Forwards the result to whatever page the container holds; with none, the result goes no
     * further.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().c(R.id.fragment_container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Does not call super directly; forcePreDraw reaches super.onStop through pauseOnStop.
     */
    @Override
    protected void onStop() {
        forcePreDraw(this);
    }

    /**
     * A queued page change with a single run method, built by showFragment and replayed from
     * onResume.
     */
    private static abstract class Action {
        abstract void run();

    }
}
