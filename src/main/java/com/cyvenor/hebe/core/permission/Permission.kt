/*
 * Groups runtime-permission helpers. They check whether a permission is granted, optionally also
 * asking for the app-op state, and they register activity-result launchers that pass each outcome
 * to callbacks collected in a PermissionResultListenerBuilder. The registration functions must be
 * called while the activity or fragment is being set up, as registerForActivityResult requires;
 * the returned launcher is then launched with the permission names. openAppSettingCompat chooses a
 * settings screen by Build.MANUFACTURER. Where a vendor page is started inside a try block, a
 * thrown exception falls back to the standard application-details screen.
 */
package com.cyvenor.hebe.core.permission

import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyvenor.hebe.core.base.app

object Permission {

    /**
     * These values are matched against Build.MANUFACTURER with exact, case-sensitive equality in
     * openAppSettingCompat, so the casing of each string decides which branch runs.
     */
    private const val MANUFACTURER_HUAWEI = "HUAWEI"//华为
    private const val MANUFACTURER_MEIZU = "Meizu" //魅族
    private const val MANUFACTURER_XIAOMI = "Xiaomi"//小米
    private const val MANUFACTURER_SONY = "Sony"//索尼
    private const val MANUFACTURER_OPPO = "OPPO"
    private const val MANUFACTURER_LG = "LG"
    private const val MANUFACTURER_VIVO = "vivo"
    private const val MANUFACTURER_SAMSUNG = "samsung"//三星
    private const val MANUFACTURER_LENOVO = "LENOVO"//联想
    private const val MANUFACTURER_ZTE = "ZTE"//中兴
    private const val MANUFACTURER_YULONG = "YuLong"//酷派

    /**
     * Finds the host activity: a ComponentActivity is returned as itself, and any other caller is
     * cast to Fragment and gives its activity, which is null while the fragment is detached.
     */
    private val ActivityResultCaller.ctx: ComponentActivity?
        get() {
            return when (this) {
                is ComponentActivity -> {
                    this
                }
                else -> {
                    (this as Fragment).activity
                }
            }
        }

    /**
     * 判断是否已授予权限
     */
    fun ActivityResultCaller.hasPermission(permission: String): Boolean {
        // Needs ctx to be non-null because of the !! operator, so a fragment must be attached when
        // this is called.
        return ContextCompat.checkSelfPermission(ctx!!, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 权限检测 MIUI 管理器
     */
    fun hasPermissionCompat(permission: String): Boolean {
        // Returns true only when the plain permission check and the app-op note agree; an
        // exception in either step gives false.
        return try {
            val check = app.checkSelfPermission(permission)

            val op = AppOpsManager.permissionToOp(permission)
            val mgr = app.getSystemService(AppOpsManager::class.java)
            // If the permission has no mapped app-op, or there is no AppOpsManager, the answer is
            // true and the result of the plain check is not used.
            if (mgr == null || TextUtils.isEmpty(op)) {
                return true
            }
            val mode = if (op == null){
                AppOpsManager.MODE_ERRORED
            }else{
                // noteOpNoThrow records the op for this uid and package and returns a mode instead
                // of throwing; for example, MODE_IGNORED together with a granted check still gives
                // false.
                mgr.noteOpNoThrow(op, Process.myUid(), app.packageName)
            }

            (mode == AppOpsManager.MODE_ALLOWED) && check == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 注册激活权限申请请求
     *
     * @param listenerBuilder 权限回调lambda,使用 [PermissionResultListenerBuilder] 来构建权限回调
     */
    fun ActivityResultCaller.registerForPermissionResult(listenerBuilder: PermissionResultListenerBuilder<String>.() -> Unit):
            ActivityResultLauncher<String> {

        val listenerHelper = PermissionResultListenerBuilder<String>()
        listenerBuilder.invoke(listenerHelper)

        // From how r is used, first holds the requested permission name and second holds the
        // granted flag.
        val launcher = registerForActivityResult(RequestPermissionContract()) { r ->
            if (!r.second) {
                // A refusal goes to showRequestRationale only when the name is non-empty and the
                // system says a rationale should be shown; otherwise denied runs. If the rationale
                // callback was never set, that case calls nothing because of the early return.
                if(r.first.isNotEmpty() && ctx?.let {
                        (ActivityCompat.shouldShowRequestPermissionRationale(
                            it as Activity, r.first))
                    } == true){
                    listenerHelper.showRequestRationale?.invoke(r.first)
                    return@registerForActivityResult
                }
                listenerHelper.denied?.invoke(r.first)
            } else if (r.second) {
                listenerHelper.granted?.invoke(r.first)
            }
        }
        return launcher
    }

    /**
     * 注册激活多个权限申请请求
     *
     * @param listenerBuilder 权限回调lambda,使用 [PermissionResultListenerBuilder] 来构建权限回调
     */
    fun ActivityResultCaller.registerForPermissionsResult(listenerBuilder: PermissionResultListenerBuilder<List<String>>.() -> Unit):
            ActivityResultLauncher<Array<String>> {

        val listenerHelper = PermissionResultListenerBuilder<List<String>>()
        listenerBuilder.invoke(listenerHelper)

        // The map holds one grant flag per requested name. An empty map contains no false value,
        // so it takes the granted branch with an empty list.
        val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { r ->
            if (r.containsValue(false)) {
                //失败的Key
                val fKeys = r.entries.filter {
                    !it.value
                }.map {
                    it.key
                }
                //是否有需要拒绝后需要被提醒的kEY
                val kKeys = fKeys.filter {
                   ctx?.let { act ->
                       ActivityCompat.shouldShowRequestPermissionRationale(act as Activity, it)
                   } ?: false
                }
                if (kKeys.isNotEmpty()){
                    listenerHelper.showRequestRationale?.invoke(kKeys)
                }else{
                    listenerHelper.denied?.invoke(fKeys)
                }
            } else {
                // granted receives every requested key, because none of them was refused.
                listenerHelper.granted?.invoke(r.keys.toList())
            }
        }
        return launcher
    }


    /**
     * 打开权限管理界面
     */
    fun openAppSettingCompat(ctx: Context) {
        // Four of the listed manufacturers, and any unlisted one, go straight to the standard
        // application-details page.
        when (Build.MANUFACTURER) {
            MANUFACTURER_XIAOMI -> Xiaomi(ctx)
            MANUFACTURER_MEIZU -> Meizu(ctx)
            MANUFACTURER_OPPO -> OPPO(ctx)
            MANUFACTURER_SONY -> Sony(ctx)
            MANUFACTURER_LG -> LG(ctx)
            MANUFACTURER_VIVO -> VIVO(ctx)
            MANUFACTURER_SAMSUNG -> ApplicationInfo(ctx)
            MANUFACTURER_LENOVO -> ApplicationInfo(ctx)
            MANUFACTURER_ZTE -> ApplicationInfo(ctx)
            MANUFACTURER_YULONG -> ApplicationInfo(ctx)
            MANUFACTURER_HUAWEI -> Huawei(ctx)
            else -> ApplicationInfo(ctx)
        }
    }

    /**
     * Addresses an explicit component of a vendor security app. If that component is missing,
     * startActivity throws and goIntentSetting opens the standard details page instead.
     */
    private fun Huawei(ctx: Context) {
        try {
            var intent = Intent()
            // FLAG_ACTIVITY_NEW_TASK lets these launches work when ctx is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("packageName", ctx.applicationInfo.packageName)
            intent.component =
                ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity")
            ctx.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            goIntentSetting(ctx)
        }
    }

    private fun Meizu(ctx: Context) {
        try {
            // Resolved by action and default category rather than by an explicit component, so the
            // system picks the target.
            val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.putExtra("packageName", ctx.packageName)
            ctx.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            goIntentSetting(ctx)
        }
    }

    private fun Xiaomi(ctx: Context) {
        try {
            // Sets both an action and an explicit component. The package goes under extra_pkgname
            // here rather than packageName.
            var intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.putExtra("extra_pkgname", ctx.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component =
                ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
            ctx.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            goIntentSetting(ctx)
        }
    }


    private fun Sony(ctx: Context) {
        try {
            var intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("packageName", ctx.packageName)
            intent.component = ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity")
            ctx.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            goIntentSetting(ctx)
        }
    }

    private fun OPPO(ctx: Context) {
        try {
            var intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("packageName", ctx.packageName)
            intent.component = ComponentName(
                "com.coloros.securitypermission",
                "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity"
            )
            ctx.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            goIntentSetting(ctx)
        }
    }

    private fun VIVO(ctx: Context) {
        //vivo 比较恶心，不同型号的手机，需要用不同的方法
        val currentphone = Build.MODEL
        // Chooses between two screens by substrings of Build.MODEL. A model containing Y85 but not
        // Y85A, or the other listed model, gets the tabbed screen with tabId "1"; every other
        // model gets the detail screen with its own action.
        if ((currentphone.contains("Y85") && !currentphone.contains("Y85A")) || currentphone.contains("vivo Y53L")) {
            var intent = Intent()
            intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.ctx.PurviewTabActivity")
            intent.putExtra("packagename", ctx.packageName)
            intent.putExtra("tabId", "1")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        } else {
            var intent = Intent()
            intent.setClassName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.ctx.SoftPermissionDetailActivity"
            )
            intent.action = "secure.intent.action.softPermissionDetail"
            intent.putExtra("packagename", ctx.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }
    }

    private fun LG(ctx: Context) {
        try {
            var intent = Intent("android.intent.action.MAIN")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("packageName", ctx.packageName)
            // The backslash-dollar stops Kotlin string templating, so the class name keeps a
            // literal $ nested-class separator.
            intent.component = ComponentName("com.android.settings", "com.android.settings.Settings\$AccessLockSummaryActivity")
            ctx.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            goIntentSetting(ctx)
        }
    }

    private fun _360(ctx: Context) {
        val intent = Intent("android.intent.action.MAIN")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("packageName", ctx.packageName)
        intent.component = ComponentName("com.qihoo360.mobilesafe", "com.qihoo360.mobilesafe.ui.index.AppEnterActivity")
        ctx.startActivity(intent)
    }

    /**
     * Opens the platform application-details page through a package: URI; unlike goIntentSetting,
     * a failed launch is not caught here.
     */
    private fun ApplicationInfo(ctx: Context) {
        var intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", ctx.packageName, null)
        ctx.startActivity(intent)
    }

    /**
     * Opens the top-level system settings screen rather than this app's own page.
     */
    private fun SystemConfig(ctx: Context) {
        var intent = Intent("android.settings.SETTINGS")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    /**
     * 手机设置页

     */
    private fun goIntentSetting(ctx: Context) {
        // Last resort for the vendor methods. It opens the same screen as ApplicationInfo, but a
        // failed launch is only printed, so in that case no screen opens.
        var intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts("package", ctx.packageName, null)
        try {
            ctx.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
