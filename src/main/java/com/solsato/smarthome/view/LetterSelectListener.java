/*
 * Declares a public callback interface whose one method receives the letter as a String.
 */
package com.solsato.smarthome.view;

/**
 * 当字母选中变动时回调onLetterSelected()
 */
public interface LetterSelectListener{
	public void onLetterSelected(String letter);
}
