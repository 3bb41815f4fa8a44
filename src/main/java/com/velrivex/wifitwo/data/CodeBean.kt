/*
 * Serializable code record; isTop, declared in the body, is left out of equals and copy.
 */
package com.velrivex.wifitwo.data

import java.io.Serializable

data class CodeBean(var type: CodeType, var content: String, var time: String, var buildType: BuildType?, var addType: Int = 0, val id: Int = 0) : Serializable {
    var isTop = false
}
