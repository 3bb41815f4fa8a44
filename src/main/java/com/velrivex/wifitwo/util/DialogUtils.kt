/*
 * Shows a one-button notice dialog; the callback runs from its dismiss listener, so it fires after
 * the button or any other way the dialog closes.
 */
package com.velrivex.wifitwo.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog

object DialogUtils {

    fun getInstance(): DialogUtils = this

    // 优化完成的提示框，关闭后执行 block
    fun showSuccess(activity: Activity, block: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage("优化完成")
            .setPositiveButton("确定", null)
            .setOnDismissListener { block() }
            .show()
    }
}
