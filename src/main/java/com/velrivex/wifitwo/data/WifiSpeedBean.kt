/*
 * One stored speed-test result, kept as a Room row in table wifiSpeed and observable for data
 * binding.
 */
package com.velrivex.wifitwo.data

import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wifiSpeed")
class WifiSpeedBean : BaseObservable() {
    /**
     * Leaving the id at 0 lets Room generate a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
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
