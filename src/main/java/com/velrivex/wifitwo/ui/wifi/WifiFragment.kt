/*
 * Runs a Wi-Fi speed test from a screen of two dials and opens three other tool screens. A tap on
 * the start button first makes sure Wi-Fi is on, then that location permissions are granted and
 * GPS is enabled, and only then calls the shared ViewModel's speed test. The launchers registered
 * in onAttach continue this chain after the user returns from system settings. The isSpeed flag is
 * shared between startSpeed and the LiveData observer, and onPause cancels any running work.
 */
package com.velrivex.wifitwo.ui.wifi

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.velrivex.wifitwo.base.ext.gpsDialog
import com.velrivex.wifitwo.base.ext.launch
import com.velrivex.wifitwo.base.ext.showToast
import com.velrivex.wifitwo.base.util.GlobalUtil
import com.velrivex.wifitwo.base.view.fragment.BaseBindingFragment
import com.velrivex.wifitwo.databinding.FragmentWifiBinding
import com.velrivex.wifitwo.util.WifiUtil
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.launch

class WifiFragment : BaseBindingFragment<FragmentWifiBinding>() {
    /**
     * Scoped to the host activity, so other fragments of that activity see the same state.
     */
    private val vm: WifiViewModel by activityViewModels()
    /**
     * True while no test is running; startSpeed sets it false and each LiveData update overwrites
     * it.
     */
    private var isSpeed = true
    lateinit var gpsLaunch: ActivityResultLauncher<Intent>
    lateinit var openWifi: ActivityResultLauncher<Intent>

    override fun initData() {
        binding.lifecycleOwner = this
        binding.vm = vm
        vm.speedInit()

        binding.startingSpeed.setOnClickListener {
            // Clicks are blocked for 600 ms so fast repeated taps start the flow only once.
            binding.startingSpeed.isClickable = false
            if (WifiUtil.isOpenWifi()) {
                checkGps()
            } else {
                // The result callback registered in onAttach starts the test only if Wi-Fi is on
                // after return.
                WifiUtil.openWifi(openWifi)
            }
            binding.startingSpeed.postDelayed({
                binding.startingSpeed.isClickable = true
            }, 600)
        }

        vm.wifiLiveData.observe(this) { it ->
            isSpeed = it.isSpeed
            if (!isSpeed) {
                // Only one dial changes per update, e.g. speedDown 0 and speedUp 12 sets only the
                // up dial to 12.
                if (it.speedDown > 0) {
                    binding.downSpeedDialView.currentSpeed = it.speedDown
                } else {
                    binding.upSpeedDialView.currentSpeed = it.speedUp
                }
            } else {
                binding.downSpeedDialView.currentSpeed = 0
                binding.upSpeedDialView.currentSpeed = 0
            }
        }

        binding.detection.setOnClickListener {
            binding.detection.isClickable = false
            requireContext().launch(SecurityDetectionActivity::class.java)
            binding.detection.postDelayed({
                binding.detection.isClickable = true
            }, 600)
        }
        binding.netSpeed.setOnClickListener {
            binding.netSpeed.isClickable = false
            requireContext().launch(NetSpeedActivity::class.java)
            binding.netSpeed.postDelayed({
                binding.netSpeed.isClickable = true
            }, 600)
        }
        binding.signal.setOnClickListener {
            binding.signal.isClickable = false
            requireContext().launch(WifiInfoActivity::class.java)
            binding.signal.postDelayed({
                binding.signal.isClickable = true
            }, 600)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering here, before the fragment starts, makes both launchers ready before any
        // click can use them.
        openWifi = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (WifiUtil.isOpenWifi()) {
                startSpeed()
            } else {
                "请打卡wifi,才能正常使用".showToast()
            }
        }
        gpsLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs on any return from location settings, even if GPS is still off.
            vm.initSsid()
            startSpeed()
        }
    }

    fun checkGps() {
        XXPermissions.with(this)
            .permission(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .request { grantedList, allGranted ->
                if (allGranted) {
                    // If any permission is denied, the callback does nothing and no test starts.
                    if (checkGPSIsOpen()) {
                        vm.initSsid()
                        startSpeed()
                    } else {
                        // gpsDialog is called inside a coroutine, and settings open only when it
                        // returns true.
                        lifecycleScope.launch {
                            activity?.let {
                                if (it.gpsDialog()) {
                                    gpsLaunch.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                                }
                            }
                        }
                    }
                }
            }
    }

    /*
     * 判断是否开启了GPS定位开关
     */
    private fun checkGPSIsOpen(): Boolean {
        // Uses the application context held by GlobalUtil instead of the fragment's own context.
        val locationManager =
            GlobalUtil.context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun startSpeed() {
        // The guard keeps a second test from starting while one runs, and a thrown exception
        // restores the flag so a later tap can retry.
        if (isSpeed) {
            isSpeed = false
            try {
                vm.netSpeed()
            } catch (e: Exception) {
                isSpeed = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops both jobs whenever the screen leaves the foreground.
        vm.cancelDownload()
        vm.cancelSpeed()
    }
}
