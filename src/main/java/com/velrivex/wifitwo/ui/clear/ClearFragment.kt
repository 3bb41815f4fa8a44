/*
 * Shows three vertical lists of tool entries, each an icon plus a label, and turns a tap on any
 * entry into opening another screen. initData fills lists1 to lists3 through initList, binds each
 * list to its own adapter and RecyclerView, and installs the tap handlers. Each handler asks
 * XXPermissions for WRITE_EXTERNAL_STORAGE and passes a combined index to click only when all
 * requested permissions are granted. click maps that index to an activity, usually with a FileType
 * or AnimType, so the entry order in init1 to init3 must stay in step with its branches.
 */
package com.velrivex.wifitwo.ui.clear

import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.wifitwo.BR
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.adapter.CommonAdapter
import com.velrivex.wifitwo.base.ext.launch
import com.velrivex.wifitwo.base.view.fragment.BaseBindingFragment
import com.velrivex.wifitwo.data.AnimType
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.data.UtilBean
import com.velrivex.wifitwo.databinding.FragmentClearBinding
import com.velrivex.wifitwo.ui.anim.AnimClearActivity
import com.velrivex.wifitwo.ui.clear.system.SystemClearActivity
import com.velrivex.wifitwo.ui.wifi.SecurityDetectionActivity
import com.velrivex.wifitwo.ui.wifi.WifiInfoActivity
import com.hjq.permissions.XXPermissions

class ClearFragment : BaseBindingFragment<FragmentClearBinding>() {
    /**
     * All three adapters share one item layout and binding variable. They are lazy because
     * requireActivity needs an attached fragment, and initData is where they are first touched.
     */
    private val adapter1 by lazy {
        CommonAdapter<UtilBean>(
            requireActivity(),
            R.layout.item_category,
            BR.data,
        )
    }
    private val adapter2 by lazy {
        CommonAdapter<UtilBean>(
            requireActivity(),
            R.layout.item_category,
            BR.data,
        )
    }
    private val adapter3 by lazy {
        CommonAdapter<UtilBean>(
            requireActivity(),
            R.layout.item_category,
            BR.data,
        )
    }


    /**
     * Entries are only ever appended here. The list sizes feed the index offsets in the adapter2
     * and adapter3 handlers.
     */
    val lists1 = mutableListOf<UtilBean>()
    val lists2 = mutableListOf<UtilBean>()
    val lists3 = mutableListOf<UtilBean>()


    /**
     * Order matters: lists1 and lists2 must be filled before their sizes are read as offsets.
     */
    private fun initList() {
        init1()
        init2()
        init3()
    }

    /**
     * These three entries become indices 0 to 2 in click: security detection, the WIFI animation
     * and Wi-Fi info.
     */
    private fun init1() {
        lists1.add(UtilBean(R.mipmap.ic_category_safe_check, "安全检测"))
        lists1.add(UtilBean(R.mipmap.ic_category_netspeed, "网络速度"))
        lists1.add(UtilBean(R.mipmap.ic_category_signal, "当前信号"))
    }

    /**
     * Six entries, indices 3 to 8. Index 7 opens RepetitionActivity, and the others open
     * SystemClearActivity with a FileType.
     */
    private fun init2() {
        lists2.add(UtilBean(R.mipmap.ic_category_image, "图片清理"))
        lists2.add(UtilBean(R.mipmap.ic_category_video, "视频清理"))
        lists2.add(UtilBean(R.mipmap.ic_category_doc, "文档清理"))
        lists2.add(UtilBean(R.mipmap.ic_category_big_file, "大文件清理"))
        lists2.add(UtilBean(R.mipmap.ic_category_repetition, "重复文件"))
        lists2.add(UtilBean(R.mipmap.ic_category_small_imge, "低分辨率"))
    }

    /**
     * Four entries, indices 9 to 12, each opening AnimClearActivity with its own AnimType.
     */
    private fun init3() {
        lists3.add(UtilBean(R.mipmap.ic_category_speed, "手机加速"))
        lists3.add(UtilBean(R.mipmap.ic_category_cpu, "cpu降温"))
        lists3.add(UtilBean(R.mipmap.ic_category_battery, "电池健康"))
        lists3.add(UtilBean(R.mipmap.ic_category_safe, "手机杀毒"))
    }

    override fun initData() {
        initList()
        binding.apply {
            rv1.layoutManager = LinearLayoutManager(requireContext())
            rv1.adapter = adapter1

            rv2.layoutManager = LinearLayoutManager(requireContext())
            rv2.adapter = adapter2

            rv3.layoutManager = LinearLayoutManager(requireContext())
            rv3.adapter = adapter3

            // Each adapter gets its list only after its RecyclerView is set up, and the click
            // handlers below read these same lists' sizes.
            adapter1.setNewData(lists1)
            adapter2.setNewData(lists2)
            adapter3.setNewData(lists3)

            // Positions of the later lists are offset so that click() sees one continuous index
            adapter1.onItemClick = { _, position ->

                XXPermissions.with(this@ClearFragment).permission("android.permission.WRITE_EXTERNAL_STORAGE").request { _, all ->
                    if (all) click(position)

                }

            }

            // lists1 holds 3 entries, so the first item of rv2 (position 0) becomes index 3 and
            // opens the IMAGES file type.
            adapter2.onItemClick = { _, position ->
                XXPermissions.with(this@ClearFragment).permission("android.permission.WRITE_EXTERNAL_STORAGE").request { _, all ->
                    if (all) click(position + lists1.size)
                }

            }

            // The offset is 3 + 6 = 9, so rv3 position 2 becomes index 11 and launches the BATTERY
            // animation.
            adapter3.onItemClick = { _, position ->
                XXPermissions.with(this@ClearFragment).permission("android.permission.WRITE_EXTERNAL_STORAGE").request { _, all ->
                    if (all) click(position + lists1.size + lists2.size)
                }

            }
        }
    }

    /**
     * An index outside 0 to 12 matches no branch and does nothing. A denied permission never
     * reaches this method.
     */
    private fun click(position: Int) {

        when (position) {

            0 -> {
                requireContext().launch(SecurityDetectionActivity::class.java)
            }

            1 -> {
                AnimClearActivity.launch(requireContext(), AnimType.WIFI)
            }

            2 -> {
                requireContext().launch(WifiInfoActivity::class.java)

            }

            3 -> {
                SystemClearActivity.launch(requireContext(), FileType.IMAGES)

            }
            4 -> {
                SystemClearActivity.launch(requireContext(), FileType.VIDEO)

            }
            5 -> {
                SystemClearActivity.launch(requireContext(), FileType.DOC)

            }
            6 -> {
                SystemClearActivity.launch(requireContext(), FileType.BIG_FILE)


            }
            // This is the only entry of the second list that opens its own activity instead of
            // SystemClearActivity.
            7 -> {
                requireContext().launch(RepetitionActivity::class.java)
            }
            8 -> {
                SystemClearActivity.launch(requireContext(), FileType.SMALL_FILE)


            }
            9 -> {
                AnimClearActivity.launch(requireContext(), AnimType.ROCKET)


            }
            10 -> {
                AnimClearActivity.launch(requireContext(), AnimType.CPU)
            }
            11 -> {
                AnimClearActivity.launch(requireContext(), AnimType.BATTERY)


            }
            12 -> {
                AnimClearActivity.launch(requireContext(), AnimType.VIRUS)

            }
        }
    }


}
