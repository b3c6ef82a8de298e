/*
 * Supplies view state during a walk of the view hierarchy. getViewInfo reports whether a TV-type
 * device found no output device. collectRootViews gathers the distinct root views of registered
 * volume devices whose views are attached, shown and not hidden by a transparent ancestor. It
 * orders those roots by ascending Z and passes each, together with the delegate processor, to the
 * visitor, which must be a ViewTreeWalker.
 */
package viewability;

import android.view.View;
import android.view.ViewParent;

import device.DeviceCategory;
import device.HdmiAudioState;
import device.VolumeDevice;

import display.DisplayHolder;
import display.ReceiverHolder;
import app.bindingadapter.ResultUtils;
import registry.VolumeDeviceRegistry;
import system.SystemServices;
import walker.ViewTreeWalker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewInfoProvider implements ViewStateProcessor {
    public final ViewStateProcessor delegate;

    public ViewInfoProvider(ViewHierarchyProcessor wrappedInfoProvider) {
        this.delegate = wrappedInfoProvider;
    }

    @Override
    public JSONObject getViewInfo(View view) {
        boolean noOutputDevice = false;
        JSONObject state = DisplayHolder.createState(0, 0, 0, 0);
        HdmiAudioState detect = ReceiverHolder.outputStatus;

        // Only TV devices report a detected output device status
        int currentModeType = SystemServices.uiModeManager.getCurrentModeType();
        // Mode type 4 (television) maps to CTV, 1 to MOBILE, and anything else to OTHER. For
        // example, mode 4 uses ReceiverHolder.outputStatus, while mode 1 gives UNKNOWN, so
        // noOutputDevice stays false.
        HdmiAudioState status = DeviceCategory.CTV == (currentModeType != 1 ? currentModeType != 4 ? DeviceCategory.OTHER : DeviceCategory.CTV : DeviceCategory.MOBILE) ? ReceiverHolder.outputStatus : HdmiAudioState.UNKNOWN;
        switch (status) {
            case NOT_DETECTED:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        try {
            state.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            ResultUtils.logError(e, "Error with setting output device status");
        }
        return state;
    }

    @Override
    public void collectRootViews(View view, JSONObject jsonObject, ViewStateProcessor.ChildVisitor visitor, boolean useTransitional, boolean includeFullViewInfo) {
        ArrayList rootViews = new ArrayList();
        VolumeDeviceRegistry instance = VolumeDeviceRegistry.instance;
        if (instance != null) {
            Collection<VolumeDevice> collection = Collections.unmodifiableCollection(instance.devices);
            // Keyed by identity so a root view shared by several devices is collected only once;
            // the map is sized from the device count.
            IdentityHashMap identityHashMap = new IdentityHashMap((collection.size() * 2) + 3);
            devices:
            for (VolumeDevice volumeDevice : collection) {
                View view2 = (View) volumeDevice.viewRef.get();
                // Devices whose view reference yields null, or whose view is detached from a
                // window or not shown, are passed over.
                if (!(view2 == null || !view2.isAttachedToWindow() || !view2.isShown())) {
                    View view3 = view2;
                    while (view3 != null) {
                        // Skip views under a fully transparent ancestor
                        if (view3.getAlpha() == 0.0f) {
                            continue devices;
                        }
                        ViewParent parent = view3.getParent();
                        view3 = parent instanceof View ? (View) parent : null;
                    }
                    View rootView = view2.getRootView();
                    if (!(rootView == null || identityHashMap.containsKey(rootView))) {
                        identityHashMap.put(rootView, rootView);
                        // Keep root views sorted by ascending Z
                        float z = rootView.getZ();
                        int size = rootViews.size();
                        // Steps back past roots with a higher Z, so roots with equal Z keep their
                        // arrival order. For example, with Z values [0, 2], a root at Z 1 is
                        // inserted at index 1, giving [0, 1, 2].
                        while (size > 0 && ((View) rootViews.get(size - 1)).getZ() > z) {
                            size--;
                        }
                        rootViews.add(size, rootView);
                    }
                }
            }
        }
        // Visits the roots from lowest to highest Z, handing each the delegate processor and the
        // includeFullViewInfo flag.
        Iterator it = rootViews.iterator();
        while (it.hasNext()) {
            View view4 = (View) it.next();
            ((ViewTreeWalker) visitor).visit(view4, this.delegate, jsonObject, includeFullViewInfo);
        }
    }
}
