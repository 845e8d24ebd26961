/*
 * Shows the real-name step of identity verification as a Compose screen with a name field, an ID
 * number field, a notice line and a next button. The fragment takes its view model from the host
 * activity, so the values typed here go into state shared with that activity. Each InputWidget
 * keeps its own text and reports every change through a callback, which VerificationContent uses
 * to set model.idCardName and model.idCardNum. Pressing next calls model.userFaceAuth2 in a
 * coroutine. On success a host IdentityVerificationActivity starts the face scan; on failure the
 * response message is shown as a toast.
 */
package com.cyvenor.hebe.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belnono.face.ui.util.Util
import com.cyvenor.hebe.R
import com.cyvenor.hebe.utilities.extension.act
import com.cyvenor.hebe.viewmodels.IdentityVerificationViewModel2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class VerificationInputFragment2 : Hilt_VerificationInputFragment2() {
    /**
     * activityViewModels scopes the view model to the host activity, so the instance outlives this
     * fragment and is the same one the activity sees.
     */
    private val viewModel: IdentityVerificationViewModel2 by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView as the root lets this fragment render its whole UI with Compose.
        return ComposeView(requireContext()).apply {
            setContent {
                VerificationContent(viewModel)
            }
        }
    }
}

@Composable
fun VerificationContent(model : IdentityVerificationViewModel2) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val mContext = LocalContext.current
    // The safe cast gives null instead of throwing when the context's activity is not an
    // AppCompatActivity. In that case the success path skips the face scan, because its own cast
    // also fails.
    val activity = mContext.act as? AppCompatActivity?

    val idCardName = model.idCardName
    // Both are holders with a writable value, and the input callbacks below write each edit into
    // them, so the model always has the latest text.
    val idCardNum = model.idCardNum

    // fillMaxHeight, together with the weighted spacer below, pushes the notice and the button to
    // the bottom of the screen.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(Color.White)
            .pointerInput(Unit) {
            // This is called when the user taps outside
            detectTapGestures(onTap = {
                // Clear focus to hide the keyboard
                focusManager.clearFocus()
                keyboardController?.hide()
            })
        },
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "为保障账号和信息安全\n请完成实名认证",
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = 20.dp, top = 48.dp, end = 20.dp, bottom = 0.dp),
            color = Color.Black,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )

        // The fields are not seeded from the model. Each InputWidget starts empty, so text flows
        // only one way, from the field into the model.
        InputWidget("姓名", "请输入姓名", Modifier.padding(top = 50.dp)) { idCardName.value = it }

        InputWidget("身份证号", "请输入身份证号", Modifier.padding(top = 20.dp)) { idCardNum.value = it }

        // A weight with fill set to true takes all spare height, keeping the notice and button at
        // the bottom whatever the screen size.
        Spacer(modifier = Modifier.weight(1f, true))

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // Only the asterisk gets its own red span; the rest of the notice takes the gray color
            // set on the Text.
            val annotatedString = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(id = R.color.red_ee483c)
                    )
                ) {
                    append("*")
                }

                append("认证成功后不可修改，请确保是本人")
            }

            Text(
                annotatedString,
                color = colorResource(id = R.color.gray_999999),
                fontSize = 11.sp,
                textAlign = TextAlign.Center
            )
        }


        // rememberCoroutineScope ties the request to this composition, so a pending userFaceAuth2
        // call is cancelled if the screen leaves composition.
        val scope = rememberCoroutineScope()
        Button(
            onClick = {
                scope.launch {
                    // userFaceAuth2 suspends until the response arrives. isSuccess() picks the
                    // branch, and on failure msg supplies the toast text.
                    val response = model.userFaceAuth2()
                    if (response.isSuccess()) {
                        (activity as? IdentityVerificationActivity)?.launchFaceScan()
                    } else {
                        Util.showToast(activity, response.msg)
                    }
                }
            },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 54.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Black, contentColor = Color.White
            )
        ) {
            Text("下一步")
        }
    }
}

/**
 * Draws one labelled single-line text field row inside a gray rounded box; the text lives in local
 * remembered state, and each edit is also passed to onChange.
 */
@Composable
private fun InputWidget(
    label: String, placeholder: String, modifier: Modifier = Modifier, onChange: (String) -> Unit
) {
    // remember keeps the text across recompositions, but the text starts empty again whenever this
    // composable re-enters composition, since the model value is never read back.
    var inputState by remember { mutableStateOf("") }

    Row(
        modifier
            .padding(start = 20.dp, end = 20.dp)
            .height(56.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(id = R.color.gray_f5f6f6)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            label,
            modifier = Modifier.width(80.dp),
            color = Color.Black,
            fontSize = 15.sp,
            textAlign = TextAlign.Center
        )

        // A thin 1 by 12 dp red bar separates the label from the input.
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(12.dp)
                .background(colorResource(id = R.color.red_ee483c))
        )

        // Writing inputState first makes the field show the edit, since TextField only displays
        // the value passed in; onChange then forwards the same string. The transparent background
        // and indicator colors let the row's gray rounded background show through with no
        // underline.
        TextField(value = inputState, onValueChange = {
            inputState = it
            onChange(it)
        }, singleLine = true, placeholder = {
            Text(placeholder, color = colorResource(id = R.color.gray_999999), fontSize = 15.sp)
        }, colors = TextFieldDefaults.textFieldColors(
            textColor = Color.Black,
            backgroundColor = Color.Transparent,
            cursorColor = Color.Black,
            focusedIndicatorColor = Color.Transparent,            // 聚焦时的颜色
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        )
        )
    }
}
