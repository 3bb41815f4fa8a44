/*
 * Room entity for the file table, keyed on path together with isWeChat, so the same path can be
 * stored twice, once for each flag value. iconDrawable is marked @Ignore, so Room neither stores
 * nor reads it. Every field has a default.
 */
package com.velrivex.wifitwo.data

import android.graphics.drawable.Drawable
import androidx.room.Entity
import androidx.room.Ignore
import java.io.Serializable

@Entity(tableName = "file", primaryKeys = ["path", "isWeChat"])
data class FileBean(var path: String="", var size: Long=0, var name: String="", var total: Long = 0, var md5Str:String="", var id:Long = 0,
                    var type: FileType = FileType.FILE, var icon: Int = 0, @Ignore val iconDrawable:Drawable? = null, var check: Boolean = false, var isImg : Boolean = false,
                    var isFile : Boolean = false, var contentType : Int = 0, var indexFlag:Int = 0, var repetitionNum : Int = 0, var isWeChat : Boolean = false):Serializable{
    companion object{
        const val TYPE_HEADER = 0 //头部类型
        const val TYPE_CONTENT = 1 //内容
        const val TYPE_OTHER = 2 //不同类型
    }
}
