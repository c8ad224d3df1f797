package com.bytedance.dreamina.storyimpl.creation

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveCondition
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveSetting
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateConfirmActionTest {

    private class RecordingRepository : IUserSettingsRepository {
        val calls = mutableListOf<String>()
        override suspend fun setToolApproveEnabled(enabled: Boolean) = TODO()
        override suspend fun getToolApproveSetting(): ToolApproveSetting? = TODO()
        override suspend fun updateApproveEnabled(enabled: Boolean) = TODO()
        override suspend fun updateApproveCondition(condition: ToolApproveCondition?) = TODO()
        override suspend fun saveUserSettings(settings: UserSettings): UserSettings = TODO()
        override suspend fun getUserSettings(): UserSettings = TODO()
        override suspend fun clearUserSettings(uid: String) { calls += "clear" }
        override suspend fun fetchUserSettings(forceRefresh: Boolean, callerName: String): UserSettings? = TODO()
        override suspend fun signPrivacyAgreement() { calls += "sign" }
    }

    @Test
    fun agreeWhileUnsignedSignsThePrivacyAgreement() {
        val repository = RecordingRepository()
        runBlocking {
            createConfirmAction(
                RuntimeEnvironment.getApplication(), this, repository,
                mutableStateOf<CreateMethod?>(CreateMethod.RECORD), mutableStateOf(true),
                mutableStateOf<Boolean?>(false), mutableStateOf(false),
                "from", "entrance", "type", "tab"
            ) {}()
        }

        assertEquals(listOf("sign"), repository.calls)
    }

    @Test
    fun confirmAgreementActionSignsThePrivacyAgreement() {
        val repository = RecordingRepository()

        runBlocking { ConfirmAgreementAction(mutableStateOf(false), repository, RuntimeEnvironment.getApplication())() }

        assertEquals(listOf("sign"), repository.calls)
    }
}
