/*
 * Lazily supplies the hosting activity's ViewModelStore, so a fragment can share activity-scoped
 * ViewModels; throws if invoked before attachment.
 */
package com.velrivex.wifitwo.ui.clear.wchat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProducer(val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
