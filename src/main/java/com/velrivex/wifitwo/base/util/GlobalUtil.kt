/*
 * Holds the application context for app-wide string lookups, and gates work behind a
 * privacy-policy consent stored in MMKV. init must run before any other member is used, since
 * context stays unset until then.
 */
package com.velrivex.wifitwo.base.util

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import com.tencent.mmkv.MMKV
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.ext.privacyPolicyDialog

object GlobalUtil {
    private const val PRIVACY_POLICY_AGREED = "privacy_policy_agreed"

    // JvmName 避免与 getContext() 的 JVM 签名冲突，两种写法都能用
    @get:JvmName("getAppContext")
    lateinit var context: Context
        private set

    fun init(app: Application) {
        context = app
    }

    fun getContext(): Context = context

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getAppName(): String = context.getString(R.string.app_name)

    /**
     * 已同意隐私政策时直接执行 block；否则弹窗，同意后记住并执行 block，拒绝则关闭页面
     */
    suspend fun isPrivacyPolicy(activity: Activity, block: () -> Unit) {
        val mmkv = MMKV.defaultMMKV()
        if (mmkv.decodeBool(PRIVACY_POLICY_AGREED)) {
            block()
            return
        }
        // Agreement is saved so later calls run block at once; refusal finishes the activity and
        // block never runs.
        if (activity.privacyPolicyDialog()) {
            mmkv.encode(PRIVACY_POLICY_AGREED, true)
            block()
        } else {
            activity.finish()
        }
    }
}
