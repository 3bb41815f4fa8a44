package com.velrivex.wifitwo.data

import androidx.databinding.BaseObservable

class WifiSpeedBean : BaseObservable() {
    var speedUp: Long = 0
    var speedDown: Long = 0
    var time: Long = 0
    var time1:String=""
    var time2:String=""
    var doudong:String=""
    var ssid:String=""
    var isSpeed=true
    var displaySpeed=true
    var packetLoss:String=""
    var delay:String=""
}
