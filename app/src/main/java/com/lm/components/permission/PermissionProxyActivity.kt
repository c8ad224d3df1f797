/*
 * Runs runtime permission requests through a short-lived activity. The static requestPermission
 * stores the request and its callback in a shared table under a random code, then starts this
 * activity with that code and the permission list as extras. onCreate looks the entry up and asks
 * the system for the permissions, showing a tip layout first when one applies.
 * onRequestPermissionsResult sorts the answers into granted, denied and permanently denied, then
 * either reports them to the callback or opens PermissionGuideActivity and lets onActivityResult
 * report them. Most exits go through clearRequest, which drops the table entry, removes the
 * permissions from the per-scene set and finishes.
 */
package com.lm.components.permission

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.util.ArrayList
import java.util.HashMap
import java.util.Random

internal class PermissionProxyActivity : AppCompatActivity() {
    /**
     * Request code read from the launch intent in onCreate; -1 means none, and clearRequest skips
     * the table removal for it.
     */
    private var reqCode: Int  = -1
    /**
     * Set once onPause has run; onRequestPermissionsResult opens the guide for granted permissions
     * only while this is still false.
     */
    private var hasOnPaused: Boolean = false
    /**
     * Set when the callback is deferred until PermissionGuideActivity returns; onActivityResult
     * reports results only when it is true.
     */
    private var shouldDelayCallback:Boolean = false

    companion object {
        private const val TAG = "permission-module"

        /**
         * Pending requests keyed by request code, shared between the static requestPermission and
         * every instance of this activity; an entry lives from requestPermission until
         * clearRequest removes it.
         */
        @JvmStatic
        private val params: SparseArray<Param> = SparseArray()
        /**
         * Permissions in flight per scene, used to reject a request that repeats any of them;
         * clearRequest removes a finished request's permissions but keeps the scene key, possibly
         * with an empty set.
         */
        private val groupPermissions = HashMap<String, MutableSet<String>>()

        //停止后立即触发一次预绘制
        @JvmStatic
        fun forceDrawDecorView(activity: PermissionProxyActivity) {
            // performStop runs the superclass onStop, because this activity's onStop only calls
            // this method.
            activity.performStop()
            // The pre-draw dispatch happens only when EnterTransitionCrashOptimizer reports a
            // context and on API 21 or later; any throwable from it is swallowed.
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    try {
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                        // ignored
                    }
                }
            }
        }

        @JvmStatic
        fun startActivityWithHook(activity: Activity, intent: Intent) {
            if (PerformanceManagerHelper.logEnabled){
                BLog.info("StartMainActivityHook", "hookActivityStartActivity: ")
            }
            // The intent flags pass through StartMainActivityHook.fixIntentFlag before the launch
            // from the requester's activity.
            StartMainActivityHook.fixIntentFlag(intent)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun requestPermission(
            request: PermissionRequest, callback: Function2<PermissionResult, Boolean, Unit>?
        ) {

            val scene: String = request.scene
            val permissionGroup: List<String> = request.permissionNames

            // 该场景已有申请时，遇到重复的权限直接返回，避免重复申请
            if (groupPermissions.containsKey(scene)) {
                // Example: with scene "a" holding CAMERA, a new request for CAMERA and LOCATION
                // under "a" stops at CAMERA and returns; that request's callback is never invoked
                // and nothing is registered for it.
                for (p in permissionGroup) {
                    if (groupPermissions[scene]?.contains(p) == true) {
                        LogUtils.logDebug(TAG, "requestPermission, duplicate request for permission: $p");
                        return
                    }
                }
            }

            var reqCode: Int
            // Picks a random code in 0..254 that is not yet in params, so each pending request has
            // its own key; the same code comes back through the intent extra and as the
            // requestCode of onRequestPermissionsResult.
            do {
                reqCode = Random().nextInt(255)
            } while (params[reqCode] != null)

            val intent: Intent = Intent(request.activity, PermissionProxyActivity::class.java)
            intent.putExtra("request_code", reqCode)
            intent.putExtra("permission_group", ArrayList(request.permissionNames))
            intent.addFlags(0x00800000)

            // The entry must exist before the activity starts, because onCreate finishes at once
            // when params has no entry for the code.
            params.put(reqCode, Param(callback, request))

            // Records the requested permissions under the scene, merging into an existing set, so
            // later repeats are caught by the check above.
            if (groupPermissions.containsKey(request.scene)) {
                groupPermissions[scene]?.addAll(request.permissionNames)
            } else {
                groupPermissions[request.scene] = request.permissionNames.toHashSet()
            }

            LogUtils.logDebug(TAG, "start permission activity begin");
            startActivityWithHook(request.activity, intent)
        }

    }

    override fun finish() {
        super.finish()
        LogUtils.logDebug(TAG, "permission activity finish enter");
    }

    override fun onPause() {
        super.onPause()
        hasOnPaused = true
    }


    /**
     * Shows the tip layout for the first listed permission that is not granted, notifies the
     * configuration, then asks the system; the answer arrives in onRequestPermissionsResult with
     * reqCode. Below API 23, or with a missing or empty list, the request is cleared with no
     * callback. The retry path calls this again on the same activity.
     */
    private fun startPermissionRequest(){
        val permissionGroup: ArrayList<String>? =
                intent.getStringArrayListExtra("permission_group")
        if (permissionGroup != null && permissionGroup.isNotEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showPermissionTips(applicationContext, permissionGroup)
                PermissionUtil.configuration?.onRequestPermissions(permissionGroup);
                LogUtils.logDebug(TAG, "permission activity call requestPermissions");
                requestPermissions(permissionGroup.toTypedArray(), reqCode)
            } else {
                clearRequest(reqCode, permissionGroup)
            }
        } else {
            clearRequest(reqCode, permissionGroup)
        }
    }

    /**
     * Ends the request: removes its permissions from the scene's in-flight set, then drops the
     * params entry, then finishes. The order matters because the scene is read from the params
     * entry, so removing the entry first would leave the permissions marked as in flight and block
     * later requests for them.
     */
    private fun clearRequest(reqCode: Int, permissionGroup: List<String>?) {
        if (permissionGroup != null) {
            val activity = Companion.params[reqCode]
            if (activity != null) {
                val key = activity.request.scene
                if (key != null && groupPermissions.containsKey(key)) {
                    groupPermissions[key]?.removeAll(permissionGroup)
                }
            }
        }

        if (reqCode != -1) {
            Companion.params.remove(reqCode)
        }
        finish()
    }

    /**
     * Walks permission_guide_type in order and takes the first type that is in the group and not
     * granted; its index selects the matching entries of the description and title arrays, so the
     * three arrays must line up. Example: with types [A, B] and only B requested and denied, index
     * 1 selects description[1] and title[1]. A shorter description or title array raises
     * IllegalStateException.
     */
    private fun showPermissionTips(context: Context, permissionGroup: ArrayList<String>) {
        val permissionTypes = resources.getStringArray(R.array.permission_guide_type)
        var description: String? = null
        var hintTitle: String? = null
        label@ for (permissionType in permissionTypes) {
                if (permissionGroup.contains(permissionType)) {
                    if (PermissionUtil.checkPermission(context, permissionType) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        val descriptions =
                                resources.getStringArray(R.array.permission_guide_description)
                        val hintTitles =
                                resources.getStringArray(R.array.permission_guide_not_allow_title)
                        try {
                            val index = permissionTypes.indexOf(permissionType)
                            description = descriptions[index]
                            hintTitle = hintTitles[index]
                            break@label
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            throw IllegalStateException(
                                    "Can not find hint text for $permissionType",
                                    e
                            )
                        }
                    }
                }
            }

        // Both stay null when every listed type is granted or none of them is requested, and then
        // no layout is set.
        if (description == null && hintTitle == null) {
            return
        }

        setContentView(R.layout.lm_components_permission_guide_tips)
        val permissionGuidePermissionTitle: TextView = findViewById(R.id.permission_guide_permission_title)
        permissionGuidePermissionTitle.text = description
        // Each text view is hidden when its text is null or empty.
        permissionGuidePermissionTitle.visibility =
                if (description != null && description.isNotEmpty()) View.VISIBLE else View.GONE

        val permissionGuideNotAllowTitle: TextView = findViewById(R.id.permission_guide_not_allow_title)
        permissionGuideNotAllowTitle.text = hintTitle
        permissionGuideNotAllowTitle.visibility =
                if (hintTitle != null && !hintTitle.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Opens PermissionGuideActivity for the given permissions and scene; request code 14 routes
     * its result to onActivityResult. An empty list starts nothing, so no result arrives.
     */
    private fun showPermissionGuide(
        permissionGroup: ArrayList<String>,
        request: PermissionRequest
    ) {
        if (permissionGroup.isEmpty()) {
            return
        } else {
            val perGuideIntent = Intent(this, PermissionGuideActivity::class.java)
            perGuideIntent.putStringArrayListExtra("permission_guide_permissions", permissionGroup)
            perGuideIntent.putExtra("permission_enter_from", request.scene)
            perGuideIntent.addFlags(0x00800000)
            startActivityForResult(perGuideIntent, 14)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        LogUtils.logDebug(TAG, "permission activity onNewIntent enter, intent: $intent")
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.logDebug(TAG, "permission activity onCreate enter, intent: $intent");

        reqCode = intent.getIntExtra("request_code", -1)
        if (reqCode == -1) {
            LogUtils.logWarning(TAG, "Invalid req code: $reqCode");
            finish()
            return
        }

        // A code with no params entry also ends the activity without calling
        // startPermissionRequest.
        val curParam: Param? = Companion.params[reqCode]
        if (curParam == null) {
            LogUtils.logWarning(TAG, "Invalid status, exit!");
            finish()
            return
        }
        startPermissionRequest()
    }

    /**
     * Handles the return from PermissionGuideActivity. Results reach the callback only for code 14
     * while shouldDelayCallback is set; every other case clears the request without a callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val permissionGroup = intent.getStringArrayListExtra("permission_group")
        // The permission list comes from this activity's own launch intent, not from the returned
        // data.
        if (permissionGroup == null || Companion.params[reqCode] == null) {
            LogUtils.logWarning(
                    TAG, "onActivityResult, invalid status, " +
                    "sParams: $params, mReqCode: $reqCode, permissionArr: $permissionGroup"
            )
            clearRequest(reqCode, permissionGroup)
            return
        }

        if (requestCode == 14) {
            LogUtils.logDebug(
                    TAG, "permission activity onActivityResult enter" +
                    ", mShouldDelayCallback: $shouldDelayCallback"
            )
            // Without a deferred callback, or with an empty list, control falls through to the
            // warning and clears without a callback.
            if (shouldDelayCallback && !permissionGroup.isEmpty()) {
                var succeedPermissions: ArrayList<String>? = null
                var failPermissions: ArrayList<String>? = null
                var permanentDeniedPermissions: ArrayList<String>? = null
                var isSettingChanged = false
                // Permissions are checked again because the user may have changed them from the
                // guide. Granted goes to succeed, rationale-false goes to permanentDenied, and the
                // rest go to fail.
                for (permission in permissionGroup) {
                    if (PermissionUtil.checkPermission(this, permission) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        if (succeedPermissions == null) {
                            succeedPermissions = ArrayList()
                        }
                        succeedPermissions.add(permission)
                    } else if (!PermissionUtil.shouldShowRequestPermissionRationale(
                            this,
                            permission
                        )
                    ) {
                        if (permanentDeniedPermissions == null) {
                            permanentDeniedPermissions = ArrayList()
                        }
                        permanentDeniedPermissions.add(permission)
                    } else {
                        if (failPermissions == null) {
                            failPermissions = ArrayList()
                        }
                        failPermissions.add(permission)
                    }
                }
                // isSettingChanged is true for any result code other than RESULT_OK.
                isSettingChanged = resultCode != Activity.RESULT_OK

                // With a null callback the results are dropped and only the cleanup runs.
                val curParam: Param? = Companion.params[reqCode]
                curParam?.callback?.invoke(
                        PermissionResult(
                                succeedPermissions,
                                failPermissions,
                                permanentDeniedPermissions
                        ),
                        isSettingChanged
                )
                clearRequest(reqCode, permissionGroup)
                return
            }
        }
        LogUtils.logWarning(TAG,
            "onActivityResult, requestCode: $requestCode, mReqCode: $reqCode, permissionArr: $permissionGroup")

        clearRequest(reqCode, permissionGroup)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtils.logDebug(
                TAG,
                "permission activity onRequestPermissionsResult enter, hasOnPaused: $hasOnPaused"
        );
        // requestCode is the reqCode passed to requestPermissions; an unknown code finishes
        // without clearing anything.
        val curParam: Param? = Companion.params[requestCode]
        if (curParam == null) {
            finish()
        } else {
            val succeedPermissions: List<String> =
                    PermissionUtil.getGrantedPermissions(permissions, grantResults)
            val failPermissions: List<String> =
                    PermissionUtil.getDeniedPermissions(permissions, grantResults)
            var isSettingChanged = false
            PermissionUtil.configuration?.onPermissionsResult(
                    succeedPermissions, failPermissions
            );

            val request: PermissionRequest = curParam.request
            LogUtils.logDebug(
                    TAG,
                    "onRequestPermissionsResult succeedPermissions: $succeedPermissions," +
                    " failPermissions: $failPermissions"
            );

            // All granted: report at once with only the granted list and isSettingChanged false,
            // then clear.
            if (failPermissions.isEmpty()) {
                curParam.callback?.invoke(
                        PermissionResult(succeedPermissions), isSettingChanged
                )
                clearRequest(requestCode, permissions.toList())
                LogUtils.logDebug(
                        TAG,
                        "onRequestPermissionsResult permission is success, succeedPermissions: $succeedPermissions"
                );
                return
            }

            // 如果首次拒绝授权，并且允许重试，直接进行下一次权限请求
            if (request.isRetryOnDenied &&
                    PermissionUtil.shouldShowRequestPermissionRationale(this, failPermissions)
            ) {
                // The retry reuses this activity and code, so the params entry and scene set stay
                // in place.
                startPermissionRequest()
                return
            }

            // Failed permissions split by rationale: rationale-false goes to
            // permanentDeniedPermissions, the rest go to failPermissions_2.
            var permanentDeniedPermissions: ArrayList<String>? = null
            var failPermissions_2: ArrayList<String>? = null
            if (failPermissions.isNotEmpty()) {
                for (permission: String in failPermissions) {
                    if (!PermissionUtil.shouldShowRequestPermissionRationale(this, permission)) {
                        if (permanentDeniedPermissions == null) {
                            permanentDeniedPermissions = ArrayList()
                        }
                        permanentDeniedPermissions.add(permission)
                    } else {
                        if (failPermissions_2 == null) {
                            failPermissions_2 = ArrayList()
                        }
                        failPermissions_2.add(permission)
                    }
                }
            }

            // 通过失败权限和重要权限列表，构造出需要跳转系统设置的权限列表
            var needGuidePermissions: MutableList<String>? = request.importantPermissions
            // needGuidePermissions is the request's own importantPermissions list, so this addAll
            // changes the list the request keeps. Example: important [CAMERA] plus permanently
            // denied [LOCATION] leaves it as [CAMERA, LOCATION].
            if (request.isIncludePermanentDenied && permanentDeniedPermissions != null && permanentDeniedPermissions.isNotEmpty()) {
                if (needGuidePermissions == null) {
                    needGuidePermissions = ArrayList()
                }
                needGuidePermissions.addAll(permanentDeniedPermissions)
            }

            var showNoPermissionGuide = false
            // Example: guide candidates [CAMERA, MIC] with failures [MIC, LOCATION] give a guide
            // list of [MIC].
            if (needGuidePermissions != null && needGuidePermissions.isNotEmpty() && failPermissions.isNotEmpty()) {
                val finalNeedGuidePermission = ArrayList<String>()
                //取需引导权限中同时属于失败权限的部分
                for (permission: String in needGuidePermissions) {
                    if (failPermissions.contains(permission)) {
                        finalNeedGuidePermission.add(permission)
                    }
                }
                if (finalNeedGuidePermission.isNotEmpty()) {
                    //拦截回调返回true时才展示引导
                    if (curParam.request.guideInterceptor(finalNeedGuidePermission)) {
                        showPermissionGuide(finalNeedGuidePermission, request)
                        // showNoPermissionGuide becomes true only when the guide for failed
                        // permissions was started.
                        showNoPermissionGuide = true
                    }
                }
            }
            LogUtils.logDebug(TAG, "onRequestPermissionsResult showNoPermissionGuide: $showNoPermissionGuide")
            // While the config is enabled, the activity has not paused, no guide was started and
            // some permissions succeeded, the guide opens with the succeeded permissions and the
            // callback waits for its result.
            if (PermissionConfig.enabled && !hasOnPaused && !showNoPermissionGuide &&
                    succeedPermissions.isNotEmpty()) {
                LogUtils.logDebug(TAG, "checkPermission is not all success");
                shouldDelayCallback = true
                // The granted list is copied into an ArrayList because showPermissionGuide passes
                // it as a string array list extra.
                val succeedPermissionsMap = ArrayList<String>()
                for (permission: String in succeedPermissions) {
                    succeedPermissionsMap.add(permission)
                }
                showPermissionGuide(succeedPermissionsMap, request)
                return
            }

            // Without a guide, the callback gets the granted permissions, the denials that still
            // allow a rationale and the permanent denials, then the request is cleared; with a
            // guide it waits for onActivityResult, which checks every permission again.
            if (!showNoPermissionGuide) {
                curParam.callback?.invoke(
                        PermissionResult(
                                succeedPermissions, failPermissions_2, permanentDeniedPermissions
                        ), isSettingChanged
                )
                clearRequest(requestCode, permissions.toList())
            } else {
                shouldDelayCallback = true
            }
        }
    }

    /**
     * Public so the companion's forceDrawDecorView can reach the superclass onStop.
     */
    fun performStop() {
        super.onStop()
    }

    /**
     * Delegates to forceDrawDecorView, which calls performStop first, so the superclass onStop
     * still runs before the pre-draw dispatch.
     */
    override fun onStop() {
        forceDrawDecorView(this)
    }

    /**
     * Pairs the caller's callback with its request; stored in params under the request code.
     */
    private class Param(
            val callback: ((PermissionResult, Boolean) -> Unit)?,
            val request: PermissionRequest
    )
}
