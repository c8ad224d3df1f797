package com.ralmedor.main.challenge

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.ralmedor.main.viewmodel.LynxTab

/**
 * The challenge (remix) tab: a native story feed from StoryApi rather than a Lynx page.
 */
object ChallengeTab : LynxTab("challenge") {

    override fun getLynxUrl(): String = ""

    override val shouldSendLynxEvent: Boolean
        get() = false

    override fun findExistingFragment(activity: FragmentActivity): DelegateFragment? {
        val api = Broker.get().createAgent(StoryApi::class.java).first() ?: return null
        return api.createStoryFragment(key, StoryInitParams(), Bundle())
    }
}
