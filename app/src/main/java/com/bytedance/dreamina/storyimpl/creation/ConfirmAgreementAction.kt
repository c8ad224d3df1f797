/*
 * Wraps an agreement-confirmation step as a suspending callable that returns a Boolean. It hands
 * confirmAgreementBeforeCreationIfNeeded three callbacks: one writes a pressed flag into the
 * shared Compose state, one signs the privacy agreement on the IO dispatcher, and one shows an
 * error toast. Each entry point first asks PatchProxy whether an installed redirect handles the
 * call, and runs its normal body only when it does not.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class ConfirmAgreementAction(
    private val state: MutableState<Boolean>,
    private val repository: IUserSettingsRepository,
    private val context: Context
) : suspend () -> Boolean {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override suspend fun invoke(): Boolean {
        // The redirect is read once into a local, so every callback below checks that same
        // captured value even if the companion field changes later.
        val changeQuickRedirect = ConfirmAgreementAction.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 40194);
            // When the redirect reports the call handled, its value is cast to Boolean and
            // returned in place of the normal confirmation path.
            if (result.a) {
                return result.b as Boolean;
            }
        }
        return confirmAgreementBeforeCreationIfNeeded(
            true,
            setPressed@{ value ->
                if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 40182).a) {
                    return@setPressed;
                }
                state.value = value;
            },
            confirmProtocol@{
                if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 40190).a) {
                    return@confirmProtocol;
                }
                // Signing runs on Dispatchers.IO so the repository call stays off the caller's
                // thread, and this callback suspends until it completes.
                withContext(Dispatchers.IO) {
                    if (changeQuickRedirect != null
                        && PatchProxy.a(this, this@ConfirmAgreementAction, changeQuickRedirect, false, 40183).a) {
                        return@withContext;
                    }
                    repository.signPrivacyAgreement();
                }
            },
            showToast@{
                if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 40191).a) {
                    return@showToast;
                }
                SimpleStatusToast.showWithText(context, "协议确认失败，请重试", ToastStatus.ERROR);
            }
        );
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val changeQuickRedirect = ConfirmAgreementAction.changeQuickRedirect;
        if (changeQuickRedirect != null
            && PatchProxy.a(state, repository, context, this, changeQuickRedirect, false, 40195).a) {
        }
    }
}
