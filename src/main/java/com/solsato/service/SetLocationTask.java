/*
 * Builds the ReqSetLocation parameter map from the stored coordinates, location text, grid and
 * flag, and creates SetLocationService with it on a worker thread, passing that service's result
 * to the callback.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.util.ResultCallback;

import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

final class SetLocationTask implements Runnable{
    final SWRequestData data;
    final double x;
    final double y;
    final String location;
    final String grid;
    final int flag;
    final ResultCallback callback;

    SetLocationTask(SWRequestData data, double x, double y, String location, String grid, int flag, ResultCallback callback) {
        this.data = data;
        this.x = x;
        this.y = y;
        this.location = location;
        this.grid = grid;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            PropertyInfoEntity entity = data.getCurrentPropertyInfoEntity();
            // With no current property nothing is sent and the callback is not invoked; the two
            // XML exceptions are only printed.
            if (entity != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("action", "ReqSetLocation");
                // Coordinates are written with Double.toString, so 12.5 becomes 12.5 and 3 becomes
                // 3.0.
                map.put("x", x + "");
                map.put("y", y + "");
                map.put("locat", location);
                map.put("grid", grid);
                // The int flag is sent as its decimal text.
                map.put("vFlag", flag + "");
                SetLocationService service = new SetLocationService(data, map);
                callback.result(service.getResult());
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
