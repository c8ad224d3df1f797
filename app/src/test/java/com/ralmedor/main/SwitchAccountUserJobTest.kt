package com.ralmedor.main

import com.ss.android.account.BDAccountUserEntity
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchAccountUserJobTest {

    @Test
    fun loggedInUserBecomesTheSwitchListEntry() {
        val user = BDAccountUserEntity(
            JSONObject()
                .put("user_id", 42L)
                .put("user_id_str", "42")
                .put("sec_user_id", "sec-42")
                .put("name", "alice")
                .put("screen_name", "")
                .put("app_id", 1112L)
        )
        user.extract()

        val entry = SwitchInfoData.fromBDAccountUser(user)

        assertEquals("42", entry.dto?.uid)
        assertEquals("sec-42", entry.dto?.secUid)
        // An empty screen name falls back to the user name.
        assertEquals("alice", entry.dto?.nickname)
        assertTrue(entry.isHotsoon)
    }
}
