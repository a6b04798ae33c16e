package pl.evnovel.alkyrecovery.fragment.settings

/**
 * Kotlin callers' name for the dispatcher: PassiveDataFragmentPermissionsDispatcher.kt declares
 * top-level extensions whose @file:JvmName class only Java can name, while PassiveDataFragment
 * calls them as PassiveDataFragmentPermissionsDispatcher.x(fragment, ...).
 */
typealias PassiveDataFragmentPermissionsDispatcher = PassiveDataFragmentPermissions

/**
 * Forwards to the extension functions of PassiveDataFragmentPermissionsDispatcher.kt.
 */
object PassiveDataFragmentPermissions {

    fun enableCallLogTrackingWithPermissionCheck(target: PassiveDataFragment) =
        target.enableCallLogTrackingWithPermissionCheck()

    fun enableLocationTrackingWithPermissionCheck(target: PassiveDataFragment) =
        target.enableLocationTrackingWithPermissionCheck()

    fun enableLocationTrackingAllowBackgroundWithPermissionCheck(target: PassiveDataFragment) =
        target.enableLocationTrackingAllowBackgroundWithPermissionCheck()

    fun onRequestPermissionsResult(target: PassiveDataFragment, requestCode: Int, grantResults: IntArray) =
        target.onRequestPermissionsResult(requestCode, grantResults)
}
