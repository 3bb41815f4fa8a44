/*
 * Reads details of the current WiFi connection from the WifiManager that WifiUtil provides, and
 * reads a subnet mask from a network interface given by name.
 */
package com.velrivex.wifitwo.util

import android.net.wifi.WifiManager
import java.net.Inet4Address
import java.net.NetworkInterface

object NetWorkUtil {

    private val wifiManager get() = WifiUtil.wifiManager

    // 当前连接的 WiFi 的加密方式，取自扫描结果中与之对应的那一条；找不到时为 ""
    fun getEncrypt(): String {
        val info = wifiManager.connectionInfo
        val ssid = info.ssid.removeSurrounding("\"")
        val results = wifiManager.scanResults.orEmpty()
        // A BSSID match is tried first. Comparing the unquoted SSID is only a fallback, because
        // one name can belong to several scan results.
        val result = results.firstOrNull { it.BSSID != null && it.BSSID == info.bssid }
            ?: results.firstOrNull { it.SSID == ssid }
            ?: return ""
        val capabilities = result.capabilities ?: ""
        // The order matters here. A capabilities string like "[WPA2-PSK-CCMP]" also contains
        // "WPA", so WPA2 and RSN must be tested before plain WPA.
        return when {
            capabilities.contains("WPA2") || capabilities.contains("RSN") -> "WPA2"
            capabilities.contains("WPA") -> "WPA"
            capabilities.contains("WEP") -> "WEP"
            else -> "OPEN"
        }
    }

    fun getMac(): String = wifiManager.connectionInfo.macAddress ?: ""

    // 网关地址（点分 IPv4）
    fun getGateWay(): String? {
        val dhcpInfo = wifiManager.dhcpInfo ?: return null
        // intToIp reads the lowest byte first. A gateway int of 0x0101A8C0 therefore becomes
        // 192.168.1.1.
        return intToIp(dhcpInfo.gateway)
    }

    // 指定网卡的 IPv4 子网掩码（点分），没有时为 ""
    fun getIpAddrMaskForInterfaces(name: String): String {
        val networkInterface = NetworkInterface.getByName(name) ?: return ""
        val prefix = networkInterface.interfaceAddresses
            .firstOrNull { it.address is Inet4Address }
            ?.networkPrefixLength?.toInt() ?: return ""
        // The prefix length becomes a mask with its top bits set. A prefix of 24 gives -1 shl 8 =
        // 0xFFFFFF00, printed as 255.255.255.0. Zero is handled apart because an Int shift by 32
        // leaves -1 unchanged.
        val mask = if (prefix == 0) 0 else -1 shl (32 - prefix)
        return "${mask ushr 24 and 0xff}.${mask ushr 16 and 0xff}.${mask ushr 8 and 0xff}.${mask and 0xff}"
    }

    // 当前连接的信号强度，0~99
    fun level(): Int = WifiManager.calculateSignalLevel(wifiManager.connectionInfo.rssi, 100)

    // WifiManager 给出的 int 地址为小端序
    private fun intToIp(ip: Int): String =
        "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip ushr 24 and 0xff}"
}
