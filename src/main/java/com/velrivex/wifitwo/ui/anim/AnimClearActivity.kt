/*
 * Full-screen activity that plays a Lottie animation chosen by an AnimType, counts a progress
 * label up over five seconds, then shows a success dialog that closes it. launch puts the type's
 * int value into the intent. initData reads that value back, sets the colours and the animation,
 * then starts the shared timer. Any pause cancels the timer and finishes the activity, so an
 * interrupted run is never resumed.
 */
package com.velrivex.wifitwo.ui.anim

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.util.dp2px
import com.velrivex.wifitwo.base.view.activity.BaseBindingActivity
import com.velrivex.wifitwo.data.AnimType
import com.velrivex.wifitwo.databinding.ActivityAnimClearBinding
import com.velrivex.wifitwo.util.DialogUtils

class AnimClearActivity : BaseBindingActivity<ActivityAnimClearBinding>() {

    companion object {

        const val typeStr = "typeStr"

        fun launch(context: Context, type: AnimType) {
            val intent = Intent(context, AnimClearActivity::class.java)
            intent.putExtra(typeStr, type.value)
            context.startActivity(intent)
        }
    }

    var curProgress = 0

    override fun initData() {
        // A type that matches no listed case falls into the empty else branch, which keeps the
        // layout's default look and no animation file, but the timer still starts.
        when (AnimType.transformToValue(intent.getIntExtra(typeStr,0))) {
            AnimType.WIFI -> {
                binding.lottie.setAnimation("wifi_anim.json")
                binding.progress.setTextColor(ContextCompat.getColor(this,R.color.content))
            }
            AnimType.CPU -> {
                bg1()
                binding.lottie.setAnimation("cpu_anim.json")
            }
            AnimType.BATTERY -> {
                window.statusBarColor = Color.parseColor("#40C075")
                binding.root.setBackgroundColor(Color.parseColor("#40C075"))
                binding.lottie.setAnimation("battery_anim.json")
            }
            AnimType.ROCKET -> {
                bg1()
                binding.lottie.setAnimation("rocket.json")
                val layoutParams = binding.lottie.layoutParams as ConstraintLayout.LayoutParams
                // The negative 200dp bottom margin pushes the rocket animation down past its
                // bottom constraint.
                layoutParams.setMargins(0, 0,0,-dp2px(200f))
            }
            AnimType.VIRUS -> {
                bg1()
                binding.lottie.setAnimation("virus_anim.json")
            }
            else -> {}
        }
        countDownTimer.start()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops onFinish from running, so the success dialog never appears after
        // the activity has been finished.
        countDownTimer.cancel()
        finish()
    }

    // 5 秒内每 50ms 进度加一
    private val countDownTimer = object : CountDownTimer(5000L, 50L) {
        override fun onTick(millisUntilFinished: Long) {
            // 5000ms split into 50ms ticks gives about 100 ticks, so the label climbs to roughly
            // 100 %.
            curProgress++
            binding.progress.text = "正在优化：${curProgress} %"
        }

        override fun onFinish() {
            binding.progress.text = "优化完成"
            binding.lottie.cancelAnimation()
            binding.lottie.progress = 0f
            DialogUtils.getInstance().showSuccess(this@AnimClearActivity) {
                finish()
            }
        }
    }

    private fun bg1() {
        window.statusBarColor = Color.parseColor("#1777de")
        binding.root.setBackgroundColor(Color.parseColor("#1777de"))
    }
}
