/*
 * Shows one category of scanned files from a scan view model shared across the activity, as a
 * three-column grid or a single-column list. Users can tick items, select or deselect all, open a
 * file by tapping it, and delete the ticked files. The category arrives as an int argument written
 * by launch. initData wires every handler first, then collects either the screenshots flow or the
 * wxQq flow, and each emission replaces the adapter contents through setData. After a delete, the
 * fragment asks the view model to rescan, and the next emission redraws the list.
 */
package com.velrivex.wifitwo.ui.clear.wchat

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.ext.gone
import com.velrivex.wifitwo.base.ext.openFile
import com.velrivex.wifitwo.base.ext.visible
import com.velrivex.wifitwo.base.util.UpdateDataBaseUtil
import com.velrivex.wifitwo.base.view.fragment.BaseBindingFragment
import com.velrivex.wifitwo.base.widget.GridItemDecoration
import com.velrivex.wifitwo.data.FileBean
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.databinding.FragmentWechatImageVideoClearBinding
import com.velrivex.wifitwo.ui.clear.ScanSDViewModel
import com.velrivex.wifitwo.util.FileUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WeChatImageVideoClearFragment : BaseBindingFragment<FragmentWechatImageVideoClearBinding>() {

    /**
     * Scoped to the activity, so this fragment reads the same scan results that other fragments of
     * that activity see.
     */
    private val vm: ScanSDViewModel by activityViewModels()
    private val sdAdapter: SDListAdapter by lazy { SDListAdapter() }

    override fun initData() {
        activity?.window?.statusBarColor = Color.parseColor("#FFFFFF")

        binding.titleView.backClick {
            findNavController().navigateUp()
        }
        binding.allSelect.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Ignores repeat taps until the delayed post re-enables the button 200 ms later.
                view.isClickable = false
                val select = sdAdapter.list.filter { it.check }
                // For example, with 3 of 5 checked, 3 < 5, so all become checked and the label
                // switches; once all 5 are checked, all are cleared. An empty list gives 0 < 0, so
                // it takes the clearing branch.
                if (select.size < sdAdapter.list.size) {
                    sdAdapter.list.forEach { it.check = true }
                    binding.allSelect.text = "取消"
                } else {
                    sdAdapter.list.forEach { it.check = false }
                    binding.allSelect.text = "全选"
                }
                sdAdapter.notifyDataSetChanged()
                view.postDelayed({
                    view.isClickable = true
                }, 200)
            }
        })
        // The screenshots default applies only when there are no arguments; a bundle without the
        // key makes getInt return 0.
        val typeValue = arguments?.getInt(typeFlag) ?: FileType.SCREENSHOTS.value
        // If no category matches, data is null: the title keeps its default, the layout is linear,
        // and the wxQq collector matches no branch.
        val data = FileType.transformToValue(typeValue)
        data?.str?.let {
            binding.titleView.setTitle(it)
        }

        val divider = GridItemDecoration(requireContext(), true)
        divider.setHorizontalDivider(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.img_decoration
            )
        )
        divider.setVerticalDivider(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.img_decoration
            )
        )
        // Visual categories get a three-column grid; every other category gets one row per file.
        val layoutManager = when (data) {
            FileType.IMAGES, FileType.VIDEO, FileType.EMOJI, FileType.SCREENSHOTS -> {

                GridLayoutManager(requireContext(), 3)
            }

            else -> LinearLayoutManager(requireContext())
        }
        binding.rv.apply {
            adapter = sdAdapter
            setLayoutManager(layoutManager)
            addItemDecoration(divider)
        }
        // Registers the select view for child clicks, so tapping the checkbox toggles selection
        // instead of opening the file.
        sdAdapter.addChildClickViewIds(R.id.select)
        sdAdapter.onItemClick = { _, _, fileBean ->
            fileBean.path.openFile(requireContext())

        }

        // Only the bean's flag is flipped here; the adapter is not notified and the all-select
        // label does not change.
        sdAdapter.onItemChildClick = { _, _, fileBean ->
            fileBean.check = !fileBean.check

        }
        binding.oneKeyClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                view.isClickable = false
                val select = sdAdapter.list.filter { it.check }
                if (select.isNotEmpty()) {
                    // For each ticked file, the database entry is removed first and then the file
                    // on disk is deleted.
                    select.forEach {
                        UpdateDataBaseUtil.deleteVideoDataBase(it.path)
                        FileUtil.delete(it.path)
                    }

                    // Screenshots use their own loader, and the FILE category is rescanned as
                    // DOWNLOAD. The list updates through the collector below, not here.
                    if (data == FileType.SCREENSHOTS) vm.loadScreenshots()
                    else vm.refresh(if (data == FileType.FILE) FileType.DOWNLOAD else data!!, false)
                }
                view.postDelayed({
                    view.isClickable = true
                }, 600)
            }
        })

        // collectLatest cancels the handling of the previous emission when a new one arrives.
        lifecycleScope.launch {
            if (data == FileType.SCREENSHOTS) {
                vm.screenshots.collectLatest {
                    setData(it.lists)
                }
            } else {
                // the scan result holds one entry per file category, picked by index
                vm.wxQq.collectLatest {
                    // Index mapping: images 1, video 2, audio 3, emoji 4, file 5; index 0 is never
                    // read here.
                    when (data) {
                        FileType.IMAGES -> {
                            val data = it[1]
                            setData(data.lists)
                        }

                        FileType.VIDEO -> {
                            val data = it[2]
                            setData(data.lists)
                        }

                        FileType.AUDIO -> {
                            val data = it[3]
                            setData(data.lists)
                        }

                        FileType.EMOJI -> {
                            val data = it[4]
                            setData(data.lists)
                        }

                        FileType.FILE -> {
                            val data = it[5]
                            setData(data.lists)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole adapter list, and shows the empty view only when the new list has no
     * entries.
     */
    private fun setData(data: MutableList<FileBean>) {
        sdAdapter.setNewData(data)
        if (data.isNotEmpty()) {
            binding.emptyView.gone()
        } else {
            binding.emptyView.visible()
        }
    }

    companion object {
        const val typeFlag = "typeFlag"

        /**
         * Stores the type's int under typeFlag and navigates through the given fragment's nav
         * controller; initData reads that value back.
         */
        fun launch(context: Fragment, type: FileType) {
            val data = Bundle()
            data.putInt(typeFlag, type.value)
            context.findNavController().navigate(R.id.toWeChatImageVideoClear, data)
        }
    }
}
