// Stand-in for the B4A runtime: the service modules' helper (foreground state) and StarterHelper,
// which makes the starter service run its Service_Create and Service_Start before any other
// module (activity or service) continues its creation, and (as a release build does) hands an
// exception no code caught to the starter's Application_Error.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Called once per service module when its process BA is made; nothing is shared to prepare here. */
    public static void init() {
    }

    public void StartForeground(int id, Notification notification) {
        service.startForeground(id, notification);
    }

    public void StopForeground(int id) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        /** True once the starter service ran Service_Create and Service_Start (or there is none). */
        private static boolean starterReady;
        private static boolean starterRequested;
        /** Creations waiting for the starter service, run in order once it is ready. */
        private static final ArrayList<Runnable> waiting = new ArrayList<>();
        private static Runnable running;
        /** Service modules whose Service_Create waits for the starter. */
        private static final ArrayList<BA> deferredCreates = new ArrayList<>();

        private static Class<?> starterClass() {
            try {
                return Class.forName(BA.packageName + ".starter");
            } catch (ClassNotFoundException e) {
                return null;
            }
        }

        private static boolean isStarter(BA processBA) {
            return processBA.className.equals(BA.packageName + ".starter");
        }

        /** Starts the starter service (once) unless it is ready; returns whether it was ready. */
        private static boolean ensureStarter(Context context) {
            if (starterReady) {
                return true;
            }
            Class<?> starter = starterClass();
            if (starter == null) {
                starterReady = true;
                return true;
            }
            if (!starterRequested) {
                starterRequested = true;
                context.startService(new Intent(context, starter));
            }
            return false;
        }

        /**
         * Called from an activity's onCreate: true when the activity may continue (it posts its own
         * layout wait); false when the starter service is started first and waitForLayout runs once
         * the starter is ready.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean isFirst) {
            if (ensureStarter(activity)) {
                return true;
            }
            waiting.add(waitForLayout);
            return false;
        }

        /** Called from a service's onCreate: true when it may raise Service_Create now. */
        public static boolean startFromServiceCreate(BA processBA, boolean isFirst) {
            if (isStarter(processBA) || ensureStarter(BA.applicationContext)) {
                return true;
            }
            deferredCreates.add(processBA);
            return false;
        }

        /**
         * Called by the starter after Service_Create: true when the starter was asked for (by a
         * module, or started from outside); the starter stops itself when false.
         */
        public static boolean runWaitForLayouts() {
            starterRequested = true;
            return true;
        }

        /**
         * Called from a service's onStartCommand with its start handler: runs it now and returns
         * true when the starter is ready (for the starter itself, this start makes it ready and the
         * waiting creations run next); returns false when the service must wait (addWaitForLayout).
         */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (isStarter(processBA)) {
                handleStart.run();
                if (!starterReady) {
                    starterReady = true;
                    handleUncaughtExceptions(processBA);
                    BA.handler.post(StarterHelper::runWaiting);
                }
                return true;
            }
            if (deferredCreates.remove(processBA) || !ensureStarter(BA.applicationContext)) {
                return false;
            }
            handleStart.run();
            return true;
        }

        /**
         * An exception no code caught goes to the starter's Application_Error(Error, StackTrace)
         * when it has one; the handler that was there before (the system's, which ends the app)
         * gets it only when Application_Error returns True.
         */
        private static void handleUncaughtExceptions(BA starterBA) {
            if (!starterBA.subExists("application_error")) {
                return;
            }
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                B4AException error = new B4AException();
                error.setObject(e instanceof Exception ? (Exception) e : new RuntimeException(e));
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                Object seguir = starterBA.raiseEvent(null, "application_error", error, trace.toString());
                if (!Boolean.FALSE.equals(seguir) && previous != null) {
                    previous.uncaughtException(thread, e);
                }
            });
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
            if (starterReady) {
                BA.handler.post(StarterHelper::runWaiting);
            }
        }

        /** Called by a waiting service's runnable once its deferred create and start are done. */
        public static void removeWaitForLayout() {
            waiting.remove(running);
        }

        private static void runWaiting() {
            while (!waiting.isEmpty()) {
                running = waiting.get(0);
                running.run();
                waiting.remove(running);
            }
            running = null;
        }

        /** The start intent as the service's Service_Start gets it (a receiver's forwarded intent unwrapped). */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            if (intent != null && intent.hasExtra("b4a_internal_intent")) {
                intent = intent.getParcelableExtra("b4a_internal_intent", Intent.class);
            }
            return (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), intent);
        }

        /** Called from a service module's broadcast receiver: starts the service with the intent. */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground,
                Class<?> baClass) {
            if (foreground && Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }
}
