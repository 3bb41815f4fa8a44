/*
 * Shows six check rows in a list and, on a countdown timer, switches them one by one from status 1
 * to status 2, then hides the scan line and shows the success views. While this runs, a background
 * thread moves the line image up and down over the height of topFl. isFinish ends that loop, both
 * when the timer finishes and when the activity is destroyed.
 */
package com.velrivex.wifitwo.ui.wifi

import android.os.CountDownTimer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.wifitwo.BR
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.adapter.CommonAdapter
import com.velrivex.wifitwo.base.ext.gone
import com.velrivex.wifitwo.base.ext.visible
import com.velrivex.wifitwo.base.util.dp2px
import com.velrivex.wifitwo.base.view.activity.BaseBindingActivity
import com.velrivex.wifitwo.base.widget.SpacesItemDecoration
import com.velrivex.wifitwo.data.Security
import com.velrivex.wifitwo.databinding.ActivitySecurityDetectionBinding
import java.util.concurrent.Executors

class SecurityDetectionActivity : BaseBindingActivity<ActivitySecurityDetectionBinding>() {
    /**
     * Height of topFl, read only after layout, and the limit of the line's movement.
     */
    private var widgetHeight = 0
    /**
     * Current y of the line in pixels. It starts at 0 with isTop true, so the first step goes
     * negative and turns the line downward from -widgetHeight.
     */
    private var height = 0
    var isTop = true
    var isFinish = false
    /**
     * Step per frame in dp, converted with dp2px on every step.
     */
    private val speed = 3f
    private val lists = mutableListOf<Security>()
    /**
     * Milliseconds per row. With six rows, the timer lasts (6 - 1) * 1500 = 7500 ms.
     */
    val time = 1500L
    var securityAdapter = CommonAdapter<Security>(this, R.layout.item_security, BR.data)
    private var hw_config = ""
    override fun initData() {
        // The height is zero before layout, so it is read in a post and the animation starts only
        // after that.
        binding.topFl.post {
            widgetHeight = binding.topFl.height
            anim()
        }
        initList()
        val spaces = SpacesItemDecoration(this, LinearLayoutManager.VERTICAL, 0, 1)
            .setParam(R.color.divider_color, dp2px(1f), 12f, 12f)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@SecurityDetectionActivity)
            adapter = securityAdapter
            addItemDecoration(spaces)
        }
        securityAdapter.setNewData(lists)

        // i is the next row to mark and h is the count of rows left. Once h reaches 0, extra ticks
        // do nothing, so i never passes the last index.
        var i = 0
        var h = lists.size
        countDownTimer = object : CountDownTimer((h - 1) * time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (h >= 1) {
                    securityAdapter.list[i].status.set(2)
                    securityAdapter.notifyItemChanged(i)
                    h--
                    i++
                }
            }

            // onFinish marks one more row if any remain, so a row left unmarked by the ticks still
            // ends at status 2 before the success views appear.
            override fun onFinish() {
                if (h >= 1) {
                    securityAdapter.list[i].status.set(2)
                    securityAdapter.notifyItemChanged(i)
                    h--
                    i++
                }
                isFinish = true
                binding.securityDetectionTag.gone()
                binding.line.gone()
                binding.successImg.visible()
                binding.successTv.visible()
            }
        }.start()
    }

    private fun initList() {
        var smod = Security()
        smod.name.set("正在检查WiFi模块配置")
        smod.status.set(1)
        lists.add(smod)
        smod = Security()
        smod.name.set("可以正常访问互联网")
        smod.status.set(1)
        lists.add(smod)
        smod = Security()
        smod.name.set("检测虚假WiFi")
        smod.status.set(1)
        lists.add(smod)
        smod = Security()
        smod.name.set("检测WiFi加密方式是否正常")
        smod.status.set(1)
        lists.add(smod)
        smod = Security()
        smod.name.set("非钓鱼WiFi")
        smod.status.set(1)
        lists.add(smod)
        smod = Security()
        smod.name.set("未受到ARP攻击")
        smod.status.set(1)
        lists.add(smod)
    }

    /**
     * 动画
     */
    private fun anim() {
        // One background thread loops every 8 ms and posts each movement step to the UI thread.
        // shutdown only stops new tasks; the loop keeps running until isFinish is true.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            while (!isFinish) {
                Thread.sleep(8)
                runOnUiThread {
                    // Moving up, the line snaps to -widgetHeight when it passes 0. Moving down, it
                    // snaps to widgetHeight when it passes that value, and the image is swapped
                    // each time.
                    if (isTop) {
                        height -= dp2px(speed)
                        if (height < 0) {
                            isTop = false
                            binding.line.setImageResource(R.mipmap.detection_down)
                            height = -widgetHeight
                        }
                    } else {
                        height += dp2px(speed)
                        if (height > widgetHeight) {
                            isTop = true
                            binding.line.setImageResource(R.mipmap.detection_up)
                            height = widgetHeight
                        }
                    }

                    binding.line.y = height.toFloat()
                }
            }
        }
        executor.shutdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting isFinish ends the animation loop, and cancelling the timer stops row updates
        // after destroy.
        isFinish = true
        countDownTimer?.cancel()
    }

    /**
     * Held here so onDestroy can cancel the timer started in initData.
     */
    private var countDownTimer: CountDownTimer? = null
}
