/*
 * Groups network details as observable fields so that bound views refresh whenever one is set;
 * every string field starts empty.
 */
package com.velrivex.wifitwo.data

import androidx.databinding.ObservableField

class WiFiInfoBean {
    var wifiLevel = ObservableField<String>("")
    /**
     * Both counts start at 1, not null or zero.
     */
    var num_equipment = ObservableField<Int>(1)
    var num = ObservableField<Int>(1)
    var mac=ObservableField<String>("")
    var encrypt=ObservableField<String>("")
    var ip=ObservableField<String>("")
    var gateWay=ObservableField<String>("")
    var mask=ObservableField<String>("")
    var dns1=ObservableField<String>("")
    var dns2=ObservableField<String>("")
}
