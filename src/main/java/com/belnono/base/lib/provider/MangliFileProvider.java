/*
 * Subclasses the AndroidX FileProvider without overriding anything, so it keeps all its behaviour.
 */
package com.belnono.base.lib.provider;

import androidx.core.content.FileProvider;

public class MangliFileProvider extends FileProvider {

}
