// Stand-in for the B4A XUI Views utilities code module (compiled into the app's package), written
// from the app's callers: main runs its _process_globals, and modules only declare fields of it.
package eltazo.msfvm;

public class xuiviewsutils {

    public static String _process_globals() {
        return "";
    }
}
