/*
 * Debug screen that launches the role-creation flow from PPRoleService and shows what it returns.
 * onCreate inflates the layout, binds the views and wires both buttons, and the views must be
 * bound first because every later method reads those lateinit fields. The create button starts the
 * flow for a result, and onActivityResult passes matching request codes to showResult, which fills
 * the result rows according to the result code. The modify button reports back only through toasts
 * shown from its callbacks.
 */
package com.bytedance.dreamina.developer.debug

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.storyimpl.service.PPRoleService
import com.mimenix.log.BLog
import com.mimenix.util.register

/**
 * Holds no state of its own beyond the bound views, so a recreated instance shows the result rows
 * as the layout declares them until a new result arrives.
 */
class CreateMyRoleDebugActivity : AppCompatActivity() {
    
    /**
     * Its checked state is read only when the create button is clicked.
     */
    private lateinit var checkboxEnableUploadOtherRoles: CheckBox
    private lateinit var btnCreateRole: Button
    private lateinit var btnModifyRole: Button
    /**
     * Set to VISIBLE by the first result shown and never hidden again here.
     */
    private lateinit var resultContainer: LinearLayout
    private lateinit var tvResultCode: TextView
    private lateinit var tvResultStatus: TextView
    private lateinit var tvResultCharacterId: TextView
    private lateinit var tvResultAvatarUrl: TextView
    private lateinit var tvResultName: TextView
    private lateinit var tvResultIsPublic: TextView
    /**
     * The error row is made visible only for result code -1; every other branch empties and hides
     * it.
     */
    private lateinit var tvResultError: TextView
    
    companion object {
        
        /**
         * Builds the intent without extras, so the screen always opens with the checkbox and
         * result rows in their layout defaults.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, CreateMyRoleDebugActivity::class.java)
            activity.startActivity(intent)
        }
        
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before bindViews, because findViewById searches the current
        // content view and would return null otherwise.
        setContentView(2131558470)
        bindViews()
        setupButtons()
        register()
    }
    
    private fun bindViews() {
        checkboxEnableUploadOtherRoles = findViewById(2131952130)
        btnCreateRole = findViewById(2131951998)
        btnModifyRole = findViewById(2131952025)
        resultContainer = findViewById(2131954028)
        tvResultCode = findViewById(2131954974)
        tvResultStatus = findViewById(2131954978)
        tvResultCharacterId = findViewById(2131954973)
        tvResultAvatarUrl = findViewById(2131954972)
        tvResultName = findViewById(2131954977)
        tvResultIsPublic = findViewById(2131954976)
        tvResultError = findViewById(2131954975)
    }
    
    private fun setupButtons() {
        // Both handlers take the clicked view but do not use it.
        btnCreateRole.setOnClickListener {
            onCreateClick(it)
        }
        
        btnModifyRole.setOnClickListener {
            onModifyClick(it)
        }
    }
    
    private fun onCreateClick(view: View) {
        // The value is taken at click time, so changing the checkbox after launch does not affect
        // a flow already started.
        val enableUploadOtherRoles = checkboxEnableUploadOtherRoles.isChecked
        
        BLog.i("CreateMyRoleDebugActivity", "启动创建角色: enableUploadOtherRoles=$enableUploadOtherRoles")
        
        // reportParams always carries the single entry tabName=debug_test from this screen.
        val intent = PPRoleService.buildMyRoleIntent(
            context = this,
            enableUploadOtherRoles = enableUploadOtherRoles,
            reportParams = mapOf(
                "tabName" to "debug_test"
            )
        )
        
        // 1001 must match the request code that onActivityResult checks, or the result is logged
        // and then dropped.
        startActivityForResult(intent, 1001)
    }
    
    private fun onModifyClick(view: View) {
        // Every identifier is passed as null. The outcome comes through
        // the callbacks, not onActivityResult.
        PPRoleService.modifyMyRole(
            activity = this,
            characterId = null,
            avatarUrl = null,
            name = null,
            isPublic = null,
            reportParams = null,
            onModifyResult = {
                val operationName = if (it.status == "delete") "删除" else "修改"
                Toast.makeText(
                    this,
                    "${operationName}角色成功",
                    Toast.LENGTH_SHORT
                ).show()
            },
            onCancel = {
               Toast.makeText(
                   this,
                   "页面返回",
                   Toast.LENGTH_SHORT
               ).show()
            }
        )
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        BLog.i("CreateMyRoleDebugActivity", "onActivityResult: requestCode=$requestCode, resultCode=$resultCode")
        
        // Any other request code is only logged and leaves the result rows unchanged.
        if (requestCode == 1001 || requestCode == 1002) {
            showResult(resultCode, data)
        }
    }
    
    /**
     * Each branch rewrites all six text rows, so no value from an earlier result remains. For
     * example, a success followed by a cancel replaces the shown character id with "-".
     */
    private fun showResult(resultCode: Int, data: Intent?) {
        resultContainer.visibility = View.VISIBLE
        
        when (resultCode) {
            0 -> { // 创建成功
                // Each extra has its own fallback: with data null, the rows show status "unknown",
                // id 0, empty avatar URL and name, and isPublic false.
                val status = data?.getStringExtra("extra_result_status") ?: "unknown"
                val characterId = data?.getLongExtra("extra_result_character_id", 0L) ?: 0L
                val avatarUrl = data?.getStringExtra("extra_result_character_avatar_url") ?: ""
                val name = data?.getStringExtra("extra_result_character_name") ?: ""
                val isPublic = data?.getBooleanExtra("extra_result_character_is_public", false) ?: false
                
                // Each row is produced by a formatted string resource that takes the given value
                // as its argument.
                tvResultCode.text = getString(2130903979, "0 (成功)")
                tvResultStatus.text = getString(2130903983, status)
                tvResultCharacterId.text = getString(2130903978, characterId.toString())
                tvResultAvatarUrl.text = getString(2130903977, avatarUrl)
                tvResultName.text = getString(2130903982, name)
                tvResultIsPublic.text = getString(2130903981, isPublic.toString())
                // The error text is cleared as well as hidden, so a later error branch starts from
                // a fresh message.
                tvResultError.text = ""
                tvResultError.visibility = View.GONE
                
                BLog.i("CreateMyRoleDebugActivity", "创建角色成功: status=$status, characterId=$characterId, avatarUrl=$avatarUrl, name=$name, isPublic=$isPublic")
                
                Toast.makeText(
                    this,
                    "创建成功: $status",
                    Toast.LENGTH_SHORT
                ).show()
            }
            
            -1 -> { // 错误
                // A null intent or a missing extra both fall back to "unknown error".
                val errorMessage = data?.getStringExtra("extra_result_error_message") ?: "unknown error"
                
                tvResultCode.text = getString(2130903979, "-1 (错误)")
                tvResultStatus.text = getString(2130903983, "错误")
                tvResultCharacterId.text = getString(2130903978, "-")
                tvResultAvatarUrl.text = getString(2130903977, "-")
                tvResultName.text = getString(2130903982, "-")
                tvResultIsPublic.text = getString(2130903981, "-")
                tvResultError.text = getString(2130903980, errorMessage)
                tvResultError.visibility = View.VISIBLE
                
                BLog.e("CreateMyRoleDebugActivity", "创建角色失败: $errorMessage")
                
                Toast.makeText(
                    this,
                    "创建失败: $errorMessage",
                    Toast.LENGTH_SHORT
                ).show()
            }
            
            1 -> { // 用户取消
                // The cancel branch reads no extras, so any data sent with code 1 is ignored.
                tvResultCode.text = getString(2130903979, "1 (取消)")
                tvResultStatus.text = getString(2130903983, "用户取消")
                tvResultCharacterId.text = getString(2130903978, "-")
                tvResultAvatarUrl.text = getString(2130903977, "-")
                tvResultName.text = getString(2130903982, "-")
                tvResultIsPublic.text = getString(2130903981, "-")
                tvResultError.text = ""
                tvResultError.visibility = View.GONE
                
                BLog.i("CreateMyRoleDebugActivity", "用户取消创建角色")
                
                Toast.makeText(
                    this,
                    "用户取消",
                    Toast.LENGTH_SHORT
                ).show()
            }
            
            else -> {
                // Any unhandled code, such as 5, is shown next to the unknown label and logged as
                // a warning. Unlike the other branches, it shows no toast.
                tvResultCode.text = getString(2130903979, "$resultCode (未知)")
                tvResultStatus.text = getString(2130903983, "未知")
                tvResultCharacterId.text = getString(2130903978, "-")
                tvResultAvatarUrl.text = getString(2130903977, "-")
                tvResultName.text = getString(2130903982, "-")
                tvResultIsPublic.text = getString(2130903981, "-")
                tvResultError.text = ""
                tvResultError.visibility = View.GONE
                
                BLog.w("CreateMyRoleDebugActivity", "未知结果码: $resultCode")
            }
        }
    }
}
