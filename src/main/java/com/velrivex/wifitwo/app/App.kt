/*
 * On process start it initializes GlobalUtil and MMKV, then stores the current time under the
 * savetime key, but only while the stored value is zero or less.
 */
package com.velrivex.wifitwo.app

import android.app.Application
import com.velrivex.wifitwo.base.CommonPath
import com.velrivex.wifitwo.base.util.GlobalUtil
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        GlobalUtil.init(this)
        MMKV.initialize(this)
        if (MMKV.defaultMMKV().decodeLong(CommonPath.savetime) <= 0) {
            MMKV.defaultMMKV().encode(CommonPath.savetime, System.currentTimeMillis())
        }
    }
}
