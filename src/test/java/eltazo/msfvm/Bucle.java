package eltazo.msfvm;

import java.time.Duration;

import org.robolectric.shadows.ShadowLooper;

/** The host's main loop for the tests: runs the main looper in step with the clock. */
final class Bucle {
    interface Condicion {
        boolean cumple() throws Exception;
    }

    private Bucle() {
    }

    /** Runs the main looper until the condition holds or ms (real milliseconds) are up; returns it. */
    static boolean hasta(Condicion condicion, long ms) throws Exception {
        long fin = System.currentTimeMillis() + ms;
        while (!condicion.cumple()) {
            if (System.currentTimeMillis() > fin) {
                return false;
            }
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(10));
            Thread.sleep(2);
        }
        return true;
    }
}
