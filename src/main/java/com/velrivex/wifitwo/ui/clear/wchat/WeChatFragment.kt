/*
 * Shows a storage cleanup screen built from a list of WxQq entries in an activity-shared
 * ScanSDViewModel. The first entry's size goes in a top toggle, the other entries fill the list,
 * and all sizes are added up for the total. Tapping the top size flips topClear, and display()
 * swaps the trailing drawable to match. One-key clear runs only while topClear is true: it gathers
 * paths from the view model, deletes each one, requests a CACHE refresh and swaps the before and
 * after views.
 */
package com.velrivex.wifitwo.ui.clear.wchat

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velrivex.wifitwo.BR
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.adapter.CommonAdapter
import com.velrivex.wifitwo.base.ext.gone
import com.velrivex.wifitwo.base.ext.setOnSingleClickListener
import com.velrivex.wifitwo.base.ext.showToast
import com.velrivex.wifitwo.base.ext.transformToSize
import com.velrivex.wifitwo.base.ext.transformToUnit
import com.velrivex.wifitwo.base.ext.transformUnit
import com.velrivex.wifitwo.base.ext.visible
import com.velrivex.wifitwo.base.util.GlobalUtil
import com.velrivex.wifitwo.base.view.fragment.BaseBindingFragment
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.data.WxQq
import com.velrivex.wifitwo.databinding.FragmentWechatBinding
import com.velrivex.wifitwo.ui.clear.ScanSDViewModel
import com.velrivex.wifitwo.util.FileUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class WeChatFragment : BaseBindingFragment<FragmentWechatBinding>() {
    /**
     * Scoped to the activity, so the scan results are shared with other fragments of the same
     * activity.
     */
    private val vm: ScanSDViewModel by activityViewModels()

    private val wxAdapter by lazy {
        CommonAdapter<WxQq>(requireContext(), R.layout.item_wchat, BR.data)
    }
    /**
     * Loaded from the application context when the fragment is built; if a lookup returns null,
     * display() shows no indicator for that state.
     */
    val select: Drawable? = GlobalUtil.context.getDrawable(R.drawable.round_select)
    val normal: Drawable? = GlobalUtil.context.getDrawable(R.drawable.round_normal)
    /**
     * Whether the top entry is selected for one-key clear; it starts selected.
     */
    private var topClear = true

    override fun initData() {
        activity?.window?.statusBarColor = Color.parseColor("#FF5B8BF5")

        // setCompoundDrawables draws with each drawable's own bounds, so the bounds are set here
        // first; with empty bounds the icon would not appear.
        select?.setBounds(0, 0, select.minimumWidth, select.minimumHeight)
        normal?.setBounds(0, 0, normal.minimumWidth, normal.minimumHeight)

        binding.rv.adapter = wxAdapter
        wxAdapter.onItemClick = { v, pos ->
            val fileType = when (pos) {
                0 -> FileType.IMAGES
                1 -> FileType.VIDEO
                2 -> FileType.AUDIO
                3 -> FileType.EMOJI
                4 -> FileType.FILE
                else -> FileType.IMAGES
            }
            WeChatImageVideoClearFragment.launch(this, fileType)
        }
        lifecycleScope.launch {
            // collectLatest drops an unfinished update when a newer list arrives. Index 0 is read
            // directly, so each emitted list must hold at least one entry.
            vm.wxQq.collectLatest {
                // The first entry is shown at the top, the rest go into the list
                binding.topCleanSize.text = it[0].size.transformUnit()
                val temp = mutableListOf<WxQq>()
                it.forEachIndexed { index, wxQq ->
                    if (index != 0) {
                        temp.add(wxQq)
                    }
                }
                wxAdapter.setNewData(temp)

                // With sizes 100, 40 and 60, the top shows 100, the list gets rows for 40 and 60,
                // and the total is 200.
                val size = it.sumOf { it.size }
                binding.totalSize.text = size.transformToSize()
                binding.unit.text = "${size.transformToUnit()}\n占用空间"
            }
        }
        display()

        binding.topCleanSize.setOnClickListener {
            topClear = !topClear
            display()
        }
        binding.oneKeyClear.setOnSingleClickListener {
            // Nothing is deleted while the top entry is deselected.
            if (!topClear) {
                "请选择".showToast()
                return@setOnSingleClickListener
            }
            // Both view model calls append their paths into this list before any file is deleted.
            val temp = mutableListOf<String>()
            vm.allCachePath(temp, false)
            vm.allLajiPath(temp, false)
            temp.forEach {
                FileUtil.delete(it)
            }
            // After deleting, a CACHE refresh is requested, then the before view is hidden and the
            // after view shown.
            vm.refresh(FileType.CACHE, false)
            binding.clearBefore.gone()
            binding.clearLater.visible()
        }
        binding.imageClearUp.setOnSingleClickListener {
            findNavController().navigate(R.id.toWechatImageFragment)
        }
        binding.videoClearUp.setOnSingleClickListener {
            WeChatImageVideoClearFragment.launch(this, FileType.VIDEO)
        }
    }

    private fun display() {
        if (topClear) {
            binding.topCleanSize.setCompoundDrawables(null, null, select, null)
        } else {
            binding.topCleanSize.setCompoundDrawables(null, null, normal, null)
        }
    }
}
