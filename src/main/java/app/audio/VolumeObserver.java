/*
 * Turns system volume changes into device volume commands. onChange reads the current music-stream
 * level as a 0–1 ratio through computeVolumeRatio, compares it with the ratio stored in volume,
 * and on a difference calls pushVolume. pushVolume hands the ratio to the Controller passed to the
 * constructor, and that sends it to each device in the controller's registry. The volume field is
 * the only state shared between these calls and starts at 0, so a reading of 0 never causes a
 * push.
 */
package app.audio;

import app.push.AppUtils;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import device.VolumeDevice;

import java.util.Collections;
import java.util.Iterator;

import handle.DeviceHandle;
import volume.Controller;
import volume.VolumeDeviceRegistry;
import volume.VolumeDispatcher;

public final class VolumeObserver extends ContentObserver {

    public final AudioManager audioManager;

    public final Context context;

    public final VolumeListener volumeSink;

    public final AppUtils volumeSource;

    /**
     * Last ratio pushed. It is compared with each new reading, so repeated notifications at the
     * same level send nothing.
     */
    public float volume;

    public VolumeObserver(
            Handler handler,
            Context context,
            AppUtils appUtils,
            Controller volumeController) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeSource = appUtils;
        this.volumeSink = volumeController;
    }

    public final float computeVolumeRatio() {
        // Music stream volume as a fraction of its maximum, capped at 1
        AudioManager audioManager = this.audioManager;
        int streamVolume = audioManager.getStreamVolume(3);
        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
        // Throws NullPointerException here if volumeSource is null, before any stream values are
        // used.
        this.volumeSource.getClass();
        float f = 0.0f;
        // A zero maximum or a zero level leaves the result at 0, which also avoids dividing by
        // zero. Example: level 7 of maximum 15 gives 0.4667, while any ratio above 1 becomes
        // f2/f2, exactly 1.
        if (streamMaxVolume > 0 && streamVolume > 0) {
            float f2 = (float) streamVolume / streamMaxVolume;
            f = f2 > 1.0f ? f2 / f2 : f2;
        }
        return f;
    }

    public final void pushVolume() {
        float f = this.volume;
        // The cast succeeds because the constructor stores its Controller argument in volumeSink.
        Controller controller = (Controller) this.volumeSink;
        controller.volume = f;
        // Falls back to the shared registry singleton when the controller has no registry yet, and
        // keeps it for later calls.
        if (controller.registry == null) {
            controller.registry = VolumeDeviceRegistry.INSTANCE;
        }
        // Walks a read-only view of the registry's devices and sends setDeviceVolume with the same
        // ratio to each device handle's target.
        Iterator it = Collections.unmodifiableCollection(controller.registry.devices).iterator();
        while (it.hasNext()) {
            DeviceHandle deviceHandle = ((VolumeDevice) it.next()).deviceHandle;
            VolumeDispatcher.INSTANCE.dispatch(deviceHandle.getTarget(), "setDeviceVolume", f);
        }
    }

    @Override
    public final void onChange(boolean z) {
        super.onChange(z);
        float computeVolumeRatio = computeVolumeRatio();
        // Exact float comparison: only a change in the computed ratio triggers a push.
        if (computeVolumeRatio != this.volume) {
            this.volume = computeVolumeRatio;
            pushVolume();
        }
    }
}
