/*
 * Hosts a ZXingView from the activity_dreamina_qr_scan layout and passes decoded text to
 * subclasses through onScanResult. onCreate inflates the layout and checks camera permission. The
 * scan delegate is installed only after permission is granted, either straight away or in
 * onRequestPermissionsResult, and a refusal closes the screen. The lifecycle callbacks forward to
 * the view through safe calls. Every success callback ends with finish(), whether or not any text
 * arrived.
 */
package com.bytedance.dreamina.developer.config.scanqr

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView

/**
 * 扫描二维码结果
 */
abstract class BaseQrScanActivity : AppCompatActivity() {

    /**
     * Nullable and assigned in onCreate; every later use goes through a safe call, so a layout
     * without zxing_view makes those calls no-ops.
     */
    private var scanView: ZXingView? = null

    /**
     * Runs on a non-null decode just before the activity finishes, so implementations should start
     * any follow-up screen from here.
     */
    abstract fun onScanResult(result: String)

    override fun onStart() {
        super.onStart()
        scanView?.e()
    }

    override fun onStop() {
        super.onStop()
        scanView?.f()
    }

    override fun onPause() {
        super.onPause()
        scanView?.h()
    }

    override fun onResume() {
        super.onResume()
        scanView?.c()
        scanView?.g()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dreamina_qr_scan)
        scanView = findViewById(R.id.zxing_view)
        checkCameraPermission()
    }

    private fun initDelegate() {
        scanView?.setDelegate(object: QRCodeView.Delegate {
            override fun onScanQRCodeSuccess(result: String?) {
                // A null result shows a failure toast instead of reaching onScanResult; finish()
                // below runs in both branches.
                result?.let {
                    onScanResult(it)
                } ?: Toast.makeText(applicationContext, "扫描失败", Toast.LENGTH_SHORT).show()
                finish()
            }

            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

            }

            override fun onScanQRCodeOpenCameraError() {
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when(requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                // An empty grantResults array counts as a denial, as does any result other than
                // PERMISSION_GRANTED for the single requested permission.
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initDelegate()
                } else {
                    Toast.makeText(this, "需要相机权限，申请失败，请重试", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    private fun checkCameraPermission() {
        // When permission is already held, the delegate is installed at once and no dialog is
        // shown.
        if(ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
            initDelegate()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
        }
    }

    companion object {
        /**
         * Any value works as long as the request and the check in onRequestPermissionsResult use
         * the same constant.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 0x12
    }
}
