/*
 * Room database over the WifiSpeedBean and FileBean tables, using Converters for column types. It
 * hands out one shared instance, built on first access from GlobalUtil.context.
 */
package com.velrivex.wifitwo.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.velrivex.wifitwo.base.util.GlobalUtil
import com.velrivex.wifitwo.data.FileBean
import com.velrivex.wifitwo.data.WifiSpeedBean

@Database(entities = [WifiSpeedBean::class, FileBean::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class CacheDatabase : RoomDatabase() {
    abstract val cache: CacheDao
    abstract fun repetitionDao(): RepetitionDao

    companion object {

        @Volatile
        private var INSTANCE: CacheDatabase? = null

        val database: CacheDatabase
            get() = INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(GlobalUtil.context, CacheDatabase::class.java, "wifi_cache").allowMainThreadQueries()
                    .build().also {
                        INSTANCE = it
                    }
            }
    }
}
