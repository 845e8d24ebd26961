package com.cyvenor.hebe.ui.scheme

object AppStatus {

    var isAlive = false
}
