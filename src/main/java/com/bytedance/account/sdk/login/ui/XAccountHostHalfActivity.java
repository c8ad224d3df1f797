/*
 * Hosts a single account page for launches that are not one of the four flow types, choosing it by
 * the "page_type" extra and building it from the configured page factory or a
 * CommonDialogFragment. A flow type of 1 to 4, or a missing page type, ends the activity during
 * onCreateContent. No flow result is reported: setLoading only hides the keyboard and finishes,
 * and switchPage does nothing. Pages are pushed through navigate and showPage, and a delayed push
 * that falls due while the activity is not resumed is replayed from onResume.
 */
package com.bytedance.account.sdk.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.config.XAccountPageFactory;
import com.bytedance.account.sdk.login.manager.AccountFlowController;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.ui.base.XAccountBaseActivity;
import com.bytedance.account.sdk.login.ui.half.base.CommonDialogFragment;
import com.bytedance.account.sdk.login.util.FragmentAnimationHelper;
import com.bytedance.account.sdk.login.util.KeyboardController;
import com.bytedance.account.sdk.login.util.UIUtils;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class XAccountHostHalfActivity extends XAccountBaseActivity implements AccountFlowController.ControlHandler, XAccountHost {
    private Handler handler;
    /**
     * Taken from UIUtils.isImmersive alone, with no protocol check; isShowing returns it.
     */
    private boolean isHalfScreen;
    /**
     * Delayed page switches that found the activity not resumed; each wraps the original Runnable.
     */
    private final List<Action> pendingActions = new ArrayList<>();
    private boolean resumed;

    /**
     * Delegates to popBackStack and leaves the activity open.
     */
    @Override
    public void finishLogin() {
        popBackStack();
    }

    @Override
    public boolean isShowing() {
        return isHalfScreen;
    }

    /**
     * Carries the base onStop call, since onStop only calls forcePreDraw, which calls this;
     * clearing resumed makes delayed switches queue.
     */
    public void markStopped() {
        super.onStop();
        this.resumed = false;
    }

    @Override
    public void dismiss() {
        setLoading(false);
    }

    public void popBackStack() {
        getSupportFragmentManager().d();
    }

    /**
     * 检查返回栈内容
     */
    @Override
    public boolean canGoBack() {
        return getSupportFragmentManager().f() > 0;
    }

    /**
     * Removes this host from the flow controller and drops any switch still inside its 300 ms
     * delay.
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
    }

    /**
     * With an empty back stack the page gets onExit if it is a LoginView, then setLoading closes
     * the host; otherwise popBackStack is called.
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

    @Override
    protected void onResume() {
        super.onResume();
        // resumed is set before the drain so each replayed switch passes its own resumed check and
        // commits, instead of adding itself again to the list being iterated.
        this.resumed = true;

        if (!pendingActions.isEmpty()) {
            for (Iterator<Action> iterator = pendingActions.iterator(); iterator.hasNext(); ) {
                Action action = iterator.next();
                iterator.remove();
                action.run();
            }
        }
    }

    @Override
    protected void onCreateContent() {
        Intent intent = getIntent();
        Fragment fragment = null;
        // accountFlowType flow类型校验
        int accountFlowType = intent.getIntExtra("account_flow_type", 0);



        // Flow types 1 to 4 are rejected here; e.g. type 2 gives -1, while type 0 with page_type 7
        // gives 7.
        if (accountFlowType == 1
                || accountFlowType == 2
                || accountFlowType == 3
                || accountFlowType == 4) {
            accountFlowType = -1;
        } else {
            // page_type 页面样式校验
            accountFlowType = getIntent().getIntExtra("page_type", -1);
        }

        // onBackPressed with an empty back stack ends in setLoading, which finishes; returning
        // skips setContentView and the fragment transaction.
        if (accountFlowType == -1) {
            onBackPressed();
            return;
        }

        fragment = createFragment(accountFlowType);

        isHalfScreen = UIUtils.isImmersive(this);
        setContentView(R.layout.account_sdk_activity_host);
        //通过commit提交一个事务
        getSupportFragmentManager().a().b(R.id.fragment_container, fragment).c();
    }


    /**
     * Ignores forceShowFail: no flow is cancelled or finished here, and only the keyboard is
     * hidden before finish.
     */
    @Override
    public void setLoading(boolean forceShowFail) {
        KeyboardController.hideKeyboard(this);
        finish();
    }

    /**
     * 根据类型创建 Fragment
     */
    private Fragment createFragment(int type) {
        // A non-null page from the factory wins; otherwise every type gets CommonDialogFragment.
        // In both cases the arguments are replaced by the launch intent's extras.
        Fragment fragment = null;
        InitParams initInfo = InitParams.getInstance();
        if (initInfo != null) {
            XAccountPageFactory factory = initInfo.getPageFactory();
            if (factory != null) {
                fragment = factory.createPage(type);
            }
        }

        if (fragment == null) {
            fragment = new CommonDialogFragment();
        }
        // 设置参数
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    /**
     * 半屏宿主不做处理
     *
     * @param type   导航类型
     * @param params 参数
     */
    @Override
    public void switchPage(int type, Bundle params) {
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
     * Same argument merge as showPage: params override shared keys, and null params keep the
     * page's own arguments.
     */
    private void showFragment(Fragment targetFragment, Bundle bundle) {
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

        final String targetTag = targetFragment.getClass().getName();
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
                    // Queues a wrapper that re-runs this whole Runnable, so the finishing and
                    // resumed checks are repeated when onResume replays it.
                    if (!resumed) {
                        // Not resumed: run this switch again from onResume.
                        final Runnable self = this;
                        pendingActions.add(new Action() {
                            @Override
                            void run() {
                                self.run();
                            }
                        });
                        return;
                    }
                    // The static flag is raised only around m.e() and lowered before the new
                    // transaction commits.
                    FragmentAnimationHelper.disableAnimation = true;
                    m.e();
                    FragmentAnimationHelper.disableAnimation = false;
                    t.a(0, 0, 2130771991, 2130771992).a(R.id.fragment_container, targetFragment, targetTag).a(targetTag).c();
                }
            }, 300);
        } else {
            // Empty back stack: the page goes into the container at once, with zero for all four
            // ids.
            t.a(0, 0, 0, 0).b(R.id.fragment_container, targetFragment, targetTag).c();
        }

    }

    /**
     * 按指定类型打开新页面并加入返回栈
     *
     * @param type   页面类型
     * @param params 参数
     */
    @Override
    public void showPage(int type, Bundle params) {
        // Runs at once, without the 300 ms delay or the resumed check; params merge as in
        // showFragment and the tag is the page's class name.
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
     * Does not call super itself; forcePreDraw calls markStopped, which calls super.onStop, before
     * its early return.
     */
    @Override
    protected void onStop() {
        XAccountHostHalfActivity.forcePreDraw(this);
    }

    /**
     * 先执行 onStop 逻辑，再在 API 21 及以上强制派发一次 preDraw。
     */
    public static void forcePreDraw(final XAccountHostHalfActivity activity) {
        activity.markStopped();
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
     * A queued page switch whose run re-enters the delayed Runnable built in showFragment.
     */
    private static abstract class Action {
        abstract void run();

    }
}
