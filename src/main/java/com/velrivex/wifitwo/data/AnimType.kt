/*
 * Maps integer codes 0 to 5 to animation kinds and resolves a code back to its constant.
 */
package com.velrivex.wifitwo.data

enum class AnimType(val value: Int) {
    ROCKET(0),
    BATTERY(1),
    CPU(2),
    SAFE(3),
    WIFI(4),
    VIRUS(5);

    companion object {
        /**
         * Scans every constant and returns the single one with that value; no match or a
         * duplicated value gives null, e.g. 9 yields null.
         */
        fun transformToValue(type: Int): AnimType? {
            var result: AnimType? = null
            var check = false
            for (temp in values()) {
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
