package com.android.ttcjpaysdk.integrated.sign.counter

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.ttcjpaysdk.base.theme.widget.CJPayCircleCheckBox
import com.android.ttcjpaysdk.integrated.sign.counter.data.SignCreateResponse
import com.android.ttcjpaysdk.integrated.sign.counter.data.SignMethodInfo
import com.android.ttcjpaysdk.integrated.sign.counter.data.TypeItems
import com.android.ttcjpaysdk.integrated.sign.counter.wrapper.SignMethodWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignMethodWrapperTest {
    private var chosen: SignMethodInfo? = null

    private fun show(defaultPtcode: String, alipaySigned: Int = 0): ViewGroup {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = LayoutInflater.from(activity).inflate(R.layout.cj_sign_counter_confirm_fragment_layout, null)
        val response = SignCreateResponse().apply {
            data.sorted_ptcodes.addAll(listOf("wx", "alipay", "dypay"))
            data.paytype_items.add(TypeItems().apply { ptcode = "dypay"; status = 1 })
            data.paytype_items.add(TypeItems().apply { ptcode = "wx"; status = 0 })
            data.paytype_items.add(TypeItems().apply { ptcode = "alipay"; status = 1; sign_status = alipaySigned })
            data.default_ptcode = defaultPtcode
        }
        SignMethodWrapper(content).setData(response, object : SignMethodWrapper.OnSignMethodListener {
            override fun shouldBlockSelection() = false
            override fun onMethodClicked(methodInfo: SignMethodInfo?) {}
            override fun onDefaultMethodChosen(methodInfo: SignMethodInfo?) { chosen = methodInfo }
        })
        return content.findViewById(R.id.cj_ptd_sign_sign_methods)
    }

    private fun checks(methods: ViewGroup) = (0 until methods.childCount).map {
        val box = methods.getChildAt(it).findViewById<CJPayCircleCheckBox>(R.id.cj_pay_payment_method_checkbox)
        "${box.isEnabled}/${box.isChecked}"
    }

    @Test
    fun theServersDefaultMethodIsChosenInTheServersOrder() {
        val methods = show("dypay")
        assertEquals("dypay", chosen?.ptcode)
        assertEquals(listOf("false/false", "true/false", "true/true"), checks(methods))
    }

    @Test
    fun anUnusableDefaultFallsBackToTheFirstUsableMethodNotYetSigned() {
        val methods = show("wx", alipaySigned = 1)
        assertEquals("dypay", chosen?.ptcode)
        assertEquals(listOf("false/false", "false/true", "true/true"), checks(methods))
    }
}
