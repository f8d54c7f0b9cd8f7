/*
 * Holds the views of one scene-list row so the decorators can fill them without looking them up
 * again. Nothing is created here, so a view that a layout lacks stays null. The decorators in this
 * package read some fields directly and others through the getters. A null tvRoomName or condition
 * button tells them which layout the row uses.
 */
package com.solsato.smarthome.decorater.scene;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.solsato.smarthome.view.SceneAirCondition;

public class ViewHolder {
    CheckBox cb;
    /**
     * Level bar used by ProgressDecorater, which sets it to a range of 0 to 100.
     */
    SeekBar sb;
    /**
     * Shown only for air-condition rows that have no condition button; tapping it shows or hides
     * rlConfig.
     */
    Button btnACControl;
    ImageView ivIcon;
    /**
     * Its enabled flag shows whether the device is on.
     */
    TextView tvName;
    /**
     * May be null; the base decorate then skips the room text.
     */
    TextView tvRoomName;
    /**
     * Typed as View because a layout may supply an ImageButton or another view; the decorators set
     * an image on an ImageButton and a background otherwise.
     */
    View btnSwitchOn;
    /**
     * Air-condition panel that btnACControl shows and hides.
     */
    RelativeLayout rlConfig;
    /**
     * Bound to the air-condition device on each decorate, whether the panel is visible or not.
     */
    SceneAirCondition sceneAirCondition;
    //添加情景中条件的配置，用一个文本按钮加一个图片按钮配合使用
    LinearLayout add_scene_config_condition_layout;
    Spinner add_scene_config_condition_spinner;
    /**
     * Non-null only in the scene-adding layout; ACDecorater uses this to choose between it and the
     * control panel, and writes the current mode, fan mode or temperature into it.
     */
    TextView add_scene_config_condition_button;
    /**
     * Shares the dialog listener with the condition button, so either opens the air-condition
     * config dialog.
     */
    ImageView add_scene_config_condition_imageview;
    
    
    public TextView getAdd_scene_config_condition_button() {
        return add_scene_config_condition_button;
    }
    public ImageView getAdd_scene_config_condition_imageview() {
        return add_scene_config_condition_imageview;
    }
    public LinearLayout getAdd_scene_config_condition_layout() {
        return add_scene_config_condition_layout;
    }
    public Spinner getAdd_scene_config_condition_spinner() {
        return add_scene_config_condition_spinner;
    }
    public Button getBtnACControl() {
        return btnACControl;
    }
    public View getBtnSwitchOn() {
        return btnSwitchOn;
    }
    public CheckBox getCb() {
        return cb;
    }
    public ImageView getIvIcon() {
        return ivIcon;
    }
    public RelativeLayout getRlConfig() {
        return rlConfig;
    }
    public SeekBar getSb() {
        return sb;
    }
    public SceneAirCondition getSceneAirCondition() {
        return sceneAirCondition;
    }
    public TextView getTvName() {
        return tvName;
    }
    public TextView getTvRoomName() {
        return tvRoomName;
    }
    public void setAdd_scene_config_condition_button(TextView add_scene_config_condition_button) {
        this.add_scene_config_condition_button = add_scene_config_condition_button;
    }
    public void setAdd_scene_config_condition_imageview(
            ImageView add_scene_config_condition_imageview) {
        this.add_scene_config_condition_imageview = add_scene_config_condition_imageview;
    }
    public void setAdd_scene_config_condition_layout(LinearLayout add_scene_config_condition_layout) {
        this.add_scene_config_condition_layout = add_scene_config_condition_layout;
    }
    public void setAdd_scene_config_condition_spinner(Spinner add_scene_config_condition_spinner) {
        this.add_scene_config_condition_spinner = add_scene_config_condition_spinner;
    }
    public void setBtnACControl(Button btnACControl) {
        this.btnACControl = btnACControl;
    }
    public void setBtnSwitchOn(View btnSwitchOn) {
        this.btnSwitchOn = btnSwitchOn;
    }
    public void setCb(CheckBox cb) {
        this.cb = cb;
    }
    public void setIvIcon(ImageView ivIcon) {
        this.ivIcon = ivIcon;
    }
    public void setRlConfig(RelativeLayout rlConfig) {
        this.rlConfig = rlConfig;
    }
    public void setSb(SeekBar sb) {
        this.sb = sb;
    }
    public void setSceneAirCondition(SceneAirCondition sceneAirCondition) {
        this.sceneAirCondition = sceneAirCondition;
    }
    public void setTvName(TextView tvName) {
        this.tvName = tvName;
    }
    public void setTvRoomName(TextView tvRoomName) {
        this.tvRoomName = tvRoomName;
    }
    
    
}
