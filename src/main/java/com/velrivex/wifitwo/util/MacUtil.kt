/*
 * Reads network addresses: the DNS servers of the active network through ConnectivityManager link
 * properties, and a local IPv4 address found by walking the network interfaces.
 */
package com.velrivex.wifitwo.util

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

class MacUtil {

    // 当前网络的 DNS 服务器地址
    fun getDnsFromIp(context: Context): List<String> {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return emptyList()
        // No active network or no link properties both give an empty list rather than an error.
        val linkProperties = cm.getLinkProperties(network) ?: return emptyList()
        // Any address whose hostAddress is null is dropped from the result.
        return linkProperties.dnsServers.mapNotNull { it.hostAddress }
    }

    companion object {
        // 本机第一个非回环的 IPv4 地址，没有时返回回环地址
        fun getLocalInetAddress(): InetAddress {
            // A null interface enumeration counts as no interfaces, so the loopback fallback is
            // returned.
            val interfaces = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            for (networkInterface in interfaces) {
                for (address in networkInterface.inetAddresses.toList()) {
                    if (!address.isLoopbackAddress && address is Inet4Address) return address
                }
            }
            return InetAddress.getLoopbackAddress()
        }
    }
}
