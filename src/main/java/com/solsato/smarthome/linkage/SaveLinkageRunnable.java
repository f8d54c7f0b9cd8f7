/*
 * Builds and sends the linkage save request from the fragment's current form state. It sets the
 * name, weekdays, time window, match mode, the slave (a device list or a scene) and the condition
 * list on a BaseSocketService. It then sends the request, and the answer arrives at
 * SaveLinkageResponseHandler. The fragment fields must be filled before run is called.
 */
package com.solsato.smarthome.linkage;

import com.solsato.service.TypeOfServiceEmun;
import com.solsato.service.BaseSocketService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

    class SaveLinkageRunnable implements Runnable {

    final AddLinkageFragment fragment;

       SaveLinkageRunnable( AddLinkageFragment fragment) {
          this.fragment=fragment;
        }

        @Override
        public void run() {
            try {
                // 保存联动
                BaseSocketService service = new BaseSocketService(
                        fragment.requestData,
                        new SaveLinkageResponseHandler(this));
                service.putParam("action", "ReqLinkageAdd");
                // The id, sc_id and vFlag of a linkage are sent only when fragment.linkage is set.
                if (fragment.linkage != null) {
                    service.putParam("id", fragment.linkage.getId() + "");
                    service.putParam("sc_id", fragment.linkage.getGrid()
                            + "");
                    service.putParam("vFlag", fragment.linkage.getvFlag());
                }
                service.putParam("name",
                        fragment.add_linkage_name.getText().toString());
                // 获取每周各天的选择情况
                if (fragment.selectedWeeks!= null) {
                    // Example: selectedWeeks {true,false,true} builds ",1,0,1", and substring(1)
                    // drops the leading comma to give "1,0,1".
                    StringBuffer sb = new StringBuffer();
                    for (boolean b : fragment.selectedWeeks) {
                        sb.append("," + (b ? 1 : 0));
                    }
                    String week = sb.substring(1);
                    service.putParam("day", week);
                }
                // 获取开始时间
                if (fragment.startTime != 0) {
                    service.putParam("stime",
                            fragment.timeFormat.format(new Date(fragment.startTime)) + ":00");
                } else {
                    service.putParam("stime", "0");
                }

                // 获取结束时间
                if (fragment.endTime != 0) {
                    service.putParam("etime",
                            fragment.timeFormat.format(new Date(fragment.endTime)) + ":00");
                } else {
                    service.putParam("etime", "0");
                }

                // 获取条件类型（所有条件满足时为1，任一条件满足时为0）
                service.putParam("type", fragment.anyConditionMatches ? "0": "1");

                // slaveIsDevice is set by SlaveTypeSelectListener: position 0 means devices and
                // any other position means a scene.
                if (fragment.slaveIsDevice) {

                    // 设备联动，D 列表
                    HashMap <String,Object> deviceIds = new HashMap <String,Object>();

                    service.putParam("DS", deviceIds);

                    // applyViewState supplies the selected devices, and D is added only when that
                    // list is not empty.
                    List dList = fragment.applyViewState();

                    if (dList.size() != 0) {
                        deviceIds.put("D", dList);
                    }
                } else {
                    // This branch needs fragment.slaveScene to be set, because its id is read
                    // without a check.
                    service.putParam("sc_id",
                            fragment.slaveScene.getId() + "");
                }

                // 条件列表
                HashMap <String,Object> conis = new HashMap <String,Object>();
                service.putParam("CONDIS", conis);
                service.putParam("delay", "0");
                // buildConditionMaps receives the service. CONDI is added only when it returns at
                // least one condition.
                List conditions = fragment.buildConditionMaps(service);
                if (conditions.size() != 0) {
                    conis.put("CONDI", conditions);
                }
                // The request goes out under the RequestConfigInfoUpdate service id.
                service.sendCommand(TypeOfServiceEmun.RequestConfigInfoUpdate
                        .serviceId());
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (TransformerException e) {
                e.printStackTrace();
            }
        }
    }
