/*
 * Abstract subtype of ConfigFragment, keeping its view type parameter and adding nothing.
 */
package com.belnono.common.config;

import android.view.View;

public abstract class ConfigWebFragment<D extends View> extends ConfigFragment<D> {
}
