/*
 * Streams a file through MD5 in 8 KB chunks and returns the digest as lowercase hex, or null for
 * non-files and read failures.
 */
package com.velrivex.wifitwo.base.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest

object Md5File {

    /**
     * 文件内容的 MD5（小写十六进制），读不了时返回 null
     */
    fun getFileMD5(file: File): String? {
        if (!file.isFile) return null
        return try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                var len = input.read(buffer)
                while (len != -1) {
                    digest.update(buffer, 0, len)
                    len = input.read(buffer)
                }
            }
            // Masking to 0..255 keeps negative bytes from sign-extending; e.g. byte -1 gives "ff",
            // and 16 bytes give 32 characters.
            digest.digest().joinToString("") { "%02x".format(it.toInt() and 0xff) }
        } catch (e: IOException) {
            null
        }
    }
}
