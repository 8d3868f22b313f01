/*
 * Holds shared read-only RTC settings in a companion: encoder dimension choices, three integer
 * modes and one BeautyOptions instance.
 */
package app.livesession

import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoEncoderConfiguration

class RtcConfig {
    companion object {
        /**
         * Sizes run from smallest to largest, so a higher index picks a larger size; index 4 is
         * built explicitly as 960x540.
         */
        val videoDimensions = arrayOf(
            VideoEncoderConfiguration.VD_320x240,
            VideoEncoderConfiguration.VD_480x360,
            VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.VD_640x480,
            VideoEncoderConfiguration.VideoDimensions(960, 540),
            VideoEncoderConfiguration.VD_1280x720)

        val modes = intArrayOf(
            0,
            1,
            2
        )
        val beautyOptions = BeautyOptions(1, 0.7f, 0.5f, 0.1f)
    }
}
