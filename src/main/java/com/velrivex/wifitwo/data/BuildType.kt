/*
 * Lists content kinds, each pairing an integer code 0 to 7 with a display title, and resolves a
 * nullable code back to its kind.
 */
package com.velrivex.wifitwo.data

enum class BuildType(val value: Int, val title: String) {
    TEXT(0, "文本"),
    URL(1, "网址"),
    MESSAGE(2, "短信"),
    CARD(3, "名片"),
    PHONE(4, "手机号"),
    EMAIL(5, "邮箱"),
    WIFI(6, "wifi"),
    IMAGE(7, "图片");

    companion object {
        /**
         * A null type skips every comparison and returns null; otherwise the single matching
         * constant is returned, or null for no match or duplicates, e.g. 7 gives IMAGE.
         */
        fun transformToValue(type: Int?): BuildType? {
            var result: BuildType? = null
            var check = false
            for (temp in values()) {
                if (type!=null)
                    if (temp.value == type) {
                        if (check) {
                            result = null
                            break
                        } else
                            result = temp
                        check = true
                    }
            }
            return result
        }
    }
}
