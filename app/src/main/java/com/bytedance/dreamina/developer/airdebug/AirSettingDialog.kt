/*
 * Shows a dialog with two parts: the AirConfigGroup switches in a RecyclerView, and the address
 * reported by the IAirPlaneDebugForDev implementation registered with Broker. onCreate inflates
 * the layout, wires the adapter and layout manager, and then fills in the address text.
 */
package com.bytedance.dreamina.developer.airdebug

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.broker.Broker
import com.mimenix.libdeveloper.nativesettings.config.ConfigPageAdapter
import com.mimenix.ui.dialog.BaseDialog

class AirSettingDialog(activity: Context) : BaseDialog(activity) {

    private var activityContext: Context = activity

    private fun showAccessAddress() {
        val accessAddress = findViewById<TextView>(R.id.access_address)
        // Resolve the debug service implementation registered with the broker
        val airPlaneDebug =
            Broker.get().with(IAirPlaneDebugForDev::class.java).first() as IAirPlaneDebugForDev
        val address =
            "访问地址: ${airPlaneDebug.getAddress()}"
        accessAddress?.apply {
            text = address
        }
        accessAddress?.setTextIsSelectable(true)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val airSettingView = R.layout.activity_air_developer_config

        // The content view must be set before the findViewById calls below, or they return null.
        setContentView(airSettingView)
        val recyclerView = findViewById<RecyclerView>(
            R.id.complementary_rv
        )
        val adapter = ConfigPageAdapter()

        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(activityContext)
        // The adapter gets a single group, whose switches read and write AirPlaneConfig directly.
        adapter.setConfigs(listOf(AirConfigGroup()) )

        // This runs after setContentView because it looks up access_address in the inflated
        // layout.
        showAccessAddress()
    }
}
