/*
 * Plays a four-second speed-up animation on the speed image when the speed view is tapped, then
 * shows a random percentage between 1 and 40 in the tag text. A tap starts the shared count timer
 * only while speeding is false, and a finish or a pause clears that flag so the next tap can start
 * it again.
 */
package com.velrivex.wifitwo.ui.wifi

import android.os.CountDownTimer
import android.view.View
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.view.activity.BaseBindingActivity
import com.velrivex.wifitwo.databinding.ActivityNetspeedBinding
import kotlin.random.Random

class NetSpeedActivity : BaseBindingActivity<ActivityNetspeedBinding>() {
    var index = 0
    var speeding = false
    override fun initData() {
        val speed = binding.speed
        // The view stays unclickable for 600 ms after every tap, but a tap during a run only
        // re-arms that delay and never restarts the timer.
        speed.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                v.isClickable = false
                if (!speeding) {
                    count.start()
                    speeding = true
                }
                v.postDelayed({
                    v.isClickable = true
                }, 600)
            }
        })
    }

    /**
     * Cancelling skips onFinish, so speeding has to be reset here or later taps would never start
     * the timer again.
     */
    override fun onPause() {
        super.onPause()
        count.cancel()
        speeding = false
    }


    /**
     * The timer runs 4000 ms with 500 ms ticks. index is never reset, so a new run keeps cycling
     * frames from where the last one stopped. For example, index 5 gives 5 % 4 = 1, which shows
     * net_speed_2.
     */
    var count: CountDownTimer = object : CountDownTimer(4 * 1000.toLong(), 500) {
        override fun onTick(millisUntilFinished: Long) {
            index++
            when (index % 4) {
                0 -> {
                    binding.speedImg.setImageResource(R.mipmap.net_speed_1)
                }

                1 -> {
                    binding.speedImg.setImageResource(R.mipmap.net_speed_2)
                }

                2 -> {
                    binding.speedImg.setImageResource(R.mipmap.net_speed_3)
                }

                3 -> {
                    binding.speedImg.setImageResource(R.mipmap.net_speed_4)
                }
            }
            binding.speedTag.text = "正在加速"
        }

        override fun onFinish() {
            binding.speedImg.setImageResource(R.mipmap.net_speed_4)
            // The percentage is drawn inclusively from 1 to 40 on each finish.
            binding.speedTag.text = "完成提速${(1..40).random(Random)}%"
            speeding = false
        }
    }

}
