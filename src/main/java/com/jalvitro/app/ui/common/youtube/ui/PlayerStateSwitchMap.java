/*
 * Maps PlayerState ordinals to case numbers, built once when the class initializes. ENDED maps to
 * 1, PAUSED to 2 and PLAYING to 3. Every other state reads 0.
 */
package com.jalvitro.app.ui.common.youtube.ui;

import com.jalvitro.app.ui.common.youtube.player.PlayerState;

// Ordinal-to-case lookup for switches over PlayerState.
public final class PlayerStateSwitchMap {
    /**
     * Sized from values().length, so any PlayerState ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState = new int[PlayerState.values().length];

    static {
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState[PlayerState.ENDED.ordinal()] = 1;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState[PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState[PlayerState.PLAYING.ordinal()] = 3;
    }
}
