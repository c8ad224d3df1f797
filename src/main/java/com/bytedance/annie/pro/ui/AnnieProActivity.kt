/*
 * Hosts the Annie Pro screen. onCreate inflates the layout, stores the "schema" intent extra, adds
 * a new AnnieProFragment only on first creation, then styles the status bar. onStop goes through
 * redrawDecorView, which runs the real super.onStop via callSuperOnStop. When
 * EnterTransitionCrashOptimizer has a context and the API level is at least 21, it then dispatches
 * a pre-draw pass and swallows any Throwable.
 */
package com.bytedance.annie.pro.ui

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.xbridge.cn.ui.utils.StatusBarUtils
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class AnnieProActivity : AppCompatActivity() {

    companion object {

        // Runs the real onStop, then forces a pre-draw pass on the decor view.
        fun AnnieProActivity.redrawDecorView() {
            callSuperOnStop()
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (ignore: Throwable) {
                    }
                }
            }
        }
    }

    var schema: String? = null
        /**
         * Only readSchemaFromIntent writes this, once per onCreate.
         */
        private set

    private fun readSchemaFromIntent() {
        schema = intent.getStringExtra("schema")
    }


    private fun setupStatusBar() {
        StatusBarUtils.d(this)
        StatusBarUtils.a(this, window, true)
        supportActionBar?.b()
    }

    private fun showFragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = AnnieProFragment()
        fragmentTransaction.a(R.id.fragment_container, fragment)
        fragmentTransaction.b()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.annie_pro_activity)
        readSchemaFromIntent()
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a duplicate.
        if (savedInstanceState == null) showFragment()
        setupStatusBar()
    }

    /**
     * An extension function cannot call super, so this gives redrawDecorView a way to reach the
     * framework onStop.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    override fun onStop() {
        // super.onStop runs only inside redrawDecorView; dropping that call there would make
        // Android throw SuperNotCalledException.
        this.redrawDecorView()
    }
}
