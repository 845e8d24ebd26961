/*
 * Base class for IParamProvider implementations that adds no behaviour of its own.
 */
package com.belnono.report.api;

public abstract class AbstractParamProvider implements IParamProvider {

    private String TAG = AbstractParamProvider.class.getSimpleName();
}
