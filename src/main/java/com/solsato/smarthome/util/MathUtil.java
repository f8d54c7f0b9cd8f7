/*
 * Numeric helpers: rounding a float to two decimals and taking the largest entry of a Float array.
 */
package com.solsato.smarthome.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONArray;

public class MathUtil
{
	private static JSONArray jsonCache = new JSONArray();
	
	public static float roundToTwoDecimals(float value)
	{
		// Locale.US keeps '.' as the decimal separator, so parseFloat can read the text back.
		// DecimalFormat rounds half-even; e.g. 3.14159 gives "3.14".
		DecimalFormat f = new DecimalFormat("####.##", new DecimalFormatSymbols(Locale.US));
		String result = f.format(value);
		return Float.parseFloat(result);
	}
	
	public static float maxValue(Float[] value)
	{
		// Nulls are replaced by 0 in the caller's own array.
		for(int i = 0; value != null && i < value.length; i++)
		{
			if(value[i] == null )
			{
				value[i] = 0.0f ;
			}
		}
		if(null == value || value.length < 1)
		{
			return 0f;
		}
		// Because max starts at 0, an all-negative array returns 0; e.g. {null, 3.5, -1} becomes
		// {0, 3.5, -1} and returns 3.5.
		float max = 0.0f;
		
		for(int i=0; i<value.length; i++)
		{
			if(value[i] == null )
			{
				value[i] = 0.0f ;
			}
			
			if(value[i] > max)
			{
				max = value[i];
			}
		}
		
		return max;
		
	}

}
