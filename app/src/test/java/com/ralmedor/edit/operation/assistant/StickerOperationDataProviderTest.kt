package com.ralmedor.edit.operation.assistant

import android.app.Application
import android.util.SizeF
import com.mimenix.container.session.core.ISession
import com.ralmedor.edit.operation.view.ItemBox
import java.lang.reflect.Proxy
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StickerOperationDataProviderTest {
    @Test
    fun cachedBoxIsReturnedWithoutAskingTheSession() {
        val session = Proxy.newProxyInstance(ISession::class.java.classLoader, arrayOf(ISession::class.java)) { _, m, _ ->
            throw AssertionError("session asked: ${m.name}")
        } as ISession
        val provider = StickerOperationDataProvider(session)
        val box = ItemBox(SizeF(120f, 48f))

        provider.cacheBox("sticker-1", box)

        assertSame(box, provider.getItemBox("sticker-1", force = false))
    }
}
