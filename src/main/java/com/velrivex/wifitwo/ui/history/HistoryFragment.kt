/*
 * Shows saved Wi-Fi speed results as a swipeable list. initData sets up the RecyclerView, then
 * collects CacheManager's query flow; on each emission it fills display fields on every bean
 * before handing the list to the adapter. Tapping a row's delete view calls
 * CacheManager.deleteWifiSpeed, and the shown code refreshes the list only when the query flow
 * emits again.
 */
package com.velrivex.wifitwo.ui.history

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.wifitwo.BR
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.adapter.CommonAdapter
import com.velrivex.wifitwo.base.ext.gone
import com.velrivex.wifitwo.base.ext.visible
import com.velrivex.wifitwo.base.util.dp2px
import com.velrivex.wifitwo.base.view.fragment.BaseBindingFragment
import com.velrivex.wifitwo.base.widget.SpacesItemDecoration
import com.velrivex.wifitwo.data.WifiSpeedBean
import com.velrivex.wifitwo.databinding.FragmentHistoryBinding
import com.velrivex.wifitwo.db.CacheManager
import com.velrivex.wifitwo.view.SwipeItemLayout
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HistoryFragment : BaseBindingFragment<FragmentHistoryBinding>() {

    private val historyAdapter by lazy { CommonAdapter<WifiSpeedBean>(requireActivity(), R.layout.item_wifi_history, BR.data) }
    override fun initData() {
        val divider = SpacesItemDecoration(requireContext())
        // Adds a transparent 10dp gap between rows.
        divider.setParam(android.R.color.transparent, dp2px(10f))
        with(binding.rv) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = historyAdapter
            addItemDecoration(divider)
            // Handles swipe gestures for rows built on SwipeItemLayout.
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(requireContext()))
        }

        lifecycleScope.launch {
            // collectLatest drops work on an older list as soon as a newer one arrives, and the
            // collection stops when lifecycleScope is cancelled.
            CacheManager.queryWifiSpeedBean().collectLatest {
                // One Calendar in the device's default time zone is reused for every bean in an
                // emission.
                val calendar = Calendar.getInstance()
                it.forEach { bean ->
                    calendar.timeInMillis = bean.time
                    // Calendar.MONTH is zero-based, hence the +1, so March 7 becomes "3月7日".
                    bean.time1 = "${calendar[Calendar.MONTH] + 1}月${calendar[Calendar.DAY_OF_MONTH]}日"
                    // Zero-pads hour and minute to HH:mm, so 9:05 becomes "09:05".
                    bean.time2 =
                        "${if (calendar[Calendar.HOUR_OF_DAY] < 10) "0${calendar[Calendar.HOUR_OF_DAY]}" else calendar[Calendar.HOUR_OF_DAY]}${if (calendar[Calendar.MINUTE] < 10) ":0${calendar[Calendar.MINUTE]}" else ":${calendar[Calendar.MINUTE]}"}"
                    // Android reports this placeholder SSID when the network name is hidden from
                    // the app, typically because location permission is missing; a fixed label is
                    // shown instead.
                    if (bean.ssid == "<unknown ssid>") {
                        bean.ssid = "没权限"
                    }
                }
                if (it.isEmpty()) {
                    binding.emptyView.visible()
                } else {
                    binding.emptyView.gone()
                }
                historyAdapter.setNewData(it as MutableList<WifiSpeedBean>)
            }
        }

        historyAdapter.addChildClickViewIds(R.id.del)
        // The position is looked up in the list last passed to setNewData.
        historyAdapter.onItemChildClick = { _, position ->
            CacheManager.deleteWifiSpeed(historyAdapter.getItem(position))
        }
    }
}
