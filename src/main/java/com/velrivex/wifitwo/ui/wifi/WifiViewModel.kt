/*
 * Runs a Wi-Fi quality screen by keeping one WifiSpeedBean in LiveData, changing that same object
 * from coroutines, an executor thread and CountDownTimer callbacks, and then posting it again.
 * initSsid and initDelay fill in the network name and the ping-derived loss, delay and jitter.
 * netSpeed starts a background download loop to create traffic while a five-second timer samples
 * the growth in received bytes. When that timer finishes it calls toUp, which derives upload
 * figures from those samples and then calls cancelSpeed to publish peak values and store the
 * record. cancelDownload stops both timers through the shared isCancelDownload flag and removes
 * the downloaded files.
 */
package com.velrivex.wifitwo.ui.wifi

import android.media.MediaScannerConnection
import android.net.TrafficStats
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrivex.wifitwo.base.util.GlobalUtil
import com.velrivex.wifitwo.data.WifiSpeedBean
import com.velrivex.wifitwo.db.CacheManager
import com.velrivex.wifitwo.util.FileUtil
import com.velrivex.wifitwo.util.NetworkPing
import com.velrivex.wifitwo.util.WifiUtil
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Collections
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

class WifiViewModel : ViewModel() {
    /**
     * Starts with a new WifiSpeedBean, so the value is not null; the !! calls below rely on this.
     */
    private val _wifiLiveData = MutableLiveData(WifiSpeedBean())
    val wifiLiveData: LiveData<WifiSpeedBean> = _wifiLiveData
    /**
     * These per-tick byte samples are filled by the two timers, then reduced to their maxima and
     * cleared in cancelSpeed.
     */
    var uploadSizes: MutableList<Long> = mutableListOf() //上传
    var downloadSizes: MutableList<Long> = mutableListOf() //下载
    /**
     * Baseline that each download tick subtracts to get the bytes received since the previous
     * tick.
     */
    var lastRxBytes: Long = 0 //下载流量
    /**
     * The download thread and the upload timer check this to stop; netSpeed resets it to false.
     */
    private var isCancelDownload = false
    lateinit var timer: CountDownTimer
    lateinit var upTimer: CountDownTimer
    fun initSsid() {
        viewModelScope.launch {
            delay(1000)
            val value = _wifiLiveData.value
            // The platform placeholder "<unknown ssid>" is replaced with a no-permission label.
            value?.ssid = if (WifiUtil.ssid() == "<unknown ssid>") "没权限" else WifiUtil.ssid()
            _wifiLiveData.postValue(value!!)
        }
    }

    /**
     * wifi环境
     */
    fun initDelay() {
        viewModelScope.launch(Dispatchers.IO) {
            val wifiSpeedBean = wifiLiveData.value
            NetworkPing.ping(viewModelScope, isLoop = true, outTxt = { s ->
                if (s.contains("packet loss")) {
                    // For "4 packets transmitted, 4 received, 0% packet loss", adding 10 skips
                    // "received, " and the substring runs through the percent sign, giving "0%".
                    val s1 = s.substring(s.indexOf("received") + 10, s.indexOf("%") + 1)
                    wifiSpeedBean?.packetLoss = s1
                }
                if (s.contains("avg")) {
                    // The text after the summary label is split on slashes, and index 1 is the
                    // average, so "= 10.1/20.4/30.2/5.0 ms" yields 20.4, which rounds to 20.
                    val split = s.substring(s.indexOf("min/avg/max/mdev") + 20).split("/")
                    val avgDelay = Math.round(split[1].toFloat())
                    wifiSpeedBean?.let {
                        // Jitter is the absolute change from the previous average, so a previous
                        // 25 and a new 20 give 5; an empty previous delay gives "0".
                        it.doudong = if (it.delay?.isEmpty() == true) "0" else it.delay?.let { d -> Math.abs(d.toLong() - avgDelay) }.toString()
                        it.delay = avgDelay.toString().trim()
                    }
                }
                _wifiLiveData.postValue(wifiSpeedBean!!)

            }) { s ->
            }

        }
    }

    fun netSpeed() {
        isCancelDownload = false
        val progressInfo = wifiLiveData.value
        // The baseline is taken before the download starts, so the first tick counts only the
        // traffic that follows.
        lastRxBytes = getTotalRxBytes(GlobalUtil.context.applicationInfo.uid)
        progressInfo?.displaySpeed = true
        _wifiLiveData.postValue(progressInfo!!)
        // Only the single download task is submitted; the shutdown after it lets that task finish
        // before the pool ends.
        val executor = Executors.newFixedThreadPool(5)
        executor.execute {
            // Clears earlier files so download1 to download10 are written into a freshly created
            // directory.
            delFiles()
            var id = 1
            val client = OkHttpClient.Builder().build()
            val request = Request.Builder()
                .url(System.getProperty("wifitwo.speed.url", "https://imtt.dd.qq.com/16891/apk/DDF95F1C8F3421C3FD3D54AB4131284B.apk?fsname=com.tencent.mm_8.0.11_1980.apk&csr=1bbd")!!)
                .get()
                .build()
            // 循环下载文件以产生下载流量用于测速
            do {
                var inputStream: InputStream? = null
                var fos: FileOutputStream? = null
                try {
                    val response = client.newCall(request).execute()
                    inputStream = response.body?.byteStream()
                    response.body!!.contentLength()
                    val downloadFileDir = FileUtil.downloadDir
                    val file = File(downloadFileDir)
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    fos = FileOutputStream(File(file, "download" + id))
                    val buf = ByteArray(1024)
                    var ch = -1
                    // apply copies each read count into ch, and the loop ends when the stream
                    // returns -1.
                    while (inputStream?.read(buf).apply { ch = this!! } != -1) {
                        if (isCancelDownload) {
                            // Cancellation is checked once per 1 KB chunk; returning still runs
                            // the finally block, which closes both streams.
                            return@execute
                        }
                        fos.write(buf, 0, ch)
                    }
                    fos.flush()
                } catch (e: Exception) {
                } finally {
                    try {
                        inputStream?.close()
                    } catch (e: Exception) {

                    }
                    try {
                        fos?.close()
                    } catch (e: Exception) {

                    }
                }
                // Exceptions are swallowed, so a failed download still moves on to the next id
                // until ten attempts are made.
                id++
            } while (id <= 10)
        }
        executor.shutdown()

        // Runs for five seconds with ticks about a second apart; each tick stores the bytes
        // received since the previous tick.
        timer = object : CountDownTimer(1000 * 5, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val totalRxBytes = getTotalRxBytes(GlobalUtil.context.applicationInfo.uid)
                val subtract = totalRxBytes - lastRxBytes
                lastRxBytes = totalRxBytes
                downloadSizes.add(subtract)
                progressInfo?.speedDown = subtract
                _wifiLiveData.postValue(progressInfo!!)
            }

            // Starts the upload phase and marks the download figure as -1 while it runs.
            override fun onFinish() {
                toUp()
                progressInfo?.speedDown = -1
                _wifiLiveData.postValue(progressInfo!!)
            }
        }
        timer.start()
        // isSpeed stays false while the test runs; cancelSpeed sets it back to true.
        progressInfo?.isSpeed = false
        _wifiLiveData.postValue(progressInfo!!)
    }

    fun cancelDownload() {
        isCancelDownload = true
        if (this::timer.isInitialized) {
            timer.cancel()
        }
        if (this::upTimer.isInitialized) {
            upTimer.cancel()
        }
        clearFile()
    }

    fun cancelSpeed() {
        // Publishes the peak sample of each list, or 0 for an empty list, then clears both lists
        // so the next test starts fresh.
        val max = if (uploadSizes.size > 0) Collections.max(uploadSizes) else 0L
        val down = if (downloadSizes.size > 0) Collections.max(downloadSizes) else 0L
        val speedData = wifiLiveData.value
        speedData?.displaySpeed = false
        speedData?.isSpeed = true
        speedData?.speedDown = down
        speedData?.speedUp = max

        downloadSizes.clear()
        uploadSizes.clear()
        _wifiLiveData.postValue(speedData!!)
    }

    fun speedInit() {
        val speedData = wifiLiveData.value
        speedData?.displaySpeed = true
        _wifiLiveData.postValue(speedData!!)
    }

    private fun toUp() {
        // num counts the download samples not yet used; each tick reads index size - num, so five
        // samples are read in order from 0 to 4.
        var num = downloadSizes.size
        upTimer = object : CountDownTimer(1000 * 5, 1000) {
            var newData = wifiLiveData.value
            override fun onTick(millisUntilFinished: Long) {
                if (!isCancelDownload && num > 0) {
                    // 上传速度按下载速度的随机比例估算
                    val size = downloadSizes[downloadSizes.size - num] * "0.${(10..13).random()}".toFloat()
                    val ls = size.toLong()
                    uploadSizes.add(ls)
                    newData?.speedUp = ls
                    _wifiLiveData.postValue(newData)
                    num--
                }
            }

            override fun onFinish() {
                // Runs after the peaks are published, so the stored record holds the maxima with
                // the current time.
                cancelSpeed()
                wifiLiveData.value?.let {
                    it.time = System.currentTimeMillis()
                    CacheManager.insertWifiSpeedBean(it)
                }
            }
        }
        upTimer.start()
    }

    /**
     * 获取下载流量
     */
    fun getTotalRxBytes(uid: Int): Long {
        // Returns 0 when per-UID statistics are unsupported for uid; otherwise it returns the
        // device-wide received total.
        return if (TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED.toLong()) 0 else TrafficStats.getTotalRxBytes()
    }

    /**
     * 获取上传流量
     */
    fun getTotalTxBytes(uid: Int): Long {
        return if (TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED.toLong()) 0 else TrafficStats.getTotalTxBytes()
    }

    companion object {
        /**
         * Deletes on one background thread so the caller doesn't block; the executor shuts down
         * after its single task.
         */
        fun clearFile() {
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                delFiles()
            }
            executor.shutdown()

        }

        fun delFiles() {
            // Deletes the download directory, then passes the names listed there to the media
            // scanner.
            FileUtil.delete(File(FileUtil.downloadDir))
            MediaScannerConnection.scanFile(GlobalUtil.context, File(FileUtil.downloadDir).list(), null, null)
        }
    }
}
