/*
 * Serializable enum of file categories, each pairing an integer value with a display label; the
 * values run from 0 to 18 with no gaps.
 */
package com.velrivex.wifitwo.data

import java.io.Serializable

enum class FileType (val value:Int,val str:String) : Serializable {
    IMAGES(0,"图片"), VIDEO(1, "视频"), AUDIO(2,"音频"), DOC(3,"文档"),
    APK(4,"安装包"), DOWNLOAD(5,"下载"),ZIP(6,"ZIP"), SMALL_FILE(7,"小文件"), BIG_FILE(8,"大文件"),
    REPETITION(9,"重复"), RESET(10,"重置"), UnInstall(11,"卸载"), FILE(12,"文件")
    , APP_CACHE(13,"缓存"),CACHE(14,"缓存"),DUSTBIN(15,"垃圾"),EMOJI(16,"表情"),GIF(17,"GIF"),SCREENSHOTS(18,"截屏");
    companion object{
        /**
         * Linear search by value; a null or out-of-range input such as 19 returns null.
         */
        fun transformToValue(type:Int?): FileType? {
            enumValues<FileType>().forEach {
                type?.let { type1->
                    if (it.value == type1)
                        return it
                }
            }
            return null
        }
    }
}
