/*
 * Lazily supplies the hosting activity's default ViewModel factory to a fragment; invoking it
 * before the fragment is attached throws.
 */
package com.velrivex.wifitwo.ui.clear.wchat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
