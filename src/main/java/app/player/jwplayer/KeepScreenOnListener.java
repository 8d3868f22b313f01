package app.player.jwplayer;

import android.view.Window;
import android.view.WindowManager;

import com.longtailvideo.jwplayer.JWPlayerView;

import e.l.a.o.g1.e0;
import e.l.a.o.g1.i_2;
import e.l.a.o.g1.j0;
import e.l.a.o.g1.j_2;
import e.l.a.o.g1.m_2;
import e.l.a.o.g1.r0;
import e.l.a.o.g1.s0;
import e.l.a.o.m0;
import e.l.a.o.n0;
import e.l.a.o.n_2;
import e.l.a.o.z;

// Toggles FLAG_KEEP_SCREEN_ON on the window according to player events.
public class KeepScreenOnListener implements s0, r0, e0,
        j0, j_2, i_2, e.l.a.o.g1.e_2, m_2, e.l.a.o.g1.f_2 {

    public Window window;


    /**
     * The window is stored after registration, so an event delivered during registration would
     * reach setKeepScreenOn with a null window.
     */
    public KeepScreenOnListener(JWPlayerView videoView, Window window) {
        videoView.a((s0) this);
        videoView.a((r0) this);
        videoView.a((e0) this);
        videoView.a((j0) this);
        videoView.a((j_2) this);
        videoView.a((i_2) this);
        videoView.a((e.l.a.o.g1.e_2) this);
        videoView.a((e.l.a.o.g1.f_2) this);

        this.window = window;

    }

    /**
     * Adding or clearing the flag twice has no further effect, so repeated events are harmless.
     */
    public final void setKeepScreenOn(boolean enabled){
        if (enabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void a(e.l.a.o.e0 e0Var) {
        setKeepScreenOn(false);
    }

    @Override
    public void a(e.l.a.o.j_2 j_2Var) {
        // One of only two events that turn the flag on; every other handled event turns it off.
        setKeepScreenOn(true);
    }

    @Override
    public void a(e.l.a.o.i_2 i_2Var) {
        setKeepScreenOn(false);
    }

    @Override
    public void a(e.l.a.o.e_2 e_2Var) {
        setKeepScreenOn(false);
    }

    @Override
    public void a(n_2 n_2Var) {
        setKeepScreenOn(false);
    }

    @Override
    public void a(e.l.a.o.f_2 f_2Var) {
        setKeepScreenOn(false);
    }

    @Override
    public void a(z zVar) {
        setKeepScreenOn(false);
    }

    @Override
    public void a(m0 m0Var) {
        setKeepScreenOn(false);
    }

    @Override
    public void a(n0 n0Var) {
        setKeepScreenOn(true);
    }
}
