/*
 * Holds one process-wide set of Android system service managers and then triggers each device-info
 * module's load in a fixed order. initialize stores the given context and has initServices fetch
 * the managers from its application context. Only then does it call the modules' load methods. The
 * fullInit flag splits two levels: with false, only the activity manager and the memory module are
 * set up, and with true, every manager and module is. Any manager left unassigned throws
 * UninitializedPropertyAccessException when read, so callers must only read managers that the
 * fullInit level they used assigns.
 */
package app.device

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.WindowManager
import app.device.modules.BatteryModule
import app.device.modules.BluetoothModule
import app.device.modules.CameraModule
import app.device.modules.CodecsModule
import app.device.modules.DeviceModule
import app.device.modules.IdentifiersModule
import app.device.modules.MemoryModule
import app.device.modules.NetworkModule
import app.device.modules.ProcessorModule
import app.device.modules.SensorsModule
import app.device.modules.SimModule
import app.device.modules.WifiModule

@SuppressLint("ALL")
object SystemServices {

    /**
     * Set by initialize before any manager lookup; initServices reads it, so running initServices
     * before this is assigned would throw.
     */
    lateinit var context: Context

    lateinit var telephonyManager: TelephonyManager
    lateinit var batteryManager: BatteryManager
    lateinit var windowManager: WindowManager
    lateinit var activityManager: ActivityManager
    lateinit var sensorManager: SensorManager
    lateinit var subscriptionManager: SubscriptionManager
    lateinit var connectivityManager: ConnectivityManager
    lateinit var wifiManager: WifiManager
    lateinit var bluetoothManager: BluetoothManager
    lateinit var cameraManager: CameraManager
    lateinit var audioManager: AudioManager

    /**
     * Obtains each manager from the application context of the stored context; the activity
     * manager is always fetched, the rest only when fullInit is true.
     */
    private fun initServices(fullInit: Boolean) {
        val applicationContext = context.applicationContext
        activityManager = applicationContext.getSystemService(
            Context.ACTIVITY_SERVICE) as ActivityManager

        if (fullInit) {
            telephonyManager = applicationContext.getSystemService(
                Context.TELEPHONY_SERVICE) as TelephonyManager
            batteryManager = applicationContext.getSystemService(
                Context.BATTERY_SERVICE) as BatteryManager
            windowManager = applicationContext.getSystemService(
                Context.WINDOW_SERVICE) as WindowManager
            sensorManager = applicationContext.getSystemService(
                Context.SENSOR_SERVICE) as SensorManager
            wifiManager = applicationContext.getSystemService(
                Context.WIFI_SERVICE) as WifiManager
            connectivityManager = applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            bluetoothManager =
                applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            cameraManager =
                applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // SubscriptionManager is fetched only from API 22 onward, so on older devices
            // subscriptionManager stays unassigned even after a full initialization.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                subscriptionManager = applicationContext.getSystemService(
                    Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            }
        }
    }

    fun initialize(
        context: Context,
        fullInit: Boolean,
    ) {
        this.context = context
        // Managers are assigned before any module load call, so they are already set by the time
        // the modules run.
        initServices(fullInit)

        MemoryModule.instance.load()

        // Without fullInit only the memory module loads; otherwise the remaining modules load in
        // this fixed sequence, with CodecsModule called directly as an object rather than through
        // an instance.
        if (fullInit) {
            IdentifiersModule.instance.load()
            ProcessorModule.instance.load()
            NetworkModule.instance.load()
            DeviceModule.instance.load()
            WifiModule.instance.load()
            BatteryModule.instance.load()
            SensorsModule.instance.load()

            SimModule.instance.load()
            CodecsModule.load()
            BluetoothModule.instance.load()

            CameraModule.instance.load()
        }
    }
}
