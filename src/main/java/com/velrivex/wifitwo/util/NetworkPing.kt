/*
 * Runs the system ping command on an IO coroutine and streams its output lines to callbacks,
 * either once or in a loop. Each round starts a process that sends four requests. Stdout and
 * stderr are read in two child coroutines, and the process is destroyed once both finish.
 */
package com.velrivex.wifitwo.util

import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

object NetworkPing {
    // 被 ping 的主机，可用系统属性 wifitwo.ping.host 改掉
    private const val HOST_PROPERTY = "wifitwo.ping.host"
    private const val DEFAULT_HOST = "www.baidu.com"

    /**
     * 在 scope 中执行系统的 ping，每行标准输出交给 outTxt，每行错误输出交给 errTxt；
     * isLoop 为 true 时隔一会儿再 ping，直到 scope 取消。取消时结束 ping 进程。
     */
    fun ping(scope: CoroutineScope, isLoop: Boolean, outTxt: (String) -> Unit, errTxt: (String) -> Unit) {
        scope.launch(Dispatchers.IO) {
            do {
                // The property is read again every round, so changing it takes effect on the next
                // ping.
                val host = System.getProperty(HOST_PROPERTY, DEFAULT_HOST)
                val process = try {
                    ProcessBuilder("ping", "-c", "4", host).start()
                } catch (e: IOException) {
                    errTxt(e.message ?: e.toString())
                    return@launch
                }
                try {
                    listOf(
                        launch { readLines(process.inputStream, outTxt) },
                        launch { readLines(process.errorStream, errTxt) }
                    ).joinAll()
                } finally {
                    // This also runs on cancellation. Destroying the process closes its streams,
                    // which ends the blocking reads in the child coroutines.
                    process.destroy()
                }
                if (isLoop) delay(1000)
            } while (isLoop && isActive)
        }
    }

    private fun readLines(stream: InputStream, block: (String) -> Unit) {
        try {
            stream.bufferedReader().forEachLine(block)
        } catch (e: IOException) {
            // 进程被结束时流已关闭
        }
    }
}
