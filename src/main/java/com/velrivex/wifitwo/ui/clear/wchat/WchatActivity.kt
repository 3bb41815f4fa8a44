/*
 * Sets the status bar color, then has the activity-scoped ScanSDViewModel run loadWxList(false)
 * and loadScreenshots.
 */
package com.velrivex.wifitwo.ui.clear.wchat

import android.graphics.Color
import androidx.activity.viewModels
import com.velrivex.wifitwo.base.view.activity.BaseBindingActivity
import com.velrivex.wifitwo.databinding.ActivityWechatBinding
import com.velrivex.wifitwo.ui.clear.ScanSDViewModel

class WchatActivity : BaseBindingActivity<ActivityWechatBinding>() {
    /**
     * viewModels() creates this lazily on first access and keeps it across configuration changes.
     */
    private val vm: ScanSDViewModel by viewModels()
    override fun initData() {
        window.statusBarColor = Color.parseColor("#FF5B8BF5")
        vm.loadWxList(false)

        vm.loadScreenshots()
    }
}
