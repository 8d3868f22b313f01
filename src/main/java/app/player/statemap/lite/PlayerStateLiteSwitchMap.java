/*
 * Maps PlayerState ordinals to case numbers in a table built by the static initializer. ENDED maps
 * to 1, PAUSED to 2, PLAYING to 3 and UNSTARTED to 4. Every other state reads 0.
 */
package app.player.statemap.lite;

import com.jalvitro.app.ui.common.youtube.player.PlayerState;

// Ordinal-to-case lookup for switches over PlayerState.
public final class PlayerStateLiteSwitchMap {
    /**
     * Sized from values().length, so every constant's ordinal is a valid index, even for states
     * left unmapped.
     */
    public static final int[] $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState = new int[PlayerState.values().length];

    static {
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState[PlayerState.ENDED.ordinal()] = 1;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState[PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState[PlayerState.PLAYING.ordinal()] = 3;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState[PlayerState.UNSTARTED.ordinal()] = 4;
    }
}
