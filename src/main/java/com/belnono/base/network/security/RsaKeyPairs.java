/*
 * A single shared list of key pairs, empty until something adds to it.
 */
package com.belnono.base.network.security;

import com.belnono.base.network.security.model.SecretKeyModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pool of key pairs. No key is built in: the pool is filled only by the security platform's
 * answer ({@link SecurityRuleFactory#init}).
 */
public class RsaKeyPairs {

    /**
     * CopyOnWriteArrayList copies on every write, so a reader iterating it sees a fixed snapshot
     * even while keys are added from another thread.
     */
    public static final List<SecretKeyModel> SECRET_KEYS = new CopyOnWriteArrayList<>();
}
