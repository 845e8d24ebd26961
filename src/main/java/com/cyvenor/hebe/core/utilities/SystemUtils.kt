/*
 * Detects HarmonyOS by calling getOsBrand on a vendor class through reflection, and repeats the
 * check on every read.
 */
package com.cyvenor.hebe.core.utilities

object SystemUtils {

    private const val HARMONY_OS = "harmony"

    @JvmStatic
    val isHarmonyOs: Boolean
        get() {
            var isHarmonyOs = false
            try {
                // Any failure, such as the class not existing on the device, leaves the result
                // false.
                val buildExClass = Class.forName("com.huawei.system.BuildEx")
                val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
                isHarmonyOs = HARMONY_OS == osBrand
            } catch (e: Exception) {
            }
            return isHarmonyOs
        }
}
