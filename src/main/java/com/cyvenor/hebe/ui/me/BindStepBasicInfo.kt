/*
 * Function object that binds a view through FragmentStepBasicInfoBinding's bind.
 */
package com.cyvenor.hebe.ui.me

import android.view.View
import com.cyvenor.hebe.databinding.FragmentStepBasicInfoBinding

internal object BindStepBasicInfo : (View) -> FragmentStepBasicInfoBinding by FragmentStepBasicInfoBinding::bind
