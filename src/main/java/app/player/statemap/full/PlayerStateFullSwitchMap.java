/*
 * Holds two lookup tables that turn a PlayerState ordinal into a case number, both filled once in
 * the static initializer. Each array is sized to the number of PlayerState constants. Any constant
 * not assigned keeps the default 0. The first table numbers four states from 1 and the second
 * numbers seven states from 1, each in its own order.
 */
package app.player.statemap.full;

import com.jalvitro.app.ui.common.youtube.player.PlayerState;

// Ordinal-to-case lookups for the two switches over PlayerState.
public final class PlayerStateFullSwitchMap {
    /**
     * BUFFERING, VIDEO_CUED and UNKNOWN are not set here, so their slots read 0.
     */
    public static final int[] $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState = new int[PlayerState.values().length];
    /**
     * Declared blank final and assigned in the static block after the first table is filled.
     */
    public static final int[] $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState$;

    static {
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState[PlayerState.ENDED.ordinal()] = 1;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState[PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState[PlayerState.PLAYING.ordinal()] = 3;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState[PlayerState.UNSTARTED.ordinal()] = 4;
        // Here PLAYING maps to 1, while in the first table it maps to 3. The two tables are not
        // interchangeable.
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState$ = new int[PlayerState.values().length];
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState$[PlayerState.PLAYING.ordinal()] = 1;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState$[PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState$[PlayerState.VIDEO_CUED.ordinal()] = 3;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState$[PlayerState.BUFFERING.ordinal()] = 4;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState$[PlayerState.UNSTARTED.ordinal()] = 5;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState$[PlayerState.UNKNOWN.ordinal()] = 6;
        $SwitchMap$com$tutoring$app$ui$common$youtube$player$PlayerState$[PlayerState.ENDED.ordinal()] = 7;
    }
}
