/*
 * Reads the device's current Wi-Fi details (encryption, MAC, gateway, wlan0 mask, local IPv4,
 * signal level, DNS) into one bean during data setup. It then binds that bean to the layout for
 * display.
 */
package com.velrivex.wifitwo.ui.wifi

import com.velrivex.wifitwo.base.view.activity.BaseBindingActivity
import com.velrivex.wifitwo.data.WiFiInfoBean
import com.velrivex.wifitwo.databinding.ActivityWifiinfoBinding
import com.velrivex.wifitwo.util.MacUtil
import com.velrivex.wifitwo.util.NetWorkUtil

class WifiInfoActivity : BaseBindingActivity<ActivityWifiinfoBinding>() {
    private val wiFiInfoBean = WiFiInfoBean()

    override fun initData() {
        val macUtil = MacUtil()
        wiFiInfoBean.encrypt.set(NetWorkUtil.getEncrypt())
        wiFiInfoBean.mac.set(NetWorkUtil.getMac())
        // A null gateway is stored as an empty string.
        wiFiInfoBean.gateWay.set(NetWorkUtil.getGateWay() ?: "")
        wiFiInfoBean.mask.set(NetWorkUtil.getIpAddrMaskForInterfaces("wlan0"))
        val machineIpv4 = MacUtil.getLocalInetAddress().hostAddress
        if (machineIpv4 != null) wiFiInfoBean.ip.set(machineIpv4)
        // Level is shown with a percent sign, so 75 becomes "75%".
        wiFiInfoBean.wifiLevel.set(NetWorkUtil.level().toString() + "%")
        val dnsList = macUtil.getDnsFromIp(this)
        // DNS fields are set only when exactly two entries return; any other count leaves both
        // unset.
        if (dnsList.size == 2) {
            wiFiInfoBean.dns1.set(dnsList[0])
            wiFiInfoBean.dns2.set(dnsList[1])
        }
        binding.data = wiFiInfoBean
    }

}
