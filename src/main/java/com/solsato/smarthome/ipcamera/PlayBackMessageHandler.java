/*
 * Handles camera responses for PlayBackActivity. Code 425 rebuilds activity.recordFiles from a
 * day's file-list response and tells the list adapter to redraw. Codes 427 and 429 only parse and
 * log the start and stop replies. Other codes are ignored.
 */
package com.solsato.smarthome.ipcamera;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.p2p.MSG_GET_REMOTE_REC_FILE_BY_DAY_RESP;
import com.p2p.MSG_START_PLAY_REC_FILE_RESP;
import com.p2p.MSG_STOP_PLAY_REC_FILE_RESP;
import com.p2p.REC_FILE_INFO;

class PlayBackMessageHandler extends Handler {
    final PlayBackActivity activity;

    PlayBackMessageHandler(PlayBackActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 425: {
                if (msg.obj != null) {
                    byte[] result = (byte[]) msg.obj;
                    MSG_GET_REMOTE_REC_FILE_BY_DAY_RESP msgfileinfo = new MSG_GET_REMOTE_REC_FILE_BY_DAY_RESP(result);
                    int nSearchResult = msgfileinfo.getnResult();
                    int filenum = msgfileinfo.getnFileTotalNum();
                    System.out.println("PlaybackActivity.java] response: result=" + nSearchResult + ",TotalNum=" + filenum + ", range of no=["
                            + msgfileinfo.getnBeginNoOfThisTime() + "," + msgfileinfo.getnEndNoOfThisTime() + "]");
                    // The inclusive range end - begin + 1 is clamped to the records present after
                    // the header. Example: range [3, 7] gives 5, but a buffer with room for only 4
                    // records reads 4.
                    int curNum = msgfileinfo.getnEndNoOfThisTime() - msgfileinfo.getnBeginNoOfThisTime() + 1;
                    curNum = Math.min(curNum, (result.length - MSG_GET_REMOTE_REC_FILE_BY_DAY_RESP.MY_LEN) / REC_FILE_INFO.MY_LEN);
                    // The list is cleared before refilling, so each response replaces the previous
                    // one rather than appending to it. A response with no records leaves the list
                    // empty.
                    activity.recordFiles.clear();
                    for (int i = 0; i < curNum; i++) {
                        // Each record is read at header length + i * record length within the same
                        // buffer.
                        REC_FILE_INFO fileinfo = new REC_FILE_INFO(result, MSG_GET_REMOTE_REC_FILE_BY_DAY_RESP.MY_LEN + REC_FILE_INFO.MY_LEN * i);
                        String log= String.format("%d, type=%d %dsec %dKB, %s", i, fileinfo.getchnRecType(), fileinfo.getnTimeLen_sec(), fileinfo.getnFileSize_KB(), fileinfo.getchFilePath());
                        System.out.println(log);
                        activity.recordFiles.add(fileinfo);
                    }
                    // Redraws only once the list is final, because the adapter reads recordFiles
                    // directly.
                    activity.adapter.notifyDataSetChanged();
                }
                break;
            }
            case 427: {
                if (msg.obj != null) {
                    byte[] result = (byte[]) msg.obj;
                    MSG_START_PLAY_REC_FILE_RESP msgcmdresult = new MSG_START_PLAY_REC_FILE_RESP(result);
                    String log = String.format("result=%d aparam=%d file=%s", msgcmdresult.getnResult(), msgcmdresult.getnAudioParam(), msgcmdresult.getchFilePath());
                    System.out.println("StartPlayback]" + log);
                }
                break;
            }
            case 429: {
                if (msg.obj != null) {
                    byte[] result = (byte[]) msg.obj;
                    MSG_STOP_PLAY_REC_FILE_RESP msgcmdresult = new MSG_STOP_PLAY_REC_FILE_RESP(result);
                    System.out.println("StopPlayback]" + msgcmdresult.getnResult());
                }
                break;
            }
        }
    }
}
