/*
 * Lets Room store a FileType as its Int value and turn a stored Int back into a FileType. A null
 * type is stored as null.
 */
package com.velrivex.wifitwo.db

import androidx.room.TypeConverter
import com.velrivex.wifitwo.data.FileType

class Converters {

    @TypeConverter
    fun fromFileType(type: FileType?): Int? {
        return type?.value
    }

    @TypeConverter
    fun toFileType(type: Int?): FileType? {
        return FileType.transformToValue(type)
    }

}
