/*
 * Handles camera responses for IPCameraActivity, dispatching on msg.what. For every code except
 * 256, msg.obj carries the raw response bytes. These bytes are parsed with the com.p2p response
 * classes and copied into shared activity state such as wifiBean, alarmBean and lastStatus. After
 * storing a result, several cases send a small code (0 to 5) to the activity's searchHandler, so
 * that handler reads state that is already filled in. Code 256 instead reads the first camera's
 * status and either disconnects it or starts its video.
 */
package com.solsato.smarthome.ipcamera;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.p2p.MSG_GET_ALARM_INFO_RESP;
import com.p2p.MSG_GET_CURRENT_WIFI_RESP;
import com.p2p.MSG_GET_REMOTE_REC_DAY_BY_MONTH_RESP;
import com.p2p.MSG_GET_REMOTE_REC_FILE_BY_DAY_RESP;
import com.p2p.MSG_START_PLAY_REC_FILE_RESP;
import com.p2p.REC_FILE_INFO;
import com.p2p.SEP2P_RESULT_WIFI_INFO;
import com.p2p.WifiBean;
import com.p2p.WifiScanBean;
import com.utility.Convert;

class IPCameraMessageHandler extends Handler {
    /**
     * Activity whose fields, camera objects and views every case reads and writes.
     */
    final IPCameraActivity activity;

    IPCameraMessageHandler(IPCameraActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void handleMessage(Message msg) {
        // Codes not listed here match no case and are ignored.
        switch (msg.what) {
            case 256: {
                // Only camera slot 0 is acted on. Status 5 or 8, and status 7, 3, 6 or 10, all
                // lead to disconnectDev. Status 11 starts streaming. Any other status leaves the
                // connection untouched.
                int status = activity.camObjs[0].getStatus();
                activity.camObjs[0].getDid();
                if (status == 5 || status == 8) {
                    activity.camObjs[0].disconnectDev();
                } else if (status == 7 || status == 3 || status == 6 || status == 10) {
                    activity.camObjs[0].disconnectDev();
                } else if (status == 11) {
                    // Both flags are set before setControlsEnabled, so it receives true. The
                    // camera is attached to view 0 before startVideo is called.
                    activity.videoRequested = true;
                    activity.streaming = true;
                    activity.setControlsEnabled(activity.videoRequested);
                    activity.videoViews[0].attachCamera(activity.camObjs[0]);
                    activity.camObjs[0].startVideo();
                }
                break;
            }
            case 305: {
                if (msg.obj != null) {
                    byte[] result = (byte[]) msg.obj;
                    activity.wifiBean = new WifiBean();
                    // Only the SSID, auth type, WEP key 1 and WPA PSK come from the response;
                    // every other field is set to a fixed 0 or an empty string.
                    MSG_GET_CURRENT_WIFI_RESP stget_currentwifi_resp = new MSG_GET_CURRENT_WIFI_RESP(result);
                    activity.wifiBean.setDid(activity.did);
                    activity.wifiBean.setEnable(1);
                    activity.wifiBean.setSsid(stget_currentwifi_resp.getChSSID());
                    activity.wifiBean.setChannel(0);
                    activity.wifiBean.setMode(0);

                    activity.wifiBean.setAuthtype(stget_currentwifi_resp.getnAuthtype());
                    activity.wifiBean.setEncryp(0);
                    activity.wifiBean.setKeyformat(0);
                    activity.wifiBean.setDefkey(0);
                    activity.wifiBean.setKey1(stget_currentwifi_resp.getChWEPKey1());
                    activity.wifiBean.setKey2("");
                    activity.wifiBean.setKey3("");
                    activity.wifiBean.setKey4("");
                    activity.wifiBean.setKey1_bits(0);
                    activity.wifiBean.setKey2_bits(0);
                    activity.wifiBean.setKey3_bits(0);
                    activity.wifiBean.setKey4_bits(0);
                    activity.wifiBean.setWpa_psk(stget_currentwifi_resp.getChWPAPsk());

                    // Both keys are printed as *** so their values never reach the console.
                    System.out.println("get currentwifi did=" + activity.did + ",ssid,[" + stget_currentwifi_resp.getChSSID()
                            + "],nAuthtype[" + stget_currentwifi_resp.getnAuthtype()
                            + "],WepKey[***],wpa psk[***]");
                    // Sent only after wifiBean is fully populated, so the receiver of code 1 sees
                    // the finished bean.
                    activity.searchHandler.sendEmptyMessage(1);
                }
                break;
            }
            case 309: {
                if (msg.obj != null) {
                    byte[] result = (byte[]) msg.obj;
                    // The response is a 4-byte little-endian record count followed by fixed
                    // 204-byte records.
                    byte countBytes[] = new byte[4];
                    byte wifiInfoBytes[] = new byte[204];
                    int num = 0;
                    if (result.length >= countBytes.length) {
                        System.arraycopy(result, 0, countBytes, 0, countBytes.length);
                        num = Convert.byteArrayToInt_Little(countBytes);
                    }
                    // The count is clamped to zero and to the records the buffer actually holds.
                    // Example: 412 bytes give (412 - 4) / 204 = 2, so a header claiming 5 yields
                    // 2. A buffer shorter than 4 bytes leaves num at 0, and the integer division
                    // also gives 0.
                    int available = (result.length - countBytes.length) / wifiInfoBytes.length;
                    num = Math.max(0, Math.min(num, available));
                    for (int i = 0; i < num; i++) {
                        // Record i starts at byte 4 + i * 204. The same scratch array is
                        // overwritten for each record.
                        System.arraycopy(result, 4 + i * 204, wifiInfoBytes, 0, wifiInfoBytes.length);
                        SEP2P_RESULT_WIFI_INFO tmp_wifiInfo = new SEP2P_RESULT_WIFI_INFO(wifiInfoBytes);
                        WifiScanBean bean = new WifiScanBean();
                        bean.setDid(activity.did);
                        bean.setSsid(tmp_wifiInfo.getSSID());
                        bean.setSecurity(tmp_wifiInfo.getAuthType());
                        // Both signal values arrive as strings; Integer.parseInt throws
                        // NumberFormatException if either is not a decimal integer.
                        bean.setDbm0(Integer.parseInt(tmp_wifiInfo.getdbmo()));
                        bean.setMac(tmp_wifiInfo.getMac());
                        bean.setMode(tmp_wifiInfo.getMode());
                        bean.setDbm1(Integer.parseInt(tmp_wifiInfo.getdbm1()));
                        System.out.println("obtain wifilist did=" + activity.did +
                                ",ssid,[" + tmp_wifiInfo.getSSID() +
                                "],authType,[" + tmp_wifiInfo.getAuthType() +
                                "],mac,[" + tmp_wifiInfo.getMac() + "],mode,[" + tmp_wifiInfo.getMode() + "]," +
                                "dbmo,[" + tmp_wifiInfo.getdbmo() + "],dbm1,[" + tmp_wifiInfo.getdbm1() + "]");
                    }
                    // Code 2 is sent once after the loop, even when num is 0.
                    activity.searchHandler.sendEmptyMessage(2);
                }
                break;
            }
            case 385: {
                if (msg.obj != null) {
                    byte[] result = (byte[]) msg.obj;
                    // Parsed through setData rather than a constructor. The response carries four
                    // indexed md areas, 0 to 3.
                    MSG_GET_ALARM_INFO_RESP alermresp = new MSG_GET_ALARM_INFO_RESP();
                    alermresp.setData(result);
                    // Writes into the existing alarmBean, so any field not set here keeps its
                    // earlier value.
                    activity.alarmBean.setDid(activity.did);
                    System.out.println("alarm_info_resp MDEnable=" + alermresp.get_md_alarm(0) + "," + alermresp.get_md_alarm(1) + "," + alermresp.get_md_alarm(2) +
                            "," + alermresp.get_md_alarm(3) + ",getnMDSensitivity=" + alermresp.get_md_sensitivity(0) + ","
                            + alermresp.get_md_sensitivity(1) + "," + alermresp.get_md_sensitivity(2) + "," + alermresp.get_md_sensitivity(3));
                    System.out.println("bInputAlarm=" + alermresp.is_io_in_alarm() + "IOLinkageWhenAlarm=" + alermresp.is_io_out());
                    System.out.println("bMailWhenAlarm: " + alermresp.is_pic_to_email());
                    System.out.println("alermBean.getnAudioAlarmSensitivity: " + alermresp.get_audio_sensitivity());
                    // Booleans become 1 or 0. Sensitivities are cast to byte, which keeps only the
                    // low 8 bits; for example, 300 would become 44.
                    activity.alarmBean.setMotion_armed0(alermresp.get_md_alarm(0) ? (byte) 1 : (byte) 0);
                    activity.alarmBean.setMotion_armed1(alermresp.get_md_alarm(1) ? (byte) 1 : (byte) 0);
                    activity.alarmBean.setMotion_armed2(alermresp.get_md_alarm(2) ? (byte) 1 : (byte) 0);
                    activity.alarmBean.setMotion_armed3(alermresp.get_md_alarm(3) ? (byte) 1 : (byte) 0);
                    activity.alarmBean.setMotion_sensitivity0((byte) alermresp.get_md_sensitivity(0));
                    activity.alarmBean.setMotion_sensitivity1((byte) alermresp.get_md_sensitivity(1));
                    activity.alarmBean.setMotion_sensitivity2((byte) alermresp.get_md_sensitivity(2));
                    activity.alarmBean.setMotion_sensitivity3((byte) alermresp.get_md_sensitivity(3));
                    // Position and size for all four areas are passed together, in the order x, y,
                    // width, height.
                    activity.alarmBean.setmd_x(alermresp.get_md_x(0),
                            alermresp.get_md_x(1),
                            alermresp.get_md_x(2),
                            alermresp.get_md_x(3));
                    activity.alarmBean.setmd_y(alermresp.get_md_y(0),
                            alermresp.get_md_y(1),
                            alermresp.get_md_y(2),
                            alermresp.get_md_y(3));
                    activity.alarmBean.setmd_w(alermresp.get_md_width(0),
                            alermresp.get_md_width(1),
                            alermresp.get_md_width(2),
                            alermresp.get_md_width(3));
                    activity.alarmBean.setmd_h(alermresp.get_md_height(0),
                            alermresp.get_md_height(1),
                            alermresp.get_md_height(2),
                            alermresp.get_md_height(3));
                    activity.alarmBean.setInput_armed(alermresp.is_io_in_alarm() ? 1 : 0);
                    activity.alarmBean.setIoin_level(alermresp.is_io_in_level() ? 1 : 0);
                    activity.alarmBean.setIolinkage(alermresp.is_io_out() ? 1 : 0);
                    // The preset value is stored only when the preset alarm flag is set; otherwise
                    // 0 is stored.
                    if (alermresp.is_presetbit_alarm())
                        activity.alarmBean.setAlermpresetsit(alermresp.get_presetbit());
                    else
                        activity.alarmBean.setAlermpresetsit(0);
                    activity.alarmBean.setMail(alermresp.is_pic_to_email() ? 1 : 0);
                    activity.alarmBean.setSnapshot(alermresp.is_pic_to_sd() ? 1 : 0);
                    activity.alarmBean.setRecord(alermresp.is_record_to_sd() ? 1 : 0);
                    activity.alarmBean.setFtpsnapshot(alermresp.is_pic_to_ftp() ? 1 : 0);
                    activity.alarmBean.setFtprecord(alermresp.is_record_to_ftp() ? 1 : 0);
                    activity.alarmBean.setnAudioAlarmSensitivity(alermresp.get_audio_sensitivity());
                    // The upload interval is not taken from the response; it is always set to 15.
                    activity.alarmBean.setUpload_interval(15);
                    // Code 3 is sent only after every alarmBean field above is written.
                    activity.searchHandler.sendEmptyMessage(3);
                }
                break;
            }
            case 307: {
                if (msg.obj != null) {
                    byte[] result = (byte[]) msg.obj;
                    if (result != null){
                        // Only the first byte decides: 0 sends code 4, and any other value sends
                        // code 5.
                        if(result[0] == 0)  {
                            activity.searchHandler.sendEmptyMessage(4);
                        }else {
                            activity.searchHandler.sendEmptyMessage(5);
                        }}
                }
                break;
            }
            case 387: {
                if (msg.obj != null) {
                    byte[] result = (byte[]) msg.obj;
                    if (result != null){
                        // Same first-byte test, but here 0 maps to code 1 and any nonzero value to
                        // code 0.
                        if(result[0] == 0)  {
                            activity.searchHandler.sendEmptyMessage(1);
                        }else {
                            activity.searchHandler.sendEmptyMessage(0);
                        }}
                }
                break;
            }
            case 423: {
                if (msg.obj != null) {
                    byte[] result = (byte[]) msg.obj;
                    // The day information is only logged; no activity state changes.
                    MSG_GET_REMOTE_REC_DAY_BY_MONTH_RESP msgfileinfo = new MSG_GET_REMOTE_REC_DAY_BY_MONTH_RESP(result);
                    System.out.println("MainActivity GetRecDay] " + msgfileinfo.getnChDay());
                }
                break;
            }
            case 425: {
                if (msg.obj != null) {
                    byte[] result = (byte[]) msg.obj;
                    MSG_GET_REMOTE_REC_FILE_BY_DAY_RESP msgfileinfo = new MSG_GET_REMOTE_REC_FILE_BY_DAY_RESP(result);
                    int nSearchResult = msgfileinfo.getnResult();
                    int filenum = msgfileinfo.getnFileTotalNum();
                    System.out.println("result=" + nSearchResult + ",TotalNum=" + filenum + ",["
                            + msgfileinfo.getnBeginNoOfThisTime() + "," + msgfileinfo.getnEndNoOfThisTime() + "]");
                    // The record count is the inclusive range end - begin + 1, clamped to the
                    // records that fit after the fixed header. Example: begin 0 and end 9 give 10,
                    // but if the buffer holds the header plus 6 records, only 6 are read.
                    int curNum = msgfileinfo.getnEndNoOfThisTime() - msgfileinfo.getnBeginNoOfThisTime() + 1;
                    curNum = Math.min(curNum, (result.length - MSG_GET_REMOTE_REC_FILE_BY_DAY_RESP.MY_LEN) / REC_FILE_INFO.MY_LEN);
                    for (int i = 0; i < curNum; i++) {
                        // Record i starts right after the header, at header length + i * record
                        // length.
                        REC_FILE_INFO fileinfo = new REC_FILE_INFO(result, MSG_GET_REMOTE_REC_FILE_BY_DAY_RESP.MY_LEN + REC_FILE_INFO.MY_LEN * i);
                        String log= String.format("%d, %d %dsec %dKB, %s", i, fileinfo.getchnRecType(), fileinfo.getnTimeLen_sec(), fileinfo.getnFileSize_KB(), fileinfo.getchFilePath());
                        System.out.println(log);
                        // Only the first record's path is kept in lastStatus. If there are no
                        // records, lastStatus is left unchanged.
                        if(i==0) activity.lastStatus = fileinfo.getchFilePath();
                        System.out.println("MainActivity m_strFilePlayback" + activity.lastStatus);
                    }
                }
                break;
            }
            case 427: {
                if (msg.obj != null) {
                    byte[] result = (byte[]) msg.obj;
                    // The start-play reply is only parsed and logged.
                    MSG_START_PLAY_REC_FILE_RESP msgcmdresult = new MSG_START_PLAY_REC_FILE_RESP(result);
                    String log = String.format("result=%d aparam=%d file=%s", msgcmdresult.getnResult(), msgcmdresult.getnAudioParam(), msgcmdresult.getchFilePath());
                    System.out.println(log);
                }
                break;
            }
        }
    }
}
