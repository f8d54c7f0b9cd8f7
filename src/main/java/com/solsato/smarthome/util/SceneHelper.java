/*
 * Prepares the current property's scenes for display. decorateScenes picks each ordinary scene's
 * icon, timer icon and background from keywords in its name and from whether it is on, then
 * appends the first all-arm and the first all-bypass scene with their own icons. The other methods
 * either search that decorated list (by room, by name, by id) or read the raw scene lists (whether
 * an ordinary scene has a name, which devices a disview scene holds). decorateScenes sets fields
 * on the SWScene objects that getScenes returns rather than on copies, so every lookup that goes
 * through it decorates the same objects again.
 */
package com.solsato.smarthome.util;

import android.support.annotation.NonNull;

import com.solsato.smarthome.R;
import com.solsato.domain.DevinScene;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.SWScene;
import com.solsato.domain.SWScene.Type;

import java.util.ArrayList;
import java.util.List;

public class SceneHelper {
	/**
	 * Always returns a new list, empty when there is no property, no scene list or no scenes;
	 * ordinary scenes come first in getScenes(Type.other) order, then at most one all-arm and one
	 * all-bypass scene.
	 */
	public static ArrayList<SWScene> decorateScenes(SWRequestData requestData) {
		PropertyInfoEntity currentProperty = requestData.getCurrentPropertyInfoEntity();
		ArrayList<SWScene> mResult = new ArrayList<SWScene>();
		
		// Either null ends the work here with the empty list, before getScenes(Type) is ever
		// called.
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
			// Unselected scenes all get the plain unselected background; only the icon and the
			// timer icon vary with the name.
			if (!scene.isOn()) { //未选中
				scene.setItemBg(R.mipmap.bg_scene_unselected);
				// Branches are tried top to bottom and the first keyword found wins, e.g. a name
				// containing both 回家 and 睡觉 gets the home icons; a scene with a null name throws
				// NullPointerException here.
				if (sceneName.contains("回家") || sceneName.contains("下班")) {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_home);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_home);
				}
				else if (sceneName.contains("离家") || sceneName.contains("上班")) {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_leave);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_leave);
				}
				else if(sceneName.contains("早餐")){
					scene.setSceneImgSourceID(R.mipmap.ic_scene_meal);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_meal);
				}
				else if(sceneName.contains("午餐")){
					scene.setSceneImgSourceID(R.mipmap.ic_scene_meal);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_meal);
				}
				else if(sceneName.contains("晚餐")){
					scene.setSceneImgSourceID(R.mipmap.ic_scene_meal);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_meal);
				}
				else if (sceneName.contains("影音") || sceneName.contains("娱乐")) {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_movie);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_movie);
				}
				else if (sceneName.contains("浪漫")) {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_romance);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_romance);
				}
				else if (sceneName.contains("睡觉") || sceneName.contains("休息")) {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_sleep);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_sleep);
				}
				else if(sceneName.contains("阅读")){
					scene.setSceneImgSourceID(R.mipmap.ic_scene_reading);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_reading);
				}
				else if (sceneName.contains("餐")) {
					// Catches any other name holding 餐 that no earlier keyword matched, so it must
					// stay below the more specific checks such as 阅读.
					scene.setSceneImgSourceID(R.mipmap.ic_scene_meal);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_meal);
				}
				else if (sceneName.contains("全开")) {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_all_on);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_all_on);
				}
				else if(sceneName.contains("全关")){
					scene.setSceneImgSourceID(R.mipmap.ic_scene_all_off);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_all_off);
				}
				else if (sceneName.contains("警")) {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_default_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_default);
				}
				else if(sceneName.contains("早起")||sceneName.contains("起床")){
					scene.setSceneImgSourceID(R.mipmap.ic_scene_wakeup);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_wakeup);
				}
				else {
					// Names matching no keyword fall back to the default icons.
					scene.setSceneImgSourceID(R.mipmap.ic_scene_default);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_default);
				}
			}
			else {
				// Selected scenes start from the generic selected background; most keyword
				// branches then replace it with a themed one.
				scene.setItemBg(R.mipmap.bg_scene_selected);
				if (sceneName.contains("回家") || sceneName.contains("下班")) {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_home_selected);
					scene.setItemBg(R.mipmap.bg_scene_home_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_home);
				}
				else if (sceneName.contains("离家") || sceneName.contains("上班")) {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_leave_selected);
					scene.setItemBg(R.mipmap.bg_scene_leave_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_leave);
				}
				else if(sceneName.contains("早餐")){
					scene.setSceneImgSourceID(R.mipmap.ic_scene_meal_selected);
					scene.setItemBg(R.mipmap.bg_scene_meal_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_meal);
				}
				else if(sceneName.contains("午餐")){
					scene.setSceneImgSourceID(R.mipmap.ic_scene_meal_selected);
					scene.setItemBg(R.mipmap.bg_scene_meal_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_meal);
				}
				else if(sceneName.contains("晚餐")){
					scene.setSceneImgSourceID(R.mipmap.ic_scene_meal_selected);
					scene.setItemBg(R.mipmap.bg_scene_meal_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_meal);
				}
				else if (sceneName.contains("影音") || sceneName.contains("娱乐")) {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_movie_selected);
					scene.setItemBg(R.mipmap.bg_scene_movie_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_movie);
				}
				else if (sceneName.contains("浪漫")) {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_romance_selected);
					scene.setItemBg(R.mipmap.bg_scene_romance_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_romance);
				}
				else if (sceneName.contains("睡觉") || sceneName.contains("休息")) {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_sleep_selected);
					scene.setItemBg(R.mipmap.bg_scene_sleep_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_sleep);
				}
				else if(sceneName.contains("阅读")){
					scene.setSceneImgSourceID(R.mipmap.ic_scene_reading_selected);
					scene.setItemBg(R.mipmap.bg_scene_reading_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_reading);
				}
				else if (sceneName.contains("餐")) {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_meal_selected);
					scene.setItemBg(R.mipmap.bg_scene_meal_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_meal);
				}
				else if (sceneName.contains("全开")) {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_all_on_selected);
					scene.setItemBg(R.mipmap.bg_scene_all_on_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_all_on);
				}
				else if(sceneName.contains("全关")){
					scene.setSceneImgSourceID(R.mipmap.ic_scene_all_off_selected);
					scene.setItemBg(R.mipmap.bg_scene_all_off_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_all_off);
				}
				else if (sceneName.contains("警")) {
					// This branch, the 早起/起床 branch and the default branch set no themed
					// background, so those scenes keep the generic selected one set above.
					scene.setSceneImgSourceID(R.mipmap.ic_scene_default_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_default);
				}
				else if(sceneName.contains("早起")||sceneName.contains("起床")){
					scene.setSceneImgSourceID(R.mipmap.ic_scene_wakeup_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_wakeup);
				}
				else {
					scene.setSceneImgSourceID(R.mipmap.ic_scene_default_selected);
					scene.setSceneImgSourceIDforLiandongTimer(R.mipmap.icon_timer_scene_default);
				}
			}
			
			// Every ordinary scene is added whatever branch it took, so no scene is dropped for
			// lack of a keyword.
			mResult.add(scene);
		}
		
		// Only the first all-arm scene is shown, and only its icon is set here; its background and
		// timer icon are left as they were.
		List<SWScene> allArmScenes = currentProperty.getScenes(Type.allArm);
		if (allArmScenes.size()>0) {
			SWScene allArm = allArmScenes.get(0);
			allArm.setSceneImgSourceID(R.drawable.ic_scene_all_arm);
			mResult.add(allArm);
		}
		
		// Likewise only the first all-bypass scene is appended, after the all-arm one, with just
		// its icon set.
		List<SWScene> allByPassScenes = currentProperty.getScenes(Type.allBypass);
		if (allByPassScenes.size()>0) {
			SWScene allByPass = allByPassScenes.get(0);
			allByPass.setSceneImgSourceID(R.drawable.ic_scene_all_bypass);
			mResult.add(allByPass);
		}
		
		return mResult;
	}
	
	/**
	 * Keeps decorated scenes whose room name equals roomName exactly; returns null when there are
	 * no decorated scenes at all and an empty list when scenes exist but none is in the room. A
	 * scene with a null room name throws.
	 */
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
	
	/**
	 * Searches only the undecorated ordinary scenes with exact, case-sensitive equality; a null
	 * current property or a scene with a null name throws.
	 */
	public static boolean hasOtherSceneNamed (SWRequestData sWRequestData, String sceneName) {
		for (SWScene scene : sWRequestData.getCurrentPropertyInfoEntity().getScenes(Type.other)) {
			if (scene.getName().equals(sceneName)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Decorates the scenes as a side effect, then returns the first match's id as a string, e.g.
	 * id 12 gives "12", or null when no name matches; scenes with a null name are simply skipped,
	 * while a null sceneName throws.
	 */
	public static String getSceneIdByName (SWRequestData sWRequestData, String sceneName) {
		for (SWScene scene : decorateScenes(sWRequestData)) {
			if (sceneName.equals(scene.getName())) {
				return scene.getId()+"";
			}
		}
		return null;
	}
	
	/**
	 * Compares against the id's string form, so a sceneId of "012" would not find id 12; all-arm
	 * and all-bypass scenes are searched as well, and null means no match.
	 */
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
	
	/**
	 * Returns null when there is no property, no scenes or no disview scenes; an empty list when
	 * disview scenes exist but none has the id; otherwise the matching scene's own list, as
	 * getDevList returns it.
	 */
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
					// The first disview scene with the id wins, and its list replaces the empty
					// one made above.
					mResult = swScene.getDevList();
					break;
				}
			}
		}
		
		return mResult;
	}
}
