/*
 * Shows the privacy policy in this screen's WebView once data is initialized, loading a page whose
 * path includes the app name.
 */
package com.velrivex.wifitwo.ui.privacy

import com.velrivex.wifitwo.base.util.GlobalUtil
import com.velrivex.wifitwo.base.util.getScreenWidth
import com.velrivex.wifitwo.base.view.activity.BaseBindingActivity
import com.velrivex.wifitwo.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : BaseBindingActivity<ActivityPrivacyPolicyBinding>() {
    override fun initData() {
        binding.webview.apply {
            // Widen the WebView to the full screen width before the page loads.
            layoutParams.width = getScreenWidth()
            loadUrl("https://privacy.policy.example/${GlobalUtil.getAppName()}/index.html")
        }
    }
}
