/*
 * Holds an observable name that starts empty and a status that stays null until set.
 */
package com.velrivex.wifitwo.data

import androidx.databinding.ObservableField

class Security {
    var name = ObservableField<String>("")
    var status = ObservableField<Int>()
}
