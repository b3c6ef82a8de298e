/*
 * Runs one-time process startup, guarded by the initialized flag on the shared initState. preInit
 * hands a VolumeObserver to the Controller singleton, registers activity lifecycle callbacks when
 * given an Application, and fills static holders with the UI mode manager, display density and
 * window manager. It also registers an HDMI audio plug receiver and works out the initial
 * foreground state. Setting initState.initialized also makes CollectionExtractor.extract read
 * children from an item's parent, so that extractor behaves differently after the first preInit
 * call.
 */
package app.startup;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.gms.internal.measurement.X2_2;

import app.audio.VolumeObserver;

import app.convert.VolumeConverter;

import app.device.UiModeHolder;

import app.tracking.ActivityTracker;
import app.tracking.Controller;
import app.tracking.ContextHolder;
import app.tracking.ForegroundMonitor;
import app.tracking.ProcessStateCallbacks;

import app.media.HdmiAudioState;

import app.display.DisplayHolder;
import app.display.HdmiAudioReceiver;
import app.display.ReceiverHolder;

public final class AppInitializer {
    public static final CollectionExtractor initState = new CollectionExtractor();

    public static void preInit(Context context) {
        CollectionExtractor cache = initState;
        Context appContext = context.getApplicationContext();
        X2_2.a(appContext, "Application Context cannot be null");
        // Run-once guard: the flag is set before any wiring, so later calls return without
        // re-registering receivers or callbacks.
        if (!cache.initialized) {
            cache.initialized = true;
            Controller controller = Controller.getInstance();
            VolumeConverter converter = new VolumeConverter();
            // The no-argument Handler binds to the calling thread's Looper and throws if that
            // thread has none, so preInit needs a Looper thread.
            Handler handler = new Handler();
            controller.volumeObserver = new VolumeObserver(handler, appContext, converter, controller);

            ActivityTracker instance = ActivityTracker.instance;
            boolean isApplication = appContext instanceof Application;
            // With a plain Context rather than an Application, neither ActivityTracker nor the
            // process callbacks below receive lifecycle events.
            if (isApplication) {
                ((Application) appContext).registerActivityLifecycleCallbacks(instance);
            }
            UiModeHolder.uiModeManager = (UiModeManager) appContext.getSystemService("uimode");

            WindowManager windowManager = DisplayHolder.windowManager;

            // Density comes from the application context's resources, so it reflects the display
            // metrics at startup only.
            DisplayHolder.density = appContext.getResources().getDisplayMetrics().density;
            DisplayHolder.windowManager = (WindowManager) appContext.getSystemService("window");

            HdmiAudioState hdmiAudioState = ReceiverHolder.hdmiAudioState;
            IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
            appContext.registerReceiver(new HdmiAudioReceiver(), intentFilter);
            ContextHolder.instance.context = appContext.getApplicationContext();
            ForegroundMonitor monitor = ForegroundMonitor.instance;
            // The monitor has its own registered flag, so its callbacks are registered at most
            // once, even apart from the initState guard.
            if (!monitor.registered) {
                ProcessStateCallbacks processStateCallbacks = monitor.processCallbacks;
                processStateCallbacks.getClass();
                if (isApplication) {
                    ((Application) appContext).registerActivityLifecycleCallbacks(processStateCallbacks);
                }
                processStateCallbacks.monitor = monitor;
                processStateCallbacks.started = true;
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; failing that,
                // isForegroundProcess() decides.
                processStateCallbacks.foreground = (runningAppProcessInfo.importance == 100) || processStateCallbacks.isForegroundProcess();
                // The computed state is dispatched once now, so listeners learn it without waiting
                // for a lifecycle event.
                processStateCallbacks.dispatch(processStateCallbacks.foreground);
                monitor.foreground = processStateCallbacks.foreground;
                monitor.registered = true;
            }
        }
    }
}
