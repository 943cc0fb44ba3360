// Stand-in for the B4A runtime: the base of the class modules (their BA and IsInitialized).
package anywheresoftware.b4a;

public interface B4AClass {
    boolean IsInitialized();

    BA getActivityBA();

    abstract class ImplB4AClass implements B4AClass {
        /** Set by the module's innerInitialize; null until Initialize was called. */
        protected BA ba;

        @Override
        public boolean IsInitialized() {
            return ba != null;
        }

        /** A BA that has an activity: the instance's own, else its module's current activity BA. */
        @Override
        public BA getActivityBA() {
            if (ba.activity == null && ba.sharedProcessBA.activityBA != null) {
                BA activityBA = ba.sharedProcessBA.activityBA.get();
                if (activityBA != null) {
                    return activityBA;
                }
            }
            return ba;
        }
    }
}
