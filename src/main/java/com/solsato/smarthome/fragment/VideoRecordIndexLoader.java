/*
 * Function for an RxJava chain that maps a Camera to its SD-card record index by querying
 * CameraCmdApi for the card's record data.
 */
package com.solsato.smarthome.fragment;

import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.Record;
import com.qihoo.jiasdk.entity.SDRecordData;
import com.qihoo.jiasdk.play.CameraCmdApi;

import java.util.List;

import rx.functions.Func1;

class VideoRecordIndexLoader implements Func1<Camera, List<Record>> {
    VideoFragment fragment;

    VideoRecordIndexLoader(VideoFragment f) {
        fragment = f;
    }
    /**
     * 加载摄像头SD卡录像索引
     * @param camera 摄像头
     * @return 索引，获取失败或为空时返回 null
     */
    @Override
    public List<Record> call(Camera camera) {
        List<Record> loadIndex = null;
        SDRecordData data = CameraCmdApi.getSDRecordData(camera);
        // The error code is tested first, so the index is read only when the query succeeded, and
        // it must then be non-null.
        if (data.errorCode == 0 && data.index.size() != 0) {
            loadIndex = data.index;
        }
        return loadIndex;
    }
}
