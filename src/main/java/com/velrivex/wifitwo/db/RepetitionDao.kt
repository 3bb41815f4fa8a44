/*
 * Room access to file-scan records: lists are inserted with replace-on-conflict, single rows are
 * deleted by entity, and a filtered query streams the matches.
 */
package com.velrivex.wifitwo.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrivex.wifitwo.data.FileBean
import com.velrivex.wifitwo.data.FileType
import kotlinx.coroutines.flow.Flow

@Dao
interface RepetitionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(repetitions: List<FileBean>)

    /**
     * Both conditions must match exactly. The Flow emits again whenever the file table changes.
     */
    @Query("SELECT * FROM file WHERE isWechat = :isWeChat AND type = :type")
    fun queryFileBean(isWeChat: Boolean, type: FileType): Flow<List<FileBean>>

    @Delete
    fun deleteFileBean(bean: FileBean)
}
