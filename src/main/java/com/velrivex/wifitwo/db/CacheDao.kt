/*
 * Room access to saved speed results: rows are written with replace-on-conflict, streamed back
 * newest first by descending id, and deleted by entity.
 */
package com.velrivex.wifitwo.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrivex.wifitwo.data.WifiSpeedBean
import kotlinx.coroutines.flow.Flow

@Dao
interface CacheDao {
    /**
     * A bean whose primary key already exists overwrites that row; the returned Long is the row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWifiSpeed(cache: WifiSpeedBean): Long

    @Query("SELECT * FROM wifiSpeed ORDER BY id DESC")
    fun wifiSpeeds(): Flow<List<WifiSpeedBean>>

    @Delete
    fun deleteWifiSpeed(bean: WifiSpeedBean)
}
