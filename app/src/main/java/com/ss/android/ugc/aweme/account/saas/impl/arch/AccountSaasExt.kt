/*
 * Extension helpers for account user entities and Android views. The user properties read fields
 * from the entity's raw or user JSON and fall back to empty, zero, false or the numeric user id
 * when a field or object is absent. The view helpers set click listeners, optionally through a
 * double-click check, along with touch alpha animation, visibility and start/end margins, and each
 * accepts a null view. setValueSafely chooses a direct set or a post based on the calling thread.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup.MarginLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bytedance.ies.dmt.ui.utils.TouchAnimationUtils
import com.bytedance.sdk.account.user.IBDAccountUserEntity
import com.ss.android.ugc.aweme.aspect.utils.NoDoubleClickUtils

/**
 * takeIf turns a null or empty "user_id_str" into null, so the numeric userId is used instead; for
 * example, an empty string with userId 42 gives "42".
 */
val IBDAccountUserEntity.uid: String
    get() = rawData?.optString("user_id_str").takeIf { it.isNullOrEmpty().not() } ?: userId.toString()

/** The same id as [uid], in the call form the switch-account stores use. */
@JvmName("uidOf")
fun IBDAccountUserEntity.getUid(): String = uid

/**
 * optString already returns "" for a missing key, so the elvis only covers a null rawData.
 */
val IBDAccountUserEntity.businessIdentityName: String
    get() = rawData?.optString("business_identity_name") ?: ""

val IBDAccountUserEntity.enterpriseType: Int
    get() = rawData?.optInt("passport_enterprise_user_type", 0) ?: 0

/**
 * Gives false when rawData or the nested app_user_info object is missing.
 */
val IBDAccountUserEntity.isAssistRegister: Boolean
    get() = rawData?.optJSONObject("app_user_info")?.optBoolean("assist_register") ?: false

/**
 * Reads userData, not rawData like the properties above.
 */
val IBDAccountUserEntity.relationUserToken: String
    get() = userData?.optString("relation_user_token") ?: ""

fun String?.isNotNullOrEmpty(): Boolean {
    return this?.isNotEmpty() == true
}

/**
 * A null view is left alone; otherwise the callback runs only when
 * NoDoubleClickUtils.isDoubleClick returns false for the clicked view.
 */
fun View?.setOnClickListenerWithoutDoubleClick(onClickListener: (view: View) -> Unit) {
    if (this != null) {
        setOnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick(it)) {
                onClickListener(it)
            }
        }
    }
}

/**
 * On the main thread the value is set at once and observers see it synchronously; from other
 * threads setValue would throw, so postValue hands it to the main thread, where a later post
 * before delivery replaces an earlier one.
 */
fun <T> MutableLiveData<T>.setValueSafely(value: T) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}

fun Context.asFragmentActivity(): FragmentActivity? {
    var context: Context? = this
    // Unwraps ContextWrapper layers until a FragmentActivity is found. A plain Activity or
    // any other context ends the walk with null.
    while (true) {
        when (context) {
            is FragmentActivity -> return context
            is Activity -> return null
            is ContextWrapper -> context = context.baseContext
            else -> return null
        }
    }
}

var View.layoutMarginStart: Int
    get() = (layoutParams as? MarginLayoutParams)?.marginStart ?: 0
    set(value) {
        val lp = layoutParams
        // Only MarginLayoutParams are changed, and reassigning them makes the view apply the new
        // margin; other params make the setter a no-op.
        if (lp is MarginLayoutParams) {
            lp.marginStart = value
            layoutParams = lp
        }
    }

var View.layoutMarginEnd: Int
    get() = (layoutParams as? MarginLayoutParams)?.marginEnd ?: 0
    set(value) {
        val lp = layoutParams
        if (lp is MarginLayoutParams) {
            lp.marginEnd = value
            layoutParams = lp
        }
    }

/**
 * Uses the declared layoutParams width, not the measured width: a width of 100 with margins of 8
 * and 8 gives 116, and INVISIBLE or GONE both give 0.
 */
val View.widthIfVisible: Int
    get() = if (visibility == View.VISIBLE) {
        layoutParams.width + layoutMarginStart + layoutMarginEnd
    } else {
        0
    }

/**
 * 仅在[condition]为true时给 View 添加[listener]
 */
fun View?.enableClickIf(
    condition: Boolean,
    disableDoubleClick: Boolean = false,
    listener: (view: View) -> Unit
) {
    // Both branches clear the click listener when condition is false; only the first sends clicks
    // through the double-click filter.
    if (disableDoubleClick) {
        if (condition) {
            this?.setOnClickListenerWithoutDoubleClick(listener)
        } else {
            this?.setOnClickListener(null)
        }
    } else {
        this?.setOnClickListener(if (condition) OnClickListener {
            listener(it)
        } else null)
    }

}

/**
 * 仅在[condition]为true时给 View 添加点击效果
 */
fun View?.alphaAnimationIf(condition: Boolean, endAlpha: Float = 0.5f) {
    // A false condition removes any touch listener on the view, not only one added by this helper.
    if (condition) {
        TouchAnimationUtils.addTouchAnimationWithAlpha(this, endAlpha)
    } else if (this != null) {
        setOnTouchListener(null)
    }
}

/**
 * 根据 [condition] 显示/隐藏View
 * false 的场景下的默认值是[View.GONE]，也可通过[hideType]设置为[View.INVISIBLE]
 */
fun View?.showIf(
    condition: Boolean,
    hideType: Int = View.GONE
) {
    this?.visibility = if (condition) View.VISIBLE else hideType
}
