/*
 * Shows how many screenshots and other images a shared scan found, and sends taps to per-type
 * clearing screens or to a duplicate-image destination. Two coroutines collect the view model's
 * flows and rewrite the count labels on each emission.
 */
package com.velrivex.wifitwo.ui.clear.wchat

import android.graphics.Color
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.ext.setOnSingleClickListener
import com.velrivex.wifitwo.base.view.fragment.BaseBindingFragment
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.databinding.FragmentWchatImageClearBinding
import com.velrivex.wifitwo.ui.clear.ScanSDViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WechatImageFragment : BaseBindingFragment<FragmentWchatImageClearBinding>() {

    /**
     * Scoped to the host activity, so these counts come from the same scan state that the
     * activity's other fragments use.
     */
    private val vm by activityViewModels<ScanSDViewModel>()
    override fun initData() {
        activity?.window?.statusBarColor = Color.parseColor("#FFFFFF")

        lifecycleScope.launch {
            vm.screenshots.collectLatest {
              binding.screenshotsNum.text =  "${it.lists.size}张"
            }
        }
        lifecycleScope.launch {
            Log.i("clearlog", "-------- ")
            // Reads index 1, so each emitted list needs at least two entries.
            vm.wxQq.collectLatest {
                Log.i("clearlog", "-------- "+it[1].lists.size)
                binding.otherNum.text =  "${it[1].lists.size}张"
            }
        }

        binding.screenshotsTo.setOnSingleClickListener(600L) {
            // Both entry points open the same screen and differ only in the file type they pass.
            WeChatImageVideoClearFragment.launch(this, FileType.SCREENSHOTS)
        }
        binding.autodyneTo.setOnSingleClickListener(600L) {

        }
        binding.otherTo.setOnSingleClickListener(600L) {
            WeChatImageVideoClearFragment.launch(this, FileType.IMAGES)
        }
        binding.oneKeyClear.setOnSingleClickListener(600L) {
            findNavController().navigate(R.id.toWeChatRepetition)
        }
    }
}
