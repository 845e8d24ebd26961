/*
 * Shows a face-verification screen in Compose and runs the verification round trip behind it. The
 * activity copies the ID-card name and number from its extras into FaceScanViewModel2, and
 * FaceScanContent, drawn by setContent, works with that same view model. The start button first
 * requires the agreement checkbox, then camera permission, and only then calls openFaceVerify.
 * That function asks the view model for a certify ID and an order number, runs the face SDK verify
 * with the certify ID, then calls faceAuth3. On success it returns the user as the "user" extra
 * with RESULT_OK and finishes.
 */
package com.cyvenor.hebe.ui.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alipay.face.api.ZIMFacadeBuilder
import com.belnono.face.ui.util.Util
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.FACE_SCAN_POLICY_URL
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.permission.Permission
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.ui.web.WebPop
import com.cyvenor.hebe.utilities.extension.act
import com.cyvenor.hebe.viewmodels.FaceScanViewModel2
import dagger.hilt.android.AndroidEntryPoint

/**
 * 活体视觉检测人脸
 */
@AndroidEntryPoint(BaseActivity::class)
class FaceScanActivity2 : Hilt_FaceScanActivity2() {

    /**
     * This delegate and the viewModel() default in FaceScanContent both look up the default key in
     * this activity's ViewModelStore, so they share one instance; that is how the ID-card fields
     * set in onIntentParams reach the composable.
     */
    private val viewModel: FaceScanViewModel2 by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FaceScanContent()
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * Reads the same "idCardName" and "idCardNumber" keys that
     * IdentityVerificationActivity.launchFaceScan puts; a missing key leaves the field null.
     */
    override fun onIntentParams(params: Bundle) {
        super.onIntentParams(params)

        viewModel.idCardName = params.getString("idCardName")
        viewModel.idCardNumber = params.getString("idCardNumber")
    }


    companion object {
        const val RESULT_CODE_OK = Activity.RESULT_OK
        const val RESULT_CODE_CANCELED = Activity.RESULT_CANCELED
        /**
         * RESULT_FIRST_USER is 1, so this is 2, kept apart from RESULT_OK (-1) and RESULT_CANCELED
         * (0); these three values are what IdentityVerificationActivity switches on.
         */
        const val RESULT_CODE_FAILED = Activity.RESULT_FIRST_USER + 1
    }
}

@Composable
fun FaceScanContent(
    viewModel: FaceScanViewModel2 = viewModel()
) {
    val context = LocalContext.current
    val act= context.act
    // Null when the resolved act is not an AppCompatActivity; then the back icon does nothing and
    // openFaceVerify returns without starting anything.
    val activity = (act as? AppCompatActivity)
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.White
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id =R.drawable.back),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Start)
                    .clickable { activity?.onBackPressed() }
            )
            Image(
                painter = painterResource(R.drawable.face_scan_icon), contentDescription = "",
                modifier = Modifier
                    .padding(top = 46.dp)
                    .size(133.dp)
            )

            Text(stringResource(R.string.please_completed_action_follow_tips), modifier = Modifier.padding(38.dp), color = colorResource(id = R.color.black_232830), fontSize = 15.sp)

            Row (modifier = Modifier
                .fillMaxWidth()
                .padding(start = 60.dp, end = 60.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top){
                TopDrawableText(drawableResId = R.drawable.face_scan_tips_1, stringResId = R.string.face_scan_tips_1)
                TopDrawableText(drawableResId = R.drawable.face_scan_tips_2, stringResId = R.string.face_scan_tips_2)
                TopDrawableText(drawableResId = R.drawable.face_scan_tips_3, stringResId = R.string.face_scan_tips_3)
            }

            // Takes all leftover height, so the agreement row and the button sit at the bottom of
            // the column.
            Spacer(modifier = Modifier.weight(1f))

            // Held with remember only, so the tick survives recomposition but not recreation of
            // the activity; the button reads it to choose between the agreement pop and
            // verification.
            var agreementChecked by remember { mutableStateOf(false) }
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = agreementChecked,
                    onCheckedChange = { checked ->
                        agreementChecked = checked
                    },
                    modifier = Modifier
                        .padding(0.dp)
                        .scale(0.8f),
                    colors = CheckboxDefaults.colors(
                        checkedColor = Color.Red,
                        uncheckedColor = Color.Gray,
                        checkmarkColor = Color.White
                    )
                )

                // Plain lead-in text followed by one linked span for the authorization document;
                // the linked span keeps the darker color, while the rest takes the gray set on the
                // Text below.
                val string = buildAnnotatedString {
                    append("我已阅读并同意")

                    // Because a listener is supplied, tapping the link calls it instead of opening
                    // the URL through the default handler, so the policy shows in WebPop; the cast
                    // holds because this annotation is a Url.
                    withLink(
                        LinkAnnotation.Url(
                            url = FACE_SCAN_POLICY_URL,
                            linkInteractionListener = {
                                WebPop.showPop(activity, (it as LinkAnnotation.Url).url)
                            }
                        )
                    ) {
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(id = R.color.black_232830)
                            )
                        ) {
                            append("《人脸识别服务用户授权书》")
                        }
                    }
                }

                // The negative offset closes part of the gap beside the checkbox, since scale
                // shrinks its drawing but not its layout size.
                Text(text = string, modifier = Modifier
                    .offset(x = (-6).dp), color = colorResource(id = R.color.gray_999999)
                )
            }

            // Registered during composition so it survives recomposition; it is fired only when
            // camera permission is not yet held. A grant goes straight on to openFaceVerify, while
            // a denial only shows a toast.
            val launcher = rememberLauncherForActivityResult(contract =  ActivityResultContracts.RequestPermission()) { success ->
                if (success) {
                    openFaceVerify(activity, viewModel)
                }else {
                    toast(R.string.please_open_camera_permission)
                }
            }

            Button(
                onClick = {
                    if (!agreementChecked) {
                        // Without the tick, the agreement pop comes up instead of any
                        // verification; accepting sets the tick and closes the pop, so the user
                        // must press the button again to continue.
                        AgreementTipsPop.showPop(activity, stringOf(R.string.face_scan_policy)) {
                            onPass {
                                agreementChecked = true
                                dismiss()
                            }
                            onReject {
                                agreementChecked = false
                                dismiss()
                            }
                            onContent1Click {
                                WebPop.showPop(activity, FACE_SCAN_POLICY_URL)
                            }
                        }
                    } else {
                        // The null check comes first so activity is smart-cast inside
                        // Permission.run; when permission is already held the request is skipped,
                        // otherwise the launcher asks and its callback continues.
                        if (activity != null && Permission.run { activity.hasPermission(Manifest.permission.CAMERA) }) {
                            openFaceVerify(activity, viewModel)
                        } else {
                            launcher.launch(Manifest.permission.CAMERA)
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 54.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor =  Color.Black,  // 设置按钮背景颜色
                    contentColor = Color.White  // 设置按钮文本颜色
                )
            ) {
                Text(stringResource(R.string.start_check_face))
            }
        }

    }
}

/**
 * Stacks one tip icon above its string, centered, for the row of three tips.
 */
@Composable
fun TopDrawableText(drawableResId :Int, stringResId: Int) {
    Column  (horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(id = drawableResId),
            contentDescription = "")
        Text(stringResource(stringResId))
    }
}

/**
 * Runs the verification chain in the activity's lifecycleScope; launchWhenCreated suspends the
 * work while the activity is below CREATED. Each failure branch shows the same toast and leaves
 * the screen open.
 */
private fun openFaceVerify(act: FragmentActivity?, viewModel2: FaceScanViewModel2) {
    if (act == null) return
    act.lifecycleScope.launchWhenCreated {
        val result = viewModel2.faceInit()
        if (result.isSuccess()) {
            // Passed unchanged to the SDK's verify call as its extra parameters.
            val paramsMap = hashMapOf("ext_params_key_use_video" to "false")
            val f = ZIMFacadeBuilder.create(app)
            val data = result.data
            val aliCertifyId = data?.aliCertifyId
            val aliOuterOrderNo = result.data?.aliOuterOrderNo
            // Both IDs must be non-empty before verify is reached; if either is missing the flow
            // ends with the failure toast, and only a complete pair is stored on the view model.
            if (aliCertifyId.isNullOrEmpty()) {
                Util.showToast(app, "认证失败")
            } else if(aliOuterOrderNo.isNullOrEmpty()) {
                Util.showToast(app, "认证失败")
            } else {
                viewModel2.aliCertifyId = aliCertifyId
                viewModel2.aliOuterOrderNo = aliOuterOrderNo
                // The callback receives the SDK response; only a non-null response with code 1000
                // goes on to faceAuth3, and anything else shows the toast. The lambda returns true
                // in every branch.
                f.verify(aliCertifyId, true, paramsMap) {
                    if (it != null) {
                        if (1000 == it.code) {
                            // A new coroutine is started because the SDK callback is not
                            // suspending; faceAuth3 runs after the certify ID and order number
                            // have been stored on the view model.
                            act.lifecycleScope.launchWhenCreated {
                                val result = viewModel2.faceAuth3()
                                if (result.isSuccess()) {
                                    val intent = Intent()
                                    // The "user" key matches what IdentityVerificationActivity
                                    // reads as a UserBean, and the result must be set before
                                    // finish for the caller to receive it. If faceAuth3 does not
                                    // succeed, nothing is shown and the screen stays open.
                                    intent.putExtra("user", result.data as Parcelable?)
                                    act.setResult(Activity.RESULT_OK, intent)
                                    act.finish()
                                }
                            }
                        } else {
                            Util.showToast(app, "认证失败")
                        }
                    } else {
                        Util.showToast(app, "认证失败")
                    }

                    true
                }
            }
        } else {
            Util.showToast(app, "认证失败")
        }
    }
}
