/*
 * Screens that share one instance of this view model observe the same LoginBean. The value stays
 * null until something sets it. The field is final, so observers stay attached to one LiveData.
 */
package com.belnono.common.model;

import androidx.lifecycle.MutableLiveData;

import com.belnono.money.my.api.bean.LoginBean;

/**
 * Holds the current login state for the SDK's screens to observe.
 */
public class LoginViewModel extends BaseViewModel {

    private final MutableLiveData<LoginBean> liveData = new MutableLiveData<>();

    public MutableLiveData<LoginBean> getLiveData() {
        return liveData;
    }
}
