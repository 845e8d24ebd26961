package com.belnono.common.model;

import androidx.lifecycle.ViewModel;

/**
 * Base of the SDK's view models (created through ViewModelProviders with the default factory).
 */
public class BaseViewModel extends ViewModel {
}
