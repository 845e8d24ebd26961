/*
 * Empty ViewModel base type with no members of its own.
 */
package com.cyvenor.hebe.core.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

}
