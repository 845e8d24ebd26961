/*
 * Holds optional control-panel callbacks for speed-up, seekbar start and stop, and fullscreen.
 * Each onX call stores its lambda and replaces any earlier one, and callbacks that are never set
 * stay null for the caller to skip.
 */
package org.cyvenor.player.i

class ControlPanelListenerBuilder {

    internal var speedUp: ((isSpeedUp: Boolean) -> Unit)? = null
    internal var startTrackingTouch: ((Int) -> Unit)? = null
    /**
     * Unlike the start callback, which gets one Int, this one gets both the seekbar value and the
     * video position.
     */
    internal var stopTrackingTouch: ((seekbarCallback: Int, videoPosition: Int) -> Unit)? = null
    internal var fullscreen: (() -> Unit)? = null

    /**
     * 快进回调
     * [isSpeedUp ] 是否快进
     */
    fun onSpeedUp(action: (isSpeedUp: Boolean) -> Unit) {
        speedUp = action
    }

    fun onStartTrackingTouch(action: (seekbarCallback: Int) -> Unit) {
        startTrackingTouch = action
    }

    /**
     * 停止拖拽
     * [seekbarCallback ] seekbar 回调
     * [videoPosition ] 视频进度
     */
    fun onStopTrackingTouch(action: (seekbarCallback: Int, videoPosition: Int) -> Unit) {
        stopTrackingTouch = action
    }

    /**
     * Takes no arguments.
     */
    fun onFullscreen(action: () -> Unit) {
        fullscreen = action
    }
}
