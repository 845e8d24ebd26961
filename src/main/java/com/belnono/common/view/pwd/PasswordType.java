package com.belnono.common.view.pwd;

/**
 * Characters a {@link GridPasswordView} accepts.
 */
public enum PasswordType {
    /** digits only */
    NUMBER
}
