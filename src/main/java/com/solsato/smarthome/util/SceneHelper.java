package com.solsato.smarthome.util;

import android.support.annotation.NonNull;

import com.solsato.domain.DevinScene;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.SWScene;
import com.solsato.domain.SWScene.Type;

import java.util.ArrayList;
import java.util.List;

public class SceneHelper {
	public static ArrayList<SWScene> decorateScenes(SWRequestData requestData) {
		PropertyInfoEntity currentProperty = requestData.getCurrentPropertyInfoEntity();
		ArrayList<SWScene> mResult = new ArrayList<SWScene>();
		
		if (currentProperty==null || currentProperty.getScenes()==null) {
			return mResult;
		}
		if (currentProperty.getScenes().size()<1) {
			return mResult;
		}
		
		List<SWScene> scrollScenes = currentProperty.getScenes(Type.other);
		for (int i=0;i<scrollScenes.size();i++) {
			SWScene scene = scrollScenes.get(i);
			String sceneName = scene.getName();
			if (!scene.isOn()) { //未选中
				scene.setItemBg(2130903056);
				if (sceneName.contains("回家") || sceneName.contains("下班")) {
					scene.setSceneImgSourceID(2130903080);
					scene.setSceneImgSourceIDforLiandongTimer(2130903084);
				}
				else if (sceneName.contains("离家") || sceneName.contains("上班")) {
					scene.setSceneImgSourceID(2130903082);
					scene.setSceneImgSourceIDforLiandongTimer(2130903086);
				}
				else if(sceneName.contains("早餐")){
					scene.setSceneImgSourceID(2130903095);
					scene.setSceneImgSourceIDforLiandongTimer(2130903089);
				}
				else if(sceneName.contains("午餐")){
					scene.setSceneImgSourceID(2130903095);
					scene.setSceneImgSourceIDforLiandongTimer(2130903089);
				}
				else if(sceneName.contains("晚餐")){
					scene.setSceneImgSourceID(2130903095);
					scene.setSceneImgSourceIDforLiandongTimer(2130903089);
				}
				else if (sceneName.contains("影音") || sceneName.contains("娱乐")) {
					scene.setSceneImgSourceID(2130903105);
					scene.setSceneImgSourceIDforLiandongTimer(2130903093);
				}
				else if (sceneName.contains("浪漫")) {
					scene.setSceneImgSourceID(2130903101);
					scene.setSceneImgSourceIDforLiandongTimer(2130903091);
				}
				else if (sceneName.contains("睡觉") || sceneName.contains("休息")) {
					scene.setSceneImgSourceID(2130903103);
					scene.setSceneImgSourceIDforLiandongTimer(2130903092);
				}
				else if(sceneName.contains("阅读")){
					scene.setSceneImgSourceID(2130903099);
					scene.setSceneImgSourceIDforLiandongTimer(2130903090);
				}
				else if (sceneName.contains("餐")) {
					scene.setSceneImgSourceID(2130903095);
					scene.setSceneImgSourceIDforLiandongTimer(2130903089);
				}
				else if (sceneName.contains("全开")) {
					scene.setSceneImgSourceID(2130903097);
					scene.setSceneImgSourceIDforLiandongTimer(2130903088);
				}
				else if(sceneName.contains("全关")){
					scene.setSceneImgSourceID(2130903076);
					scene.setSceneImgSourceIDforLiandongTimer(2130903087);
				}
				else if (sceneName.contains("警")) {
					scene.setSceneImgSourceID(2130903079);
					scene.setSceneImgSourceIDforLiandongTimer(2130903085);
				}
				else if(sceneName.contains("早起")||sceneName.contains("起床")){
					scene.setSceneImgSourceID(2130903107);
					scene.setSceneImgSourceIDforLiandongTimer(2130903094);
				}
				else {
					scene.setSceneImgSourceID(2130903078);
					scene.setSceneImgSourceIDforLiandongTimer(2130903085);
				}
			}
			else {
				scene.setItemBg(2130903051);
				if (sceneName.contains("回家") || sceneName.contains("下班")) {
					scene.setSceneImgSourceID(2130903081);
					scene.setItemBg(2130903050);
					scene.setSceneImgSourceIDforLiandongTimer(2130903084);
				}
				else if (sceneName.contains("离家") || sceneName.contains("上班")) {
					scene.setSceneImgSourceID(2130903083);
					scene.setItemBg(2130903052);
					scene.setSceneImgSourceIDforLiandongTimer(2130903086);
				}
				else if(sceneName.contains("早餐")){
					scene.setSceneImgSourceID(2130903096);
					scene.setItemBg(2130903055);
					scene.setSceneImgSourceIDforLiandongTimer(2130903089);
				}
				else if(sceneName.contains("午餐")){
					scene.setSceneImgSourceID(2130903096);
					scene.setItemBg(2130903055);
					scene.setSceneImgSourceIDforLiandongTimer(2130903089);
				}
				else if(sceneName.contains("晚餐")){
					scene.setSceneImgSourceID(2130903096);
					scene.setItemBg(2130903055);
					scene.setSceneImgSourceIDforLiandongTimer(2130903089);
				}
				else if (sceneName.contains("影音") || sceneName.contains("娱乐")) {
					scene.setSceneImgSourceID(2130903106);
					scene.setItemBg(2130903057);
					scene.setSceneImgSourceIDforLiandongTimer(2130903093);
				}
				else if (sceneName.contains("浪漫")) {
					scene.setSceneImgSourceID(2130903102);
					scene.setItemBg(2130903059);
					scene.setSceneImgSourceIDforLiandongTimer(2130903091);
				}
				else if (sceneName.contains("睡觉") || sceneName.contains("休息")) {
					scene.setSceneImgSourceID(2130903104);
					scene.setItemBg(2130903060);
					scene.setSceneImgSourceIDforLiandongTimer(2130903092);
				}
				else if(sceneName.contains("阅读")){
					scene.setSceneImgSourceID(2130903100);
					scene.setItemBg(2130903058);
					scene.setSceneImgSourceIDforLiandongTimer(2130903090);
				}
				else if (sceneName.contains("餐")) {
					scene.setSceneImgSourceID(2130903096);
					scene.setItemBg(2130903055);
					scene.setSceneImgSourceIDforLiandongTimer(2130903089);
				}
				else if (sceneName.contains("全开")) {
					scene.setSceneImgSourceID(2130903098);
					scene.setItemBg(2130903054);
					scene.setSceneImgSourceIDforLiandongTimer(2130903088);
				}
				else if(sceneName.contains("全关")){
					scene.setSceneImgSourceID(2130903077);
					scene.setItemBg(2130903053);
					scene.setSceneImgSourceIDforLiandongTimer(2130903087);
				}
				else if (sceneName.contains("警")) {
					scene.setSceneImgSourceID(2130903079);
					scene.setSceneImgSourceIDforLiandongTimer(2130903085);
				}
				else if(sceneName.contains("早起")||sceneName.contains("起床")){
					scene.setSceneImgSourceID(2130903108);
					scene.setSceneImgSourceIDforLiandongTimer(2130903094);
				}
				else {
					scene.setSceneImgSourceID(2130903079);
					scene.setSceneImgSourceIDforLiandongTimer(2130903085);
				}
			}
			
			mResult.add(scene);
		}
		
		List<SWScene> allArmScenes = currentProperty.getScenes(Type.allArm);
		if (allArmScenes.size()>0) {
			SWScene allArm = allArmScenes.get(0);
			allArm.setSceneImgSourceID(2130837886);
			mResult.add(allArm);
		}
		
		List<SWScene> allByPassScenes = currentProperty.getScenes(Type.allBypass);
		if (allByPassScenes.size()>0) {
			SWScene allByPass = allByPassScenes.get(0);
			allByPass.setSceneImgSourceID(2130837887);
			mResult.add(allByPass);
		}
		
		return mResult;
	}
	
	public static ArrayList<SWScene> getScenesInRoom (SWRequestData requestData, @NonNull String roomName) {
		ArrayList<SWScene> decoratedScenes = decorateScenes(requestData);
		ArrayList<SWScene> mResult=null;
		if (decoratedScenes!=null && decoratedScenes.size()>0) {
			mResult = new ArrayList<SWScene>();
			for (SWScene scene : decoratedScenes) {
				if (scene.getRoomName().equals(roomName)) {
					mResult.add(scene);
				}
			}
		}
		return mResult;
	}
	
	public static boolean hasOtherSceneNamed (SWRequestData sWRequestData, String sceneName) {
		for (SWScene scene : sWRequestData.getCurrentPropertyInfoEntity().getScenes(Type.other)) {
			if (scene.getName().equals(sceneName)) {
				return true;
			}
		}
		return false;
	}
	
	public static String getSceneIdByName (SWRequestData sWRequestData, String sceneName) {
		for (SWScene scene : decorateScenes(sWRequestData)) {
			if (sceneName.equals(scene.getName())) {
				return scene.getId()+"";
			}
		}
		return null;
	}
	
	public static SWScene findSceneById (SWRequestData sWRequestData, String sceneId) {
		ArrayList<SWScene> scenes = decorateScenes(sWRequestData);
		if (scenes==null || scenes.size()<1) {
			return null;
		}
		for (SWScene scene : scenes) {
			if (sceneId.equals(scene.getId() + "")) {
				return scene;
			}
		}
		return null;
	}
	
	public static ArrayList<DevinScene> getDisviewDevices(SWRequestData requestData, String sceneId) {
		PropertyInfoEntity currentProperty = requestData.getCurrentPropertyInfoEntity();
		ArrayList<DevinScene> mResult = null;
		if (currentProperty==null || currentProperty.getScenes()==null) {
			return mResult;
		}
		if (currentProperty.getScenes().size()<1) {
			return mResult;
		}
		
		List<SWScene> disviewScenes = currentProperty.getScenes(Type.disview);
		if (disviewScenes!=null && disviewScenes.size()>0) {
			mResult = new ArrayList<DevinScene>();
			for (SWScene swScene : disviewScenes) {
				if (sceneId.equals(swScene.getId() + "")) {
					mResult = swScene.getDevList();
					break;
				}
			}
		}
		
		return mResult;
	}
}
