/*
 * Abstract subtype of ConfigActivity that adds no members of its own.
 */
package com.belnono.common.config;

public abstract class ConfigWebActivity extends ConfigActivity {
}
