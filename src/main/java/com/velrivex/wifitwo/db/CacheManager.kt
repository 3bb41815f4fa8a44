/*
 * Passes each read, write and delete for speed results and file-scan records to the DAOs reached
 * through CacheDatabase.database. It also holds two private helpers that turn an object into
 * Java-serialized bytes and back. Insert and delete are plain synchronous DAO calls, so the caller
 * picks the thread. Queries return Room Flows that emit again whenever their table changes.
 */
package com.velrivex.wifitwo.db

import com.velrivex.wifitwo.data.FileBean
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.data.WifiSpeedBean
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.flow.Flow

object CacheManager {

    /**
     * Deserializes with ObjectInputStream. Any failure, such as bytes not written by
     * ObjectOutputStream or a class that cannot be found, is printed and returns null instead of
     * throwing.
     */
    private fun toObject(data: ByteArray): Any? {
        var bais: ByteArrayInputStream? = null
        var ois: ObjectInputStream? = null
        try {
            // 反序列化
            bais = ByteArrayInputStream(data)
            ois = ObjectInputStream(bais)
            return ois.readObject()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bais?.close()
                ois?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Returns the serialized bytes of body. If writing fails, for example because the object is
     * not Serializable, it returns a zero-length array.
     */
    private fun <T> toByteArray(body: T): ByteArray {
        var baos: ByteArrayOutputStream? = null
        var oos: ObjectOutputStream? = null
        try {
            // 序列化
            baos = ByteArrayOutputStream()
            oos = ObjectOutputStream(baos)
            oos.writeObject(body)
            // Flushing before toByteArray puts any buffered block data into the returned bytes.
            oos.flush()
            return baos.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                baos?.close()
                oos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ByteArray(0)
    }

    /**
     * 插入speed
     */
    fun insertWifiSpeedBean(bean: WifiSpeedBean) {
        CacheDatabase.database.cache.insertWifiSpeed(bean)
    }

    /**
     * 查询speed
     */
    fun queryWifiSpeedBean(): Flow<List<WifiSpeedBean>> {
        return CacheDatabase.database.cache.wifiSpeeds()
    }


    /**
     * 删除speed
     */
    fun deleteWifiSpeed(bean: WifiSpeedBean) {
        CacheDatabase.database.cache.deleteWifiSpeed(bean)
    }


    /**
     * 插入文件扫描信息
     */
    fun insertFileBean(repetitions: List<FileBean>) {
        CacheDatabase.database.repetitionDao().insert(repetitions)
    }

    /**
     * 查询文件扫描信息
     */
    fun queryFileBean(isWeChat: Boolean, type: FileType): Flow<List<FileBean>> {
        return CacheDatabase.database.repetitionDao().queryFileBean(isWeChat, type)
    }

    /**
     * 删除文件扫描信息
     */
    fun deleteFileBean(bean: FileBean) {
        CacheDatabase.database.repetitionDao().deleteFileBean(bean)
    }

}
