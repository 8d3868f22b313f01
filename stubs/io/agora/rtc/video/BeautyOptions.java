package io.agora.rtc.video;

/**
 * Stand-in for Agora RTC 3.x's BeautyOptions (Maven Central serves only the 4.x SDK, whose classes
 * are in io.agora.rtc2): the beauty filter's contrast level and its lightening, smoothness and
 * redness.
 */
public class BeautyOptions {
    public int lighteningContrastLevel;
    public float lighteningLevel;
    public float smoothnessLevel;
    public float rednessLevel;

    public BeautyOptions(int lighteningContrastLevel, float lighteningLevel, float smoothnessLevel, float rednessLevel) {
        this.lighteningContrastLevel = lighteningContrastLevel;
        this.lighteningLevel = lighteningLevel;
        this.smoothnessLevel = smoothnessLevel;
        this.rednessLevel = rednessLevel;
    }
}
