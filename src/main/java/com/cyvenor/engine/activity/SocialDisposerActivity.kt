/*
 * Hosts one authorize, pay or share operation, chosen by the "way_key" extra (-3, -2, -1). Results
 * that arrive through onActivityResult or onNewIntent go to the matching singleton, and then the
 * activity finishes. onCreate starts the operation, and isNew lets the first onResume pass. Any
 * later resume without a result finishes the activity.
 */
package com.cyvenor.engine.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.cyvenor.engine.Authorizer
import com.cyvenor.engine.Payer
import com.cyvenor.engine.Sharer

/**
 * 用来处理需要启动新activity进行的操作，比如分享或者支付
 * 也可以用来处理分享回调（部分分享方式的回调是从另个activity的onResult中方法）
 */
class SocialDisposerActivity : FragmentActivity() {

    private var isNew = false
    // 操作类型，用来分辨操作
    private val type by lazy(LazyThreadSafetyMode.NONE){ intent.getIntExtra("way_key", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNew = true
        when (type) {
            -3 -> Authorizer.get().start(this)

            -2 -> Payer.get().start(this)

            -1 -> Sharer.get().start(this)
            else -> {
                // Without a known way_key, the launching intent itself is treated as a share
                // result and the activity closes.
                Sharer.get().handleIntent(-1, -1, intent)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNew) {
            isNew = false
        }
        else
            finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updating the intent does not change type, which is already cached.
        setIntent(intent)
        handleIntent(0,0,intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleIntent(requestCode, resultCode, data)
    }

    private fun handleIntent(requestCode: Int, resultCode: Int, data: Intent?){
        when (type) {
            -3 -> Authorizer.get().handleIntent(requestCode, resultCode, data)
            -2 -> Payer.get().handleIntent(requestCode, resultCode, data)
            -1 -> Sharer.get().handleIntent(requestCode, resultCode, data)
            else -> {
            }
        }
        // Finishes after every result, even for an unknown type.
        finish()
    }

}
