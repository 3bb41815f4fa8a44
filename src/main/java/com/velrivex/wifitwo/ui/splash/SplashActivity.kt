/*
 * Shows a full-screen splash, passes a permission request to GlobalUtil.isPrivacyPolicy as a
 * callback, and then opens MainActivity. Every path to MainActivity goes through toMain: a grant,
 * a denial that can still be asked again, or a result for request code 1025.
 */
package com.velrivex.wifitwo.ui.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.velrivex.wifitwo.MainActivity
import com.velrivex.wifitwo.base.ext.launch
import com.velrivex.wifitwo.base.util.GlobalUtil
import com.velrivex.wifitwo.base.view.activity.BaseBindingActivity
import com.velrivex.wifitwo.databinding.ActivitySplashBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.launch

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    override fun initData() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        lifecycleScope.launch {
            GlobalUtil.isPrivacyPolicy(this@SplashActivity) {
                XXPermissions.with(this@SplashActivity)
                    .permission(Permission.READ_PHONE_STATE, Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        // Runs even when allGranted is false, so a partial grant still moves on to
                        // the main screen.
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            toMain()
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            // On a permanent denial, the settings page opens and the splash stays
                            // open instead of calling toMain.
                            if (doNotAskAgain) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(this@SplashActivity, permissions)
                            } else {
                                toMain()
                            }
                        }
                    })
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode and data are ignored, so any outcome for 1025 leads to MainActivity.
        when (requestCode) {
            1025 -> {
                toMain()
            }
        }
    }

    fun toMain() {
        // Posts the switch to the main looper after 100 ms. Calling finish keeps Back from
        // returning to the splash.
        Handler(Looper.getMainLooper()).postDelayed({
            launch(MainActivity::class.java)
            finish()
        }, 100)
    }
}
