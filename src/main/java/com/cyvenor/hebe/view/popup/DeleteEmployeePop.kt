/*
 * Shows an employee's avatar, name and phone number and asks whether to remove that employee.
 * Confirming does not close the popup; it passes the popup itself to the ensure callback.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadCircleImage
import com.cyvenor.hebe.data.EmployeeBean
import com.cyvenor.hebe.databinding.PopDeleteEmployeeBinding

// 删除员工弹窗
class DeleteEmployeePop(
    ctx: Context,
    private val model: EmployeeBean,
    private val ensure: (pop: DeleteEmployeePop) -> Unit,
) : CenterPopupView(ctx) {
    private val binding by binding(PopDeleteEmployeeBinding::bind)

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            ivAvatar.loadCircleImage(model.avatar)
            tvName.text = model.userName
            tvPhone.text = model.mobile
            ivClose.clickLimit { dismiss() }
            tvEnsure.clickLimit {
                // The caller has to dismiss the popup, so it can keep it open until its own work
                // finishes; only the close icon dismisses it from inside.
                ensure(this@DeleteEmployeePop)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_delete_employee
}
