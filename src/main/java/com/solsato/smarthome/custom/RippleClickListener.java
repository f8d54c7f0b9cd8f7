package com.solsato.smarthome.custom;

/**
 * 水波纹结束后的点击处理
 */
public interface RippleClickListener extends RippleView.OnRippleCompleteListener {
}
