// Stand-in for the SEP2P camera SDK's callback service (not served by any registry): it hands
// camera events (alarms) and LAN search results to the interfaces set here. The stand-in cameras
// raise no alarms and no LAN search is started, so neither is called.
package com.example.samplesep2p_appsdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CallbackService extends Service {
    public interface IEvent {
        void onEvent(String did, int event, int param);
    }

    public interface ILANSearch {
        void onLANSearch(byte[] strDID, int len);
    }

    static IEvent eventInterface;
    static ILANSearch lanSearchInterface;

    public static void setEventInterface(IEvent event) {
        eventInterface = event;
    }

    public static void setLANSearchInterface(ILANSearch search) {
        lanSearchInterface = search;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
