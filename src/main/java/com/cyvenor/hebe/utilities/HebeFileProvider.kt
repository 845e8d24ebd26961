package com.cyvenor.hebe.utilities

import androidx.core.content.FileProvider

/**
 * 文件提供者
 * Uri.fromFile的替代方案
 */
class HebeFileProvider : FileProvider()
