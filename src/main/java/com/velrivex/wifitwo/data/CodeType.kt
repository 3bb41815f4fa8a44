/*
 * Maps the bar-code and QR-code kinds to integer values and supports looking a kind up by its
 * value.
 */
package com.velrivex.wifitwo.data

enum class CodeType(val value: Int) {
    BAR_CODE(0), QR_CODE(1);

    companion object {
        /**
         * Returns the constant whose value matches, or null for a null or unknown integer; 1 gives
         * QR_CODE.
         */
        fun transformToValue(type:Int?):CodeType? {
            enumValues<CodeType>().forEach {
                type?.let { type1->
                    if (it.value == type1) {
                        return it
                    }
                }
            }
            return null
        }
    }
}
