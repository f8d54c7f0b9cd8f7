/*
 * Turns recognised dialog text into commands. Text naming a curtain device, or asking for music,
 * sends a play control. Text asking to stop music sends a pause control. Other text goes to the
 * view's general voice handling, and listening stops in every one of these cases.
 */
package com.solsato.smarthome.view;

import android.app.Activity;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.speech.util.JsonParser;
import com.solsato.service.DeviceControlSender;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.VirtualDevice;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.util.LogUtils;

class SolsatoDialogListener implements RecognizerDialogListener {
	
	final SolsatoSpeechRecognizerView view;
	
	SolsatoDialogListener(SolsatoSpeechRecognizerView view) {
		this.view = view;
	}
	
    @Override
    public void onResult(RecognizerResult results, boolean isLast) {
    	// Only chunks not flagged last are acted on; the final chunk is dropped without being
    	// logged.
    	if(!isLast){
    		LogUtils.logError("SolsatoSpeechRecognizerView", "recognizer result：" + results.getResultString());
            String text = JsonParser.parseIatResult(results.getResultString());
            LogUtils.logError("SolsatoSpeechRecognizerView", "语音识别结果："+text+",isLast:"+isLast);
			// Devices are tried in order, and the first one whose control is sent ends the method.
			// A phrase such as "播放音乐" does not depend on the device, so it goes to the first
			// device only.
			for(BaseDevice device:DeviceUtil.getCurtainDevices(view.request)){
				// 设备名称或播放音乐的指令
				if(text.equals(device.getName())||!text.matches(".*[关不停].*")&&((text.contains("开")&&text.contains("音乐"))||(text.contains("播")&&text.contains("音乐"))||(text.contains("要")&&text.contains("音乐"))||
						(text.contains("想")&&text.contains("音乐"))||(text.contains("启")&&text.contains("音乐"))||(text.contains("音乐打开"))||(text.contains("音乐开启"))||(text.contains("音乐播放")))){
				// The casts sit inside the try, so a context that is not an Activity or a device
				// that is not a VirtualDevice is printed and the loop moves on to the next device.
				try {
					DeviceControlSender deviceControlSender = new DeviceControlSender((Activity)view.context, view.request, (VirtualDevice) device);
					deviceControlSender.sendControl("46", "AllPlay","播放",true);
					view.recognizer.stopListening();
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}
            // 暂停音乐的指令
            }else if((text.contains("关")&&text.contains("音乐"))||(text.contains("不")&&text.contains("音乐"))
            		||(text.contains("停")&&text.contains("音乐"))||(text.contains("音乐暂停"))||(text.contains("音乐停止"))){
            	// Play phrases are tested first; words that hold 关, 不 or 停, such as "不要音乐",
            	// are left to these pause phrases.
            	try {
					DeviceControlSender deviceControlSender = new DeviceControlSender((Activity)view.context, view.request, (VirtualDevice) device);
					deviceControlSender.sendControl("46", "AllPause","暂停",true);
					view.recognizer.stopListening();
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			}
            // Reached when no device took a command; the text goes to general handling before
            // listening stops.
            view.handleVoiceCommand(text);
            view.recognizer.stopListening();
    	}
    }
    

    @Override
    public void onError(SpeechError error) {
    	view.showMessage(error.getPlainDescription(true));
    }

}
