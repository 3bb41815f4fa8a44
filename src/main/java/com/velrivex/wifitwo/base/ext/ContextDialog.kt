/*
 * Shows modal dialogs as suspend functions that return the user's choice. The calling coroutine
 * stays suspended until one of two buttons is tapped; the tap dismisses the dialog and resumes
 * with false for cancel or true for agree. Both functions share the same window setup. The privacy
 * variant also renders a message whose bracketed title opens PrivacyPolicyActivity. Cancelling the
 * coroutine dismisses the dialog.
 */
package com.velrivex.wifitwo.base.ext

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.velrivex.wifitwo.base.util.dp2px
import com.velrivex.wifitwo.base.util.getScreenWidth
import com.velrivex.wifitwo.base.util.GlobalUtil
import com.velrivex.wifitwo.databinding.DialogGpsBinding
import com.velrivex.wifitwo.databinding.DialogPrivacyPolicyBinding
import com.velrivex.wifitwo.ui.privacy.PrivacyPolicyActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun Context.privacyPolicyDialog(): Boolean = suspendCancellableCoroutine { cont ->
    val dialog: AlertDialog = AlertDialog.Builder(this).create()
    // show() runs before the content is set, so the binding root replaces the layout the dialog
    // installs when shown; setCancelable(false) stops back or outside taps from closing it without
    // resuming the coroutine.
    dialog.show()
    dialog.setCancelable(false)
    val binding = DialogPrivacyPolicyBinding.inflate(LayoutInflater.from(this))
    val window = dialog.window
    if (null != window) {
        window.setContentView(binding.root)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        // Leaves 40dp of horizontal margin in total; for example, a 1080px screen at density 3
        // gives 1080 - 120 = 960px.
        layoutParams.width = getScreenWidth() - dp2px(40f)
        // Assigning flags replaces any existing window flags with dim-behind alone, and 0.5
        // darkens the content behind the dialog by half.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.5f
        window.attributes = layoutParams
    }

    val text = "感谢您选择${GlobalUtil.getAppName()}!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》内的所有条款，尤其是:\n" +
            "1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; \n" +
            "2. 约定我们的限制责任、免责条款; 您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!"
    val style = SpannableStringBuilder()
    style.append(text)
    val spaStart = text.indexOf("《")
    // The span covers 《 through 》; setSpan treats its end as exclusive, so adding one includes the
    // closing bracket.
    val spanEnd = text.indexOf("》") + 1
    style.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            // The activity is started from the receiver Context, not from the span's widget.
            val intent = Intent(this@privacyPolicyDialog, PrivacyPolicyActivity::class.java)
            startActivity(intent)
        }
    }, spaStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    style.setSpan(
        ForegroundColorSpan(Color.parseColor("#580EFF")),
        spaStart,
        spanEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
    binding.tv1.movementMethod = LinkMovementMethod.getInstance()
    binding.tv1.text = style
    binding.tvCancel.setOnClickListener {
        dialog.dismiss()
        cont.resume(false)
    }
    binding.tvAgree.setOnClickListener {
        dialog.dismiss()
        cont.resume(true)
    }
    // If the waiting coroutine is cancelled, the dialog is closed so it does not stay on screen
    // with no listener awaiting its result.
    cont.invokeOnCancellation { dialog.dismiss() }
}

/**
 * Uses the same window setup and button handling as privacyPolicyDialog, without a message span;
 * it returns true only when the agree button is tapped.
 */
suspend fun Context.gpsDialog(): Boolean = suspendCancellableCoroutine { cont ->
    val dialog: AlertDialog = AlertDialog.Builder(this).create()
    dialog.show()
    dialog.setCancelable(false)
    val binding = DialogGpsBinding.inflate(LayoutInflater.from(this))
    val window = dialog.window
    if (null != window) {
        window.setContentView(binding.root)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        layoutParams.width = getScreenWidth() - dp2px(40f)
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.5f
        window.attributes = layoutParams
    }
    binding.tvCancel.setOnClickListener {
        dialog.dismiss()
        cont.resume(false)
    }
    binding.tvAgree.setOnClickListener {
        dialog.dismiss()
        cont.resume(true)
    }
    cont.invokeOnCancellation { dialog.dismiss() }
}
