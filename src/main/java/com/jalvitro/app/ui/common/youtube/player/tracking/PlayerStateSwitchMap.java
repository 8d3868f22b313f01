/*
 * Maps PlayerState ordinals to case numbers in a table filled by the static initializer. ENDED
 * maps to 1, PAUSED to 2 and PLAYING to 3. All other states, UNSTARTED included, stay 0.
 */
package com.jalvitro.app.ui.common.youtube.player.tracking;

// Ordinal-to-case lookup for switches over PlayerState.
public final class PlayerStateSwitchMap {
    /**
     * PlayerState is written fully qualified because this file has no import for it.
     */
    public static final int[] $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState =
            new int[com.jalvitro.app.ui.common.youtube.player.PlayerState.values().length];

    static {
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState[com.jalvitro.app.ui.common.youtube.player.PlayerState.ENDED.ordinal()] = 1;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState[com.jalvitro.app.ui.common.youtube.player.PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState[com.jalvitro.app.ui.common.youtube.player.PlayerState.PLAYING.ordinal()] = 3;
    }
}
