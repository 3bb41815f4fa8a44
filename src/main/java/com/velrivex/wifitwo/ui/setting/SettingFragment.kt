/*
 * Opens the privacy policy screen when its settings entry is tapped, disabling the entry briefly
 * so rapid repeat taps start only one screen.
 */
package com.velrivex.wifitwo.ui.setting

import com.velrivex.wifitwo.base.ext.launch
import com.velrivex.wifitwo.base.view.fragment.BaseBindingFragment
import com.velrivex.wifitwo.databinding.FragmentSettingBinding
import com.velrivex.wifitwo.ui.privacy.PrivacyPolicyActivity

class SettingFragment : BaseBindingFragment<FragmentSettingBinding>() {
    override fun initData() {
        val privacyPolicy = binding.privacyPolicy
        privacyPolicy.setOnClickListener {
            // Ignore further taps for 600 ms
            privacyPolicy.isClickable = false
            // requireContext throws if the fragment is no longer attached when the tap arrives.
            requireContext().launch(PrivacyPolicyActivity::class.java)
            privacyPolicy.postDelayed({ privacyPolicy.isClickable = true }, 600L)
        }
    }
}
