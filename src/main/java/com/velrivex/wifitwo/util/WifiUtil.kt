/*
 * Small WiFi helpers built on a WifiManager that is looked up from the application context on
 * every access. NetWorkUtil uses it through the internal property.
 */
package com.velrivex.wifitwo.util

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import com.velrivex.wifitwo.base.util.GlobalUtil

object WifiUtil {

    /**
     * Nothing is cached; each read performs a new system service lookup.
     */
    internal val wifiManager: WifiManager
        get() = GlobalUtil.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun isOpenWifi(): Boolean = wifiManager.isWifiEnabled

    // 打开系统 WiFi 设置页
    fun openWifi(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    // 当前 WiFi 名称，去掉两边的引号；没有权限时是系统给的 "<unknown ssid>"
    fun ssid(): String = wifiManager.connectionInfo.ssid.removeSurrounding("\"")
}
