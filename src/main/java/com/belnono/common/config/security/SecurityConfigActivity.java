/*
 * Abstract base for configuration screens whose window content is marked secure; subclasses still
 * provide whatever ConfigActivity requires.
 */
package com.belnono.common.config.security;

import android.os.Bundle;
import android.view.WindowManager;

import com.belnono.common.config.ConfigActivity;

/** A ConfigActivity whose window is secure: no screenshots or screen recording of its content. */
public abstract class SecurityConfigActivity extends ConfigActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate, so the window is already secure when the base
        // class and subclass set up their content.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }
}
